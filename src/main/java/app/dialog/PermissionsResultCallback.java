/*
 * Receives the map result of a multi-permission launch for a BasePermissionDialog. Success is
 * judged by asking the dialog isPermissionGranted and isPermissionEffective, so only the dialog's
 * own permission decides whether resultCallback gets the pending action. The phone-state
 * permission requested alongside it plays no part. Whenever a context exists, the pending action
 * is then cleared and the dialog is closed if it is showing.
 */
package app.dialog;

import android.content.Context;

import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class PermissionsResultCallback implements ActivityResultCallback<Map<String, Boolean>> {
    public final /* synthetic */ BasePermissionDialog page;

    public PermissionsResultCallback(BasePermissionDialog basePermissionDialog) {
        this.page = basePermissionDialog;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Map<String, Boolean> obj) {
        Map<String, ? extends Boolean> permissions = (Map) obj;
        BasePermissionDialog basePermissionDialog = this.page;
        BasePermissionDialog.PermissionInfo permissionInfo = BasePermissionDialog.PHONE_STATE_PERMISSION;
        Intrinsics.checkNotNullParameter(basePermissionDialog, "this$0");
        // The action is read before the context check. With no context the method does nothing
        // further, and the action stays pending.
        String action = basePermissionDialog.functionTagData.get();
        Context context = basePermissionDialog.getContext();
        if (context != null) {
            if (basePermissionDialog.isPermissionGranted() && action != null && basePermissionDialog.isPermissionEffective(basePermissionDialog.getPermissionInfo().permission, context)) {
                Function1 callback = basePermissionDialog.resultCallback;
                if (callback != null) {
                    callback.invoke(action);
                }
            }
            // The action is cleared whether or not the callback ran, so the same action cannot be
            // delivered twice.
            basePermissionDialog.functionTagData.set(null);
            if (basePermissionDialog.isShowing()) {
                basePermissionDialog.dismissSafely();
            }
        }
    }
}
