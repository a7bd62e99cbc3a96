/*
 * Checks BaseWifiHelper in two ways. buildList is tested on its own, turning scan results, the
 * current connection and the saved configurations into a sorted list of FreIWifiInfo entries. A
 * live helper is then built on the shadow WifiManager: it reports state broadcasts to its
 * listeners and refills wifiList. WifiTestDevice.scan takes the name, the capability string and
 * the level.
 */
package app.network.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import com.privevex.server.ctsunion.function.network.FreIWifiInfo;
import com.privevex.server.ctsunion.function.network.FreWifiInfoImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import app.wifi.WifiTestDevice;

@RunWith(RobolectricTestRunner.class)
public class BaseWifiHelperTest {

    /**
     * Access points of one network merge into one entry with the strongest signal; the same name
     * open and secured stays two entries; hidden networks are left out; strongest first; the
     * connection and the saved networks are marked.
     */
    @Test
    public void oneEntryPerNetworkStrongestFirst() {
        // The connection's SSID is bare, but the saved configuration below is quoted as
        // WifiConfiguration stores it, so matching has to handle both forms.
        WifiInfo connection = ShadowWifiInfo.newInstance();
        shadowOf(connection).setSSID("Home");
        WifiConfiguration cafe = new WifiConfiguration();
        cafe.SSID = "\"Cafe\"";
        cafe.networkId = 7;

        // Secured Office at -80 and -55 merges into -55, while open Office at -90 stays separate.
        // The empty name at -30 is dropped even though it is the strongest. That leaves Home -45,
        // Office -55, Cafe -70, Office -90.
        List<FreIWifiInfo> list = BaseWifiHelper.buildList(Arrays.asList(
                WifiTestDevice.scan("Cafe", "[ESS]", -70),
                WifiTestDevice.scan("Office", "[WPA2-PSK-CCMP][ESS]", -80),
                WifiTestDevice.scan("Home", "[WPA2-PSK-CCMP][ESS]", -45),
                WifiTestDevice.scan("Office", "[WPA2-PSK-CCMP][ESS]", -55),
                WifiTestDevice.scan("Office", "[ESS]", -90),
                WifiTestDevice.scan("", "[WPA2-PSK-CCMP][ESS]", -30)), connection, Collections.singletonList(cafe));

        // Name, level and security in one string let a single assertion check merging, filtering
        // and order together.
        List<String> seen = new ArrayList<>();
        for (FreIWifiInfo info : list) {
            seen.add(((FreWifiInfoImpl) info).name + " " + info.getLevel() + (info.isSecure() ? " secure" : ""));
        }
        assertEquals(Arrays.asList("Home -45 secure", "Office -55 secure", "Cafe -70", "Office -90"), seen);
        // Only Home matches the connection's SSID.
        assertTrue(((FreWifiInfoImpl) list.get(0)).connected);
        assertFalse(((FreWifiInfoImpl) list.get(1)).connected);
        // Cafe matches the saved configuration and takes its networkId of 7; unsaved Office
        // reports -1.
        assertTrue(list.get(2).isSaved());
        assertEquals(7, list.get(2).getNetworkId());
        assertEquals(-1, list.get(1).getNetworkId());
    }

    private static Intent stateChange(int state) {
        return new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE, state);
    }

    /** The radio's state broadcasts reach the listeners as WifiStates; the list follows the device. */
    @Test
    public void stateBroadcastsReachListenersAndRefreshTheList() {
        // Wi-Fi is enabled and one scan result set before the helper is built, so its first list
        // has exactly one entry.
        Context app = RuntimeEnvironment.getApplication();
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        shadowOf(wifi).setScanResults(Collections.singletonList(WifiTestDevice.scan("Cafe", "[ESS]", -70)));
        // The listener is added after construction, so it records only the broadcasts sent below.
        BaseWifiHelper helper = new BaseWifiHelper(app);
        List<WifiState> states = new ArrayList<>();
        helper.addListener(states::add);
        assertEquals(1, helper.getNetworks().size());

        // The shadow is switched off before the "disabled" broadcast, and the helper's list is
        // then empty.
        wifi.setWifiEnabled(false);
        app.sendBroadcast(stateChange(WifiManager.WIFI_STATE_DISABLED));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(helper.wifiList.isEmpty());
        wifi.setWifiEnabled(true);
        app.sendBroadcast(stateChange(WifiManager.WIFI_STATE_ENABLING));
        // With no EXTRA_WIFI_STATE extra, this broadcast reaches the listener as UNKNOWN.
        app.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList(WifiState.DISABLED, WifiState.ENABLING, WifiState.UNKNOWN), states);
        // After re-enabling, the list refills from the scan result the shadow still holds.
        assertEquals(1, helper.wifiList.size());
    }
}
