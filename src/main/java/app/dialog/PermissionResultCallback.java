/*
 * Receives the true/false result of a single-permission launch for a BasePermissionDialog. The
 * pending action in functionTagData goes to resultCallback only when three things hold: the result
 * is true, an action is pending, and isPermissionEffective confirms the permission. Whenever a
 * context exists, the pending action is then cleared and the dialog is closed if it is showing.
 */
package app.dialog;

import android.content.Context;

import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionResultCallback implements ActivityResultCallback<Boolean> {
    public final /* synthetic */ BasePermissionDialog page;

    public PermissionResultCallback(BasePermissionDialog basePermissionDialog) {
        this.page = basePermissionDialog;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Boolean obj) {
        BasePermissionDialog basePermissionDialog = this.page;
        Boolean isGranted = (Boolean) obj;
        BasePermissionDialog.PermissionInfo permissionInfo = BasePermissionDialog.PHONE_STATE_PERMISSION;
        Intrinsics.checkNotNullParameter(basePermissionDialog, "this$0");
        Context context = basePermissionDialog.getContext();
        // With no context nothing is done at all, and the pending action stays in functionTagData.
        if (context != null) {
            String action = basePermissionDialog.functionTagData.get();
            Intrinsics.checkNotNullExpressionValue(isGranted, "it");
            if (isGranted && action != null && basePermissionDialog.isPermissionEffective(basePermissionDialog.getPermissionInfo().permission, context)) {
                Function1 callback = basePermissionDialog.resultCallback;
                if (callback != null) {
                    callback.invoke(action);
                }
            }
            // The action is cleared whether or not the callback ran, so a later result cannot fire
            // the same action again.
            basePermissionDialog.functionTagData.set(null);
            if (basePermissionDialog.isShowing()) {
                basePermissionDialog.dismissSafely();
            }
        }
    }
}
