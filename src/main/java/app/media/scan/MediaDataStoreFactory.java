/*
 * Initializer for MediaDataStore.instance: each invoke builds a new store, but the synchronized
 * Lazy runs it only once.
 */
package app.media.scan;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MediaDataStoreFactory extends Lambda<MediaDataStore> implements Function0<MediaDataStore> {
    public static final MediaDataStoreFactory INSTANCE = new MediaDataStoreFactory();

    public MediaDataStoreFactory() {
        super(0);
    }

    @Override
    public final MediaDataStore invoke() {
        return new MediaDataStore(null);
    }
}
