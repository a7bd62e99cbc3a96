/*
 * Orders MediaFile objects by getModified() ascending; compareValues ranks null before any
 * non-null value.
 */
package app.media.scan;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class ModifiedComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((MediaFile) first).getModified(), ((MediaFile) second).getModified());
    }
}
