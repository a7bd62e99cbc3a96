/*
 * Holds one shared LiveData of DuplicateFileItem lists. The instance field creates the single
 * store lazily in synchronized mode, so concurrent first accesses get the same object.
 */
package app.media.scan;

import app.common.CoroutineUtils;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MediaDataStore {
    public static final MediaDataStore companion = null;
    public static final Lazy<MediaDataStore> instance = CoroutineUtils.lazy(LazyThreadSafetyMode.SYNCHRONIZED, MediaDataStoreFactory.INSTANCE);
    public MutableLiveData<List<DuplicateFileItem>> folders = new MutableLiveData<>();

    public MediaDataStore() {
    }

    public MediaDataStore(DefaultConstructorMarker marker) {
    }
}
