/*
 * A zero-argument function object, with arity 0 passed to Lambda, whose invoke returns a new
 * NetworkScanner. Its shared INSTANCE is the factory that NetworkScanner's lazy holder calls.
 */
package app.solrelia;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class NetworkScannerInitializer extends Lambda<NetworkScanner> implements Function0<NetworkScanner> {
    public static final NetworkScannerInitializer INSTANCE = new NetworkScannerInitializer();

    public NetworkScannerInitializer() {
        super(0);
    }

    @Override
    @NotNull
    public final NetworkScanner invoke() {
        return new NetworkScanner(null);
    }
}
