/*
 * Maps a list to a visibility code, the opposite of ListEmptyVisibility: visible only when the
 * list has at least one element.
 */
package app.wifi.viewmodel;

import androidx.arch.core.util.Function;

import java.util.List;

public final class ListNotEmptyVisibility implements Function {
    public static final ListNotEmptyVisibility INSTANCE = new ListNotEmptyVisibility();
    
    // 0 = View.VISIBLE, 8 = View.GONE
    @Override
    public final Object apply(Object list) {
        // A null input counts as empty and gives 8.
        boolean isEmpty = list == null || ((List) list).isEmpty();
        return Integer.valueOf(isEmpty ? 8 : 0);
    }
}
