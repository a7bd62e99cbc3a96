package app.net.header;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds global key-value configuration used to populate HTTP header fields.
 */
public class GlobalConfig {
    /** Config store keyed by arbitrary string keys. */
    public static final Map<String, Object> values = new HashMap<>();

    /**
     * Convenience helper that returns
     * {@code ""} when the supplied string is {@code null}.
     */
    public static String orEmpty(String value) {
        // Only null is replaced; an empty string is returned unchanged.
        return (value == null) ? "" : value;
    }
}
