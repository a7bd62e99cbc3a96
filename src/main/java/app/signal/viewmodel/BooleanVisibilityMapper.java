/*
 * Maps a Boolean to an Android visibility int: true gives 8 (View.GONE) and false gives 0
 * (View.VISIBLE), so a true input hides the view.
 */
package app.signal.viewmodel;

import androidx.arch.core.util.Function;

public final class BooleanVisibilityMapper implements Function {

    public static final BooleanVisibilityMapper INSTANCE = new BooleanVisibilityMapper();

    @Override
    // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        Boolean bool = (Boolean) obj;
        return Integer.valueOf(bool.booleanValue() ? 8 : 0);
    }
}
