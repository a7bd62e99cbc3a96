/*
 * An activity that requests the runtime permissions listed in its intent extras, or jumps straight
 * to the app settings page. onCreate checks the extras, keeps only the permissions still denied
 * and asks for them. onRequestPermissionsResult finishes on full grant, or else shows an
 * explanation dialog or just finishes. Result codes are set only when startType is true: 0 for
 * granted and 2 for the settings jump.
 */
package com.privevex.server.ctsunion.function.permission

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import permission.dialog.PermissionCancelListener
import permission.dialog.PermissionConfirmListener
import app.device.signal.PermissionUtils
import com.privevex.server.ctsunion.R

open class PermissionsActivity : AppCompatActivity() {
    @JvmField
    var startType: Boolean = false
    /**
     * Read from the intent; it decides whether a denial shows the explanation dialog or simply
     * finishes.
     */
    private var showSecondDialog = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor =
            ContextCompat.getColor(this, R.color.fre_activity_bg_color)
        Log.d(TAG, "onCreate")

        // The permission extra is required even on the settings path, and a missing one crashes
        // with a RuntimeException.
        if (intent == null || !intent.hasExtra(PERMISSION_EXTRA)) {
            throw RuntimeException("PermissionsActivity intent illegal!")
        }
        startType = intent.getBooleanExtra(START_TYPE_EXTRA, false)
        showSecondDialog = intent.getBooleanExtra(SHOW_SECOND_DIALOG, false)
        val autoJumpSetting: Boolean = intent.getBooleanExtra(JUMP_SETTING, false)
        // The settings jump skips the permission request entirely.
        if (autoJumpSetting) {
            if (startType) {
                setResult(2)
            }
            openAppSettings()
            finish()
            return
        }
        val requestPermissions =
            intent.getStringArrayExtra(PERMISSION_EXTRA)!!

        // Keep only the permissions that still have to be requested
        val deniedList = ArrayList<String>()
        for (permission in requestPermissions) {
            if (PermissionUtils.isPermissionDenied(applicationContext, permission)) {
                deniedList.add(permission)
            }
        }
        // For example, if two permissions are requested and the first is already granted, only the
        // second is asked for; an empty list becomes null.
        val permissionDenied: Array<String>? =
            if (deniedList.size == 0) null else deniedList.toTypedArray()

        // When everything is already granted, the activity finishes without showing a system
        // prompt.
        if (permissionDenied == null) {
            if (startType) {
                setResult(0)
            }
            finish()
        } else {
            // Request code 0 matches the check in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(
                this,
                permissionDenied,
                0
            )
        }
    }

    override fun onNewIntent(intent: Intent?) {
        // setIntent makes later getIntent calls see the new intent, but onCreate does not run
        // again, so its extras are not processed here.
        setIntent(intent)
        super.onNewIntent(intent)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == 0) {
            // The activity finishes with result 0 only when no entry in grantResults is
            // PERMISSION_DENIED.
            if (!grantResults.contains(PackageManager.PERMISSION_DENIED)) {
                if (startType) {
                    setResult(0)
                }
                finish()
                return
            }
        }
        // No result code is set on this path.
        if (showSecondDialog) {
            val builder = AlertDialog.Builder(this)
            builder.setTitle(getText(R.string.permission_alert_title))
            builder.setMessage(getText(R.string.permission_alert_content))
            builder.setNegativeButton(getText(R.string.cancel), PermissionCancelListener(this))
            builder.setPositiveButton(getText(R.string.ok), PermissionConfirmListener(this))
            // The dialog cannot be dismissed without a button, so one of the two listeners always
            // handles the outcome.
            builder.setCancelable(false)
            builder.show()
        } else {
            finish()
        }
    }

    fun openAppSettings() {
        //打开系统权限设置界面
        val intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS)
        // The package: URI points the settings screen at this app's own details page.
        intent.data = Uri.parse("package:${this.packageName}")
        startActivity(intent)
    }

    /**
     * Callers must use these keys when building the intent for this activity.
     */
    companion object {
        const val PERMISSION_EXTRA = "com.apowersoft.extra.permission"
        const val START_TYPE_EXTRA = "com.apowersoft.extra.start_type"
        const val SHOW_SECOND_DIALOG = "com.apowersoft.extra.show_second_dialog"
        const val JUMP_SETTING = "is.jump.setting"
        const val TAG = "PermissionsActivity"
    }
}
