/*
 * Maps a Boolean to an alpha value: true gives full opacity 1.0, false gives 0.4, and a null input
 * throws when it is unboxed.
 */
package app.signal.viewmodel;

import androidx.arch.core.util.Function;

public final class BooleanAlphaMapper implements Function {

    public static final BooleanAlphaMapper INSTANCE = new BooleanAlphaMapper();

    @Override
    // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        Boolean bool = (Boolean) obj;
        return Float.valueOf(bool.booleanValue() ? 1.0f : 0.4f);
    }
}
