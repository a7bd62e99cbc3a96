/*
 * Runnable that captures a context, message and duration when constructed and passes them to
 * ContextUtils.showToast when run, on whichever thread executes it.
 */
package app.toast;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

/**
 * 用于显示Toast的Runnable
 */
public final class ToastRunnable implements Runnable {
    /** 上下文 */
    public final Context context;
    /** Toast消息 */
    public final String message;
    /** 显示时长 */
    public final int duration;

    /**
     * 构造函数
     * @param context 上下文
     * @param msg 消息内容
     * @param duration 显示时长
     */
    public ToastRunnable(Context context, String msg, int duration) {
        this.context = context;
        this.message = msg;
        this.duration = duration;
    }

    /**
     * 显示Toast
     */
    @Override
    public final void run() {
        Context context = this.context;
        String str = this.message;
        int i = this.duration;
        // These checks throw when run, before showToast is reached, if the runnable was built with
        // a null context or message. The duration is passed through unchecked.
        Intrinsics.checkNotNullParameter(context, "$this_toast");
        Intrinsics.checkNotNullParameter(str, "$msg");
        ContextUtils.showToast(context, str, i);
    }
}
