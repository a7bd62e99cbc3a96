/*
 * Handles a click on the use label. It records in permission_sp that both the dialog's permission
 * and phone state have been asked for. It then launches the multi-permission launcher with one or
 * both permissions and calls setupDialogWindow. PermissionStateUpdater reads these records to
 * choose the settings path next time.
 */
package app.dialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.jvm.internal.Intrinsics;

/**
 * 请求权限
 */
public final class RequestPermissionClickListener implements View.OnClickListener {
    public final /* synthetic */ BasePermissionDialog page;
    /**
     * True when PermissionStateUpdater found phone state already held, in which case only the
     * dialog's own permission is requested.
     */
    public final /* synthetic */ boolean singlePermission;

    public RequestPermissionClickListener(BasePermissionDialog basePermissionDialog, boolean singlePermission) {
        this.page = basePermissionDialog;
        this.singlePermission = singlePermission;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BasePermissionDialog basePermissionDialog = this.page;
        boolean singlePermission = this.singlePermission;
        BasePermissionDialog.PermissionInfo permissionInfo = BasePermissionDialog.PHONE_STATE_PERMISSION;
        Intrinsics.checkNotNullParameter(basePermissionDialog, "this$0");
        BasePermissionDialog.PermissionInfo permissionInfo2 = basePermissionDialog.getPermissionInfo();
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "it.context");
        BasePermissionDialog.PermissionInfo phoneStateInfo = BasePermissionDialog.PHONE_STATE_PERMISSION;
        // Both names are marked even when only one is requested below. For a phone-state dialog
        // the same key is written twice.
        String[] requested = new String[]{permissionInfo2.permission, phoneStateInfo.permission};
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(requested, "array");
        // remember that both permissions have been asked for
        SharedPreferences sharedPreferences = context.getSharedPreferences("permission_sp", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…ME, Context.MODE_PRIVATE)");
        SharedPreferences.Editor editor = sharedPreferences.edit();
        for (String requestedPermission : requested) {
            editor.putBoolean(requestedPermission, true);
        }
        // commit writes synchronously, so the record is stored before the permission request is
        // launched.
        editor.commit();
        // Example: for the storage dialog with phone state held, only WRITE_EXTERNAL_STORAGE is
        // requested. With phone state not held, both permissions are requested.
        String[] permissions = singlePermission ? new String[]{permissionInfo2.permission} : new String[]{permissionInfo2.permission, phoneStateInfo.permission};
        ActivityResultLauncher<String[]> activityResultLauncher = basePermissionDialog.multiPermissionLauncher;
        if (activityResultLauncher != null) {
            activityResultLauncher.launch(permissions, null);
            basePermissionDialog.setupDialogWindow();
            return;
        }
        // With the launcher field unset, a Kotlin uninitialized-property exception naming
        // mRequestPermissionLauncher is thrown. No request is made, although the records above are
        // already saved.
        Intrinsics.throwUninitializedPropertyAccessException("mRequestPermissionLauncher");
        throw null;
    }
}
