/*
 * Sends Wi-Fi state-change broadcasts through the application context and checks when the shared
 * WifiProtectManager reports the protect prompt as due. The library is started and the manager
 * initialised before any broadcast is sent. Each broadcast is followed by a main-looper idle, so
 * the watch has handled it before the next assertion.
 */
package app.network;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.config.LibraryInitTaskKt;

@RunWith(RobolectricTestRunner.class)
public class NetworkReceiverTest {

    /**
     * Robolectric queues the broadcast on the main looper, so idling here lets the receiver run
     * before the caller asserts anything.
     */
    private static void wifiState(Context context, int state) {
        context.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE, state));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Once started (after consent), the Wi-Fi watch hears Wi-Fi being switched on: only the step
     * from "enabling" to "enabled" makes the protect prompt due, once, and not again within the hour.
     */
    @Test
    public void wifiSwitchedOnMakesTheProtectPromptDue() {
        Context context = RuntimeEnvironment.getApplication();
        LibraryInitTaskKt.startLibrary(context);
        WifiProtectManager manager = WifiProtectManager.Companion.getInstance();
        manager.init();

        // "Enabled" with no "enabling" before it is not a switch-on, so nothing becomes due.
        wifiState(context, WifiManager.WIFI_STATE_ENABLED);
        assertFalse(manager.shouldShowProtect());

        wifiState(context, WifiManager.WIFI_STATE_ENABLING);
        wifiState(context, WifiManager.WIFI_STATE_ENABLED);
        assertTrue(manager.shouldShowProtect());
        // The first query uses up the due prompt, so asking again at once gives false.
        assertFalse(manager.shouldShowProtect());

        // A second switch-on within the hour does not make the prompt due again.
        wifiState(context, WifiManager.WIFI_STATE_ENABLING);
        wifiState(context, WifiManager.WIFI_STATE_ENABLED);
        assertFalse(manager.shouldShowProtect());
    }
}
