/*
 * Shared Runnable whose run only reads a static field of the Wi-Fi list activity into an unused
 * local, with no other effect.
 */
package app.wifi;

import com.privevex.server.ctsunion.function.wifilist.FreWifiListActivity;

public final class WifiListNoOp implements Runnable {

    public static final WifiListNoOp INSTANCE = new WifiListNoOp();

    @Override // java.lang.Runnable
    public final void run() {
        int i2 = FreWifiListActivity.DEFAULT_VALUE4;
    }
}
