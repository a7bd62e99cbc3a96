/*
 * Maps the show-password flag to the input type code for the password field, using the two values
 * named in the comment on apply.
 */
package com.example.app.main.ui.wifi.item;

import androidx.arch.core.util.Function;

import kotlin.jvm.internal.Intrinsics;

public final class InputTypeMapper implements Function<Boolean, Integer> {

    public static final InputTypeMapper INSTANCE = new InputTypeMapper();

    // 145: text with visible password, 129: text with hidden password
    @Override
    public final Integer apply(Boolean bool) {
        // Fails fast on a null flag before it is unboxed.
        Intrinsics.checkNotNullExpressionValue(bool, "input");
        if (bool.booleanValue()) {
            return 145;
        }
        return 129;
    }
}
