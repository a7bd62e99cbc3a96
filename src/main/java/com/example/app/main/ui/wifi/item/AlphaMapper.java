/*
 * Maps a button-enabled flag to a view opacity: true gives 1.0 and false gives 0.4.
 */
package com.example.app.main.ui.wifi.item;

import androidx.arch.core.util.Function;

public final class AlphaMapper implements Function<Boolean, Float> {

    public static final AlphaMapper INSTANCE = new AlphaMapper();

    @Override
    public final Float apply(Boolean bool) {
        // A null input throws NullPointerException when it is unboxed.
        return !bool.booleanValue() ? Float.valueOf(0.4f) : Float.valueOf(1.0f);
    }
}
