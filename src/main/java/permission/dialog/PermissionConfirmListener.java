/*
 * On a dialog click, sets result code 2 when startType is true, opens the app settings through the
 * activity, then finishes it. The result is set before finish so the caller receives it.
 */
package permission.dialog;

import android.content.DialogInterface;

import com.privevex.server.ctsunion.function.permission.PermissionsActivity;

public class PermissionConfirmListener implements DialogInterface.OnClickListener {
    public final PermissionsActivity activity;
    public PermissionConfirmListener(final PermissionsActivity activity) {
        super();
        this.activity = activity;
    }
    @Override public void onClick(DialogInterface inter, int index) {
        if (this.activity.startType) {
            this.activity.setResult(2);
        }
        this.activity.openAppSettings();
        this.activity.finish();
    }
}
