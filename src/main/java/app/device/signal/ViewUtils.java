/*
 * Runs CoroutineUtils.animateView on a view only when the caller asks for animation; otherwise the
 * view is left untouched.
 */
package app.device.signal;

import android.view.View;

import app.common.CoroutineUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * 视图相关操作的工具类
 */
public final class ViewUtils {

    /**
     * 对View应用可选的动画效果
     * @param view 目标View
     * @param useAnimation 是否使用动画
     */
    public static final void applyOptionalEffect(View view, boolean useAnimation) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (useAnimation) {
            CoroutineUtils.animateView(view);
        }
    }
}
