/*
 * Handler on a given Looper that holds its target only through a WeakReference, so queued messages
 * do not keep the target from being garbage-collected; after collection, get() returns null.
 */
package app.ash.listener;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public class WeakHandler<T> extends Handler {
    public WeakReference<T> referent;

    public WeakHandler(T t, Looper looper) {
        super(looper);
        Intrinsics.checkNotNull(looper);
        this.referent = new WeakReference(t);
    }

    /** The target, as the handlers' message code reads it (`reference.get()`). */
    public WeakReference<T> getReference() {
        return referent;
    }
}
