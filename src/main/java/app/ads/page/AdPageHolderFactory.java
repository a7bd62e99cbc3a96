/*
 * Zero-argument Kotlin function used as the initializer of AdPageHolder's Lazy; each invoke builds
 * a fresh holder, so only the Lazy keeps a single one.
 */
package app.ads.page;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdPageHolderFactory extends Lambda<AdPageHolder> implements Function0<AdPageHolder> {
    public static final AdPageHolderFactory INSTANCE = new AdPageHolderFactory();

    public AdPageHolderFactory() {
        super(0);
    }

    @Override
    public final AdPageHolder invoke() {
        return new AdPageHolder(null);
    }
}
