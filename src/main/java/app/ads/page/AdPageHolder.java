/*
 * Keeps one shared AdPageHolder behind a Kotlin Lazy in SYNCHRONIZED mode, so AdPageHolderFactory
 * builds it on the first read of the value. The instance field is the same Lazy, and
 * lastAccessTime is plain mutable state on the holder.
 */
package app.ads.page;

import app.common.CoroutineUtils;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AdPageHolder {
    public static final AdPageHolder EMPTY = null;
    public static final Lazy<AdPageHolder> lazyInstance = CoroutineUtils.createLazy(LazyThreadSafetyMode.SYNCHRONIZED, AdPageHolderFactory.INSTANCE);
    /** The same lazy holder, under the name ProcessObserver reads it by. */
    public static final Lazy<AdPageHolder> instance = lazyInstance;
    public long lastAccessTime;

    public AdPageHolder() {
    }

    public AdPageHolder(DefaultConstructorMarker marker) {
    }
}
