/*
 * Reports an authentication failure to a listener with the SSID read from the current connection
 * info, looked up anew on each invoke rather than stored.
 */
package app.wifi;

import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SsidLookupAction extends Lambda<Unit> implements Function1<WifiHelper.WifiListener, Unit> {
    public static final SsidLookupAction INSTANCE = new SsidLookupAction();

    @Override
    public Unit invoke(WifiHelper.WifiListener it) {
        WifiManager manager = WifiHelper.wifiManager;
        // Stays null when there is no WifiManager or no connection info, and the listener then
        // receives null; a found SSID may still carry the system's quotes.
        String ssid = null;
        if (manager != null) {
            WifiInfo connectionInfo = manager.getConnectionInfo();
            if (connectionInfo != null) {
                ssid = connectionInfo.getSSID();
            }
        }
        it.onAuthenticationError(ssid);
        return Unit.INSTANCE;
    }

    public SsidLookupAction() {
        super(1);
    }
}
