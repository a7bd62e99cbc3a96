/*
 * Maps a list to a visibility code that is visible only when the list holds exactly one element.
 */
package app.wifi.viewmodel;

import androidx.arch.core.util.Function;

import java.util.List;

public final class ListSingleVisibility implements Function {
    public static final ListSingleVisibility INSTANCE = new ListSingleVisibility();
    
    // 只有一个元素时可见：0 = View.VISIBLE, 8 = View.GONE
    @Override
    public final Object apply(Object list) {
        boolean isEmpty = list == null || ((List) list).isEmpty();
        // Null, empty and lists of two or more elements all give 8; a one-element list gives 0.
        return isEmpty ? 8 : ((List) list).size() != 1 ? 8 : 0;
    }
}
