/*
 * Turns the warning input text into an alpha for warnAlpha: 0.4 when the text is null or empty,
 * 1.0 otherwise.
 */
package traffic.ui2;

import androidx.arch.core.util.Function;

public final class EmptyAlphaMapper implements Function {

    public static final EmptyAlphaMapper instance = new EmptyAlphaMapper();

    @Override
    public final Object apply(Object obj) {
        String input = (String) obj;
        boolean empty = input == null || input.length() == 0;
        return empty ? Float.valueOf(0.4F) : Float.valueOf(1.0F);
    }
}
