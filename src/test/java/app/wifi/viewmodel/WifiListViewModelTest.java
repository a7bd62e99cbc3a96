/*
 * Tests for WifiListViewModel in two parts. The first sets wifiList by hand and reads the three
 * visibility LiveData back in a fixed order. The second builds device state through WifiTestDevice
 * and the shadow WifiManager, then runs loadWifiList and checks the items it produces. Each test
 * calls WifiTestDevice.reset() first, so state from an earlier test is not seen.
 */
package app.wifi.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.wifi.WifiHelper;
import app.wifi.WifiTestDevice;
import wifi.model.WifiListItem;

@RunWith(RobolectricTestRunner.class)
public class WifiListViewModelTest {

    private static WifiListItem item(String ssid) {
        // Only the SSID differs between items, and it fills both name arguments. Every other
        // constructor argument is the same for each item, because the visibility checks depend
        // only on how many items the list holds.
        return new WifiListItem(-50, null, false, ssid, ssid, 4, null, null, null, null, "[ESS]");
    }

    /** Empty list: the empty view, no hint; one network: hint and the single-network view; more: hint only. */
    @Test
    public void listStateVisibilities() {
        WifiTestDevice.reset();
        WifiListViewModel model = new WifiListViewModel();
        // The visibility LiveData are observed forever to keep them active. LiveData built from
        // other LiveData update only while something observes them.
        model.emptyVisibility.observeForever(v -> { });
        model.lockVisibility.observeForever(v -> { });
        model.wifiHintVisibility.observeForever(v -> { });

        model.wifiList.setValue(Collections.emptyList());
        // visibilities() returns [empty, lock, hint]. An empty list shows only the empty view.
        assertEquals(Arrays.asList(View.VISIBLE, View.GONE, View.GONE), visibilities(model));
        model.wifiList.setValue(Collections.singletonList(item("Cafe")));
        assertEquals(Arrays.asList(View.GONE, View.VISIBLE, View.VISIBLE), visibilities(model));
        // With two items the lock view is hidden again. So that view depends on the list holding
        // exactly one item, not on the list being non-empty.
        model.wifiList.setValue(Arrays.asList(item("Cafe"), item("Home")));
        assertEquals(Arrays.asList(View.GONE, View.GONE, View.VISIBLE), visibilities(model));
    }

    /**
     * The order of the returned list (empty, lock, hint) must match the order used in the
     * assertions.
     */
    private static List<Integer> visibilities(WifiListViewModel model) {
        return Arrays.asList(model.emptyVisibility.getValue(), model.lockVisibility.getValue(),
                model.wifiHintVisibility.getValue());
    }

    /**
     * wifiList is cleared first so the wait below sees this load's result. Without it, a second
     * call would return at once with the previous list still set.
     */
    private static List<WifiListItem> load(WifiListViewModel model) throws InterruptedException {
        model.wifiList.setValue(null);
        model.loadWifiList(false);
        WifiTestDevice.waitFor(() -> model.wifiList.getValue() != null);
        return model.wifiList.getValue();
    }

    /**
     * Scan results become items: one per SSID, the security label from the capabilities (WPA and
     * WPA2 PSK only), saved and blacklisted networks marked, the connection first with its address.
     * Without scan results only the connection is listed.
     */
    @Test
    public void itemsFromScanResults() throws Exception {
        // The device is connected to Home at -40 and has a saved configuration for Lab.
        // WifiConfiguration stores the SSID in quotes. Bad is on the helper's blacklist.
        WifiManager wifi = WifiTestDevice.reset();
        WifiTestDevice.connect(wifi, "Home", -40);
        WifiConfiguration lab = new WifiConfiguration();
        lab.SSID = "\"Lab\"";
        wifi.addNetwork(lab);
        WifiHelper.blacklist.add("Bad");
        // Eight scan results: Home repeats the connection, Wpa appears twice (first at -55 with
        // WPA TKIP, then at -80 with WPA2), and Wpa2 has lowercase capabilities.
        shadowOf(wifi).setScanResults(Arrays.asList(
                WifiTestDevice.scan("Both", "[WPA-PSK-CCMP][WPA2-PSK-CCMP][ESS]", -50),
                WifiTestDevice.scan("Wpa", "[WPA-PSK-TKIP][ESS]", -55),
                WifiTestDevice.scan("Wpa2", "[wpa2-psk-ccmp][ESS]", -60),
                WifiTestDevice.scan("Eap", "[WPA2-EAP-CCMP][ESS]", -65),
                WifiTestDevice.scan("Lab", "[ESS]", -70),
                WifiTestDevice.scan("Bad", "[WPA2-PSK-CCMP][ESS]", -75),
                WifiTestDevice.scan("Home", "[WPA2-PSK-CCMP][ESS]", -40),
                WifiTestDevice.scan("Wpa", "[WPA2-PSK-CCMP][ESS]", -80)));
        WifiListViewModel model = new WifiListViewModel();

        List<String> seen = new ArrayList<>();
        for (WifiListItem item : load(model)) {
            seen.add(item.getSsid() + " " + item.getEncryption() + " " + item.getState() + " " + item.isRemember());
        }
        // Home comes first in state 1, and the rest keep scan order. Wpa keeps its first entry
        // (WPA) and drops the later duplicate. The lowercase wpa2-psk still gives WPA2, so
        // matching ignores case. The EAP entry and the open Lab get no label. Lab is remembered
        // because of its saved configuration. Bad is in state 3 instead of 4.
        assertEquals(Arrays.asList("Home WPA2 1 false", "Both WPA/WPA2 4 false", "Wpa WPA 4 false",
                "Wpa2 WPA2 4 false", "Eap null 4 false", "Lab null 4 true", "Bad WPA2 3 false"), seen);
        WifiListItem home = model.wifiList.getValue().get(0);
        assertEquals(Integer.valueOf(2437), home.getFrequency());
        assertEquals(Integer.valueOf(192 | 168 << 8 | 1 << 16 | 23 << 24), home.getIp());
        // Only the connected item carries an address.
        assertNull(model.wifiList.getValue().get(1).getIp());

        // With no scan results the connection still appears, with the unknown-security label,
        // state 1 and an address.
        shadowOf(wifi).setScanResults(new ArrayList<>());
        List<WifiListItem> connectionOnly = load(model);
        assertEquals(1, connectionOnly.size());
        assertEquals("Home", connectionOnly.get(0).getWifiName());
        assertEquals("未知", connectionOnly.get(0).getEncryption());
        assertEquals(1, connectionOnly.get(0).getState());
        assertTrue(connectionOnly.get(0).getIp() != null);
    }
}
