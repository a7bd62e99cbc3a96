package app.media.scan;

/**
 * Digits for writing hash bytes as hex, high nibble first.
 */
public final class HexDigits {
    public static final char[] digits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    private HexDigits() {
    }
}
