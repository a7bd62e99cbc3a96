/*
 * Reports whether a runtime permission is currently denied to the app, using
 * ContextCompat.checkSelfPermission.
 */
package app.device.signal;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

/**
 * 权限相关操作的工具类
 */
public final class PermissionUtils {

    /**
     * 检查权限是否被拒绝
     * @param context 上下文
     * @param permission 权限名称
     * @return true 权限被拒绝，false 权限已授予
     */
    public static final boolean isPermissionDenied(Context context, String permission) {
        Intrinsics.checkNotNullParameter(permission, "permission");
        // A null context fails here with an exception instead of counting as denied.
        Intrinsics.checkNotNull(context);
        int result = ContextCompat.checkSelfPermission(context, permission);
        // Only PERMISSION_DENIED gives true; a granted result gives false.
        return result == PackageManager.PERMISSION_DENIED;
    }
}
