/*
 * Keeps one NetworkScanner per process behind getInstance, which reads a Lazy built in
 * SYNCHRONIZED mode from NetworkScannerInitializer. scanTask and listener are plain public fields
 * that callers set, and NULL_INSTANCE is a constant null.
 */
package app.solrelia;

import app.common.CoroutineUtils;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NetworkScanner {
    public NetworkScanner2 scanTask;
    public ScanListener listener;
    public static final NetworkScanner getInstance() {
        return instance.getValue();
    }

    public static final NetworkScanner NULL_INSTANCE = null;
    public static final Lazy<NetworkScanner> instance;

    static {
        instance = CoroutineUtils.lazy(LazyThreadSafetyMode.SYNCHRONIZED, NetworkScannerInitializer.INSTANCE);
    }

    public NetworkScanner() {
    }

    public NetworkScanner(DefaultConstructorMarker marker) {
    }

}
