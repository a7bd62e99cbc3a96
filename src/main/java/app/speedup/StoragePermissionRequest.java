/*
 * Requests the external-storage write permission from the activity it holds, after recording in
 * the "permission_sp" preferences that this permission was asked for. As a Function0 it can be
 * passed wherever a zero-argument callback is expected, and invoke does the work.
 */
package app.speedup;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.app.ActivityCompat;

import com.privevex.server.ctsunion.function.accspeed.FreAccSpeedActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoragePermissionRequest extends Lambda<Unit> implements Function0<Unit> {

    public final FreAccSpeedActivity activity;

    public StoragePermissionRequest(FreAccSpeedActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        requestStoragePermission();
        return Unit.INSTANCE;
    }

    // Marks the permission as asked for, then asks the system for it.
    public final void requestStoragePermission() {
        Context context = this.activity;
        String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};
        SharedPreferences preferences = context.getSharedPreferences("permission_sp", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Each permission name becomes a key set to true; the flag is written whatever the user
        // later answers.
        for (String permission : permissions) {
            editor.putBoolean(permission, true);
        }
        editor.commit();
        // The answer reaches the activity's permission-result callback with request code 101; the
        // array here names the same single permission that was stored above.
        ActivityCompat.requestPermissions(
                this.activity,
                new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"},
                101
        );
    }
}
