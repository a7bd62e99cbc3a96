/*
 * Runs callbacks off the main thread. runOffMainThread wraps the callback in a CallbackRunnable on
 * a new thread when called on the main looper, and otherwise invokes it directly on the calling
 * thread. The static initializer sets defaultValue to 0.
 */
package app.settings2;

import android.graphics.Color;
import android.os.Looper;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public final class ThreadUtils {


    public static final int defaultValue;

    static {
        defaultValue = 0;
        // 以下颜色、列表与正则只被创建，结果未保留
        Color.parseColor("#AA000000");
        CollectionsKt.listOf(new String[]{".Red", ".Pink", ".Purple", ".Deep_purple", ".Indigo", ".Blue", ".Light_blue", ".Cyan", ".Teal", ".Green", ".Light_green", ".Lime", ".Yellow", ".Amber", ".Orange", ".Deep_orange", ".Brown", ".Blue_grey", ".Grey_black"});
        CollectionsKt.listOf(new Long[]{3436392239L, 3435272283L, 3424220882L, 3422718161L, 3422590887L, 3422583147L, 3426258492L, 3429408568L, 3438640128L, 3437644313L});
        new Regex("\\p{InCombiningDiacriticalMarks}+");
        CollectionsKt.listOf(new String[]{"draw", "gallery", "filemanager", "contacts", "notes", "calendar"});
    }

    /**
     * 在非主线程中执行回调
     * 如果当前在主线程，则创建新线程；如果当前在工作线程，则直接执行
     * @param callback 要执行的回调函数
     */
    public static final void runOffMainThread(Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Looper.myLooper() returns null on a thread without a looper, which never equals the main
        // looper, so such threads run the callback inline.
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            // Each main-thread call starts a new thread, and this method returns before the
            // callback has run.
            new Thread(new CallbackRunnable(callback)).start();
        } else {
            callback.invoke();
        }
    }
}
