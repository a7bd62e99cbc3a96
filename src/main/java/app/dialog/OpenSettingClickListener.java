/*
 * Handles a click on the settings label. PermissionStateUpdater sets that label when the
 * permission was asked for before, a rationale is due and the permission is still missing. The
 * click passes the view's context and the dialog's single-permission launcher to
 * launchSettingsRequest, then calls setupDialogWindow.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.jvm.internal.Intrinsics;

/**
 * 打开系统权限设置
 */
public final class OpenSettingClickListener implements View.OnClickListener {
    public final /* synthetic */ BasePermissionDialog page;

    public OpenSettingClickListener(BasePermissionDialog basePermissionDialog) {
        this.page = basePermissionDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BasePermissionDialog basePermissionDialog = this.page;
        BasePermissionDialog.PermissionInfo permissionInfo = BasePermissionDialog.PHONE_STATE_PERMISSION;
        Intrinsics.checkNotNullParameter(basePermissionDialog, "this$0");
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "it.context");
        ActivityResultLauncher<String> mToSettingLauncher = basePermissionDialog.singlePermissionLauncher;
        // The launcher field must be set before any click. If it is not, a Kotlin
        // uninitialized-property exception naming mToSettingLauncher is thrown.
        if (mToSettingLauncher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mToSettingLauncher");
            throw null;
        }
        basePermissionDialog.launchSettingsRequest(context, mToSettingLauncher);
        basePermissionDialog.setupDialogWindow();
    }
}
