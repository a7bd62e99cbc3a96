/*
 * Shared Runnable whose run only reads a static field of the Wi-Fi detail activity into an unused
 * local, with no other effect.
 */
package app.wifi;

import com.privevex.server.ctsunion.function.wifilist.FreWifiDetailActivity;

public final class WifiDetailNoOp implements Runnable {

    public static final WifiDetailNoOp INSTANCE = new WifiDetailNoOp();

    @Override // java.lang.Runnable
    public final void run() {
        int i2 = FreWifiDetailActivity.DEFAULT_VALUE3;
    }
}
