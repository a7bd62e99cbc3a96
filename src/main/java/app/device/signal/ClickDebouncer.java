/*
 * Wraps a click callback so that a click arriving less than 100 ms after the previous one is
 * dropped. The previous time is kept in the static ClickState.lastClickTime, so every
 * ClickDebouncer shares one window.
 */
package app.device.signal;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * 防抖点击事件处理器
 */
public final class ClickDebouncer implements View.OnClickListener {

    /** 点击事件回调 */
    public final Function1<View, Unit> action;

    public ClickDebouncer(Function1<? super View, Unit> onclick) {
        Intrinsics.checkNotNullParameter(onclick, "onclick");
        action = (Function1<View, Unit>) onclick;
    }

    /**
     * 处理点击事件，带防抖功能
     * @param view 点击的View
     */
    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }

        long currentTime = System.currentTimeMillis();
        long lastTime = ClickState.lastClickTime;
        // The time is stored before the check, so even a dropped click restarts the window. For
        // example, taps at 0, 80 and 160 ms run only the first.
        ClickState.lastClickTime = currentTime;

        // 防抖判断
        boolean isDebounced = (currentTime - lastTime) < 100L;
        if (isDebounced) {
            return;
        }

        action.invoke(view);
    }
}
