/*
 * Reports an authentication failure to a listener with WifiHelper.ssid as it reads when invoke
 * runs, not the SSID of the current connection.
 */
package app.wifi;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StoredSsidAction extends Lambda<Unit> implements Function1<WifiHelper.WifiListener, Unit> {
    public static final StoredSsidAction INSTANCE = new StoredSsidAction();

    @Override
    public Unit invoke(WifiHelper.WifiListener it) {
        it.onAuthenticationError(WifiHelper.ssid);
        return Unit.INSTANCE;
    }

    public StoredSsidAction() {
        super(1);
    }
}
