/*
 * Reacts to a non-null Boolean from FreMainActivity after the user confirms the permission dialog.
 * It tracks the confirmation, reports key event "3" and picks a permission set: the storage set on
 * strict devices, otherwise the required set. If any permission in that set is still denied, it
 * opens PermissionsActivity for a result, passing a copy of the set. Otherwise nothing further
 * happens.
 */
package app.home.tools;

import android.content.Intent;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Observer;

import app.device.signal.PermissionUtils;
import app.device.signal.ReportKeyEventUtils;
import app.tracker.TrackerFacade;

import com.zenralix.policy.impl.DeviceProperties;
import com.privevex.server.ctsunion.App;
import com.privevex.server.ctsunion.function.main.FreMainActivity;
import com.privevex.server.ctsunion.function.permission.PermissionsActivity;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionRequestObserver implements Observer {
    public final FreMainActivity activity;

    public PermissionRequestObserver(FreMainActivity freMainActivity) {
        this.activity = freMainActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        FreMainActivity freMainActivity = this.activity;
        Boolean bool = (Boolean) obj;
        String[] requiredPermissions = FreMainActivity.REQUIRED_PERMISSIONS;
        Intrinsics.checkNotNullParameter(freMainActivity, "this$0");
        // A null value means no confirmation, so nothing is tracked or requested; the Boolean's
        // actual value is otherwise ignored.
        if (bool != null) {
            bool.booleanValue();
            TrackerFacade.track("authority_dialog_confirm");
            ReportKeyEventUtils.INSTANCE.reportKeyEvent("3", freMainActivity);
            String[] permissions;
            // The device check decides the set. For example, on a strict device only
            // STORAGE_PERMISSIONS is checked and requested.
            if (DeviceProperties.strictDevice(App.Companion.getContext())) {
                permissions = FreMainActivity.STORAGE_PERMISSIONS;
            } else {
                permissions = FreMainActivity.REQUIRED_PERMISSIONS;
            }
            String[] permissionsCopy = Arrays.copyOf(permissions, permissions.length);
            Intrinsics.checkNotNullParameter(permissionsCopy, "permissions");
            int length = permissionsCopy.length;
            boolean shouldRequest = false;
            int index = 0;
            // Linear scan that stops at the first denied permission; one denial is enough to
            // request the whole set. An empty set leaves shouldRequest false.
            while (true) {
                if (index >= length) {
                    break;
                } else if (PermissionUtils.isPermissionDenied(freMainActivity, permissionsCopy[index])) {
                    shouldRequest = true;
                    break;
                } else {
                    index++;
                }
            }
            if (shouldRequest) {
                String[] requestPermissions = Arrays.copyOf(permissions, permissions.length);
                // The extras carry the permission array, a start-type flag set to true and a
                // second-dialog flag set to false for PermissionsActivity to read.
                Intent intent = new Intent(freMainActivity, PermissionsActivity.class);
                intent.putExtra("com.apowersoft.extra.permission", requestPermissions);
                intent.putExtra("com.apowersoft.extra.start_type", true);
                intent.putExtra("com.apowersoft.extra.show_second_dialog", false);
                // The result returns to the activity's onActivityResult with request code 4097,
                // which the handler must match.
                ActivityCompat.startActivityForResult(freMainActivity, intent, 4097, null);
            }
        }
    }
}
