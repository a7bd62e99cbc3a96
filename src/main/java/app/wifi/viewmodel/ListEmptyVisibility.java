/*
 * Maps a list to a visibility code: visible when the list is null or empty, gone otherwise.
 */
package app.wifi.viewmodel;

import androidx.arch.core.util.Function;

import java.util.List;

public final class ListEmptyVisibility implements Function {
    public static final ListEmptyVisibility INSTANCE = new ListEmptyVisibility();
    
    // 0 = View.VISIBLE, 8 = View.GONE
    @Override
    public final Object apply(Object list) {
        // A null input counts as empty, so it gives 0.
        boolean isEmpty = list == null || ((List) list).isEmpty();
        return Integer.valueOf(isEmpty ? 0 : 8);
    }
}
