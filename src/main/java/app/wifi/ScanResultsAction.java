/*
 * Forwards a scan-results broadcast to a listener's onScanResults; it holds no state, so the
 * single INSTANCE can serve every notification.
 */
package app.wifi;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ScanResultsAction extends Lambda<Unit> implements Function1<WifiHelper.WifiListener, Unit> {
    public static final ScanResultsAction INSTANCE = new ScanResultsAction();

    @Override
    public Unit invoke(WifiHelper.WifiListener it) {
        it.onScanResults();
        return Unit.INSTANCE;
    }

    public ScanResultsAction() {
        super(1);
    }
}
