/*
 * Holds DEFAULT_MODE, a constant zero that PolicyGate reads during its static setup.
 */
package app;

public final class AppConstants {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }
}
