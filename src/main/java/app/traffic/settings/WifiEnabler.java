/*
 * Shared zero-argument callback that asks the WifiManager held by WifiHelper to switch Wi-Fi on,
 * then returns Unit.
 */
package app.traffic.settings;

import android.net.wifi.WifiManager;

import app.wifi.WifiHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WifiEnabler extends Lambda<Unit> implements Function0<Unit> {

    public static final WifiEnabler INSTANCE = new WifiEnabler();

    public WifiEnabler() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        WifiHelper helper = WifiHelper.INSTANCE;
        WifiManager wifiManager = WifiHelper.wifiManager;
        // When WifiHelper holds no manager nothing happens; the boolean result of setWifiEnabled
        // is ignored either way.
        if (wifiManager != null) {
            wifiManager.setWifiEnabled(true);
        }
        return Unit.INSTANCE;
    }
}
