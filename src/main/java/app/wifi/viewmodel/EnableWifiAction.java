/*
 * A zero-argument function object that turns Wi-Fi on through the WifiManager held by WifiHelper;
 * invoke runs execute and returns Unit.
 */
package app.wifi.viewmodel;

import android.net.wifi.WifiManager;

import app.wifi.WifiHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EnableWifiAction extends Lambda<Unit> implements Function0<Unit> {
    public static final EnableWifiAction INSTANCE = new EnableWifiAction();
    
    @Override
    public Unit invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public final void execute() {
        WifiHelper helper = WifiHelper.INSTANCE;
        WifiManager wifiManager = WifiHelper.wifiManager;
        // When WifiHelper holds no manager, the call does nothing.
        if (wifiManager != null) {
            wifiManager.setWifiEnabled(true);
        }
    }

    public EnableWifiAction() {
        super(0);
    }
}
