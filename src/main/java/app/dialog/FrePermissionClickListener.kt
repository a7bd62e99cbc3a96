/*
 * Handles the confirm click of a FrePermissionDialog. It dismisses the dialog and turns on the
 * main view model's loading state while the dialog still has an activity. It then records each
 * permission from the dialog's adapter in preferences.
 */
package app.dialog

import android.content.SharedPreferences
import android.view.View
import com.privevex.server.ctsunion.dialog.FrePermissionDialog
import app.home.tools.MainViewModel

class FrePermissionClickListener(private val dialog: FrePermissionDialog) : View.OnClickListener {

    override fun onClick(v: View) {
        this.dialog.dismissSafely()
        if (dialog.activity != null) {
            (dialog.viewModel.value as MainViewModel).loadingState.value = true
        }
        val ls: MutableList<String> = mutableListOf()
        for (item in this.dialog.permissionAdapter.data) {
            // Every adapter item must be a PermissionBean; any other type throws here.
            ls.add((item as FrePermissionDialog.PermissionBean).permission)
        }
        val s: Array<String> = ls.toTypedArray()
        // Remember every listed permission as already requested
        val sp: SharedPreferences = v.context.getSharedPreferences("permission_sp", 0)
        val edit: SharedPreferences.Editor = sp.edit()
        for (p: String in s) {
            edit.putBoolean(p, true)
        }
        edit.commit()
    }
}
