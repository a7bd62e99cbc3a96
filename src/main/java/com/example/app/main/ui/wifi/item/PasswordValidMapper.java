/*
 * Decides whether typed password text enables the action button: null or empty text gives false,
 * and any other text must have at least 8 characters.
 */
package com.example.app.main.ui.wifi.item;

import androidx.arch.core.util.Function;

public final class PasswordValidMapper implements Function<String, Boolean> {

    public static final PasswordValidMapper INSTANCE = new PasswordValidMapper();

    @Override
    public final Boolean apply(String str) {
        if (!(str == null || str.length() == 0)) {
            // For example, "abcdefg" (7 characters) gives false and "abcdefgh" gives true.
            return str.length() >= 8 ? Boolean.TRUE : Boolean.FALSE;
        }
        return Boolean.FALSE;
    }
}
