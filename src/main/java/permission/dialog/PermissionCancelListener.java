/*
 * On a dialog click, sets result code 1 when the activity's startType flag is true, then finishes
 * the activity in either case.
 */
package permission.dialog;

import android.content.DialogInterface;

import com.privevex.server.ctsunion.function.permission.PermissionsActivity;

public class PermissionCancelListener implements DialogInterface.OnClickListener {
    public final PermissionsActivity activity;
    public PermissionCancelListener(final PermissionsActivity activity) {
        super();
        this.activity = activity;
    }
    @Override public void onClick(DialogInterface inter, int index) {
        if (this.activity.startType) {
            this.activity.setResult(1);
        }
        this.activity.finish();
    }
}
