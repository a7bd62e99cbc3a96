/*
 * Runnable adapter that invokes a Kotlin zero-argument callback when run; ThreadUtils uses it to
 * hand a callback to a new thread.
 */
package app.settings2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackRunnable implements Runnable {
    public final Function0<Unit> callback;

    public CallbackRunnable(Function0<Unit> callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        Function0<Unit> callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$callback");
        callback.invoke();
    }
}
