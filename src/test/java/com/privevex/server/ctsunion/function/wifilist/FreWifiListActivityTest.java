/*
 * Drives the Wi-Fi list screen under Robolectric against the WifiManager that WifiTestDevice
 * resets, seeding a connection to "Home" and four scan results. It then starts the activity, waits
 * for its RecyclerView to fill, and checks the rows, what a tap on each kind of row starts or
 * configures, and the empty state after a Wi-Fi-off broadcast. All steps share one activity and
 * one WifiManager, so the order of steps matters. The configured network read after the
 * open-network tap is at index 0 because the earlier taps open screens and add no configuration.
 */
package com.privevex.server.ctsunion.function.wifilist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.binding2.CleanTitleBinding;
import app.ui.binding2.WifiItemBinding;
import app.wifi.WifiHelper;
import app.wifi.WifiTestDevice;
import wifi.model.WifiListItem;

@RunWith(RobolectricTestRunner.class)
public class FreWifiListActivityTest {

    /**
     * Reads the data binding of the list's child view at this index, which is a child index, not
     * an adapter position; the assertions rely on every row being laid out in order.
     */
    private static WifiItemBinding row(RecyclerView list, int position) {
        return DataBindingUtil.getBinding(list.getChildAt(position));
    }

    /**
     * The scan results as rows, one per SSID, the connected one first; a tap on it opens its detail,
     * on a secured one the password screen, on an open one connects; Wi-Fi off empties the list.
     */
    @Test
    public void listsScanResultsAndOpensTheNextScreen() throws Exception {
        WifiManager wifi = WifiTestDevice.reset();
        WifiTestDevice.connect(wifi, "Home", -40);
        // Two results share the SSID "Office" at -60 and -85 and must merge into one row, giving
        // three rows. "Home" is second in scan order but must come first because it is the
        // connected network. "[ESS]" alone marks Cafe as open, and the WPA plus WPA2 flags make
        // Office a secured "WPA/WPA2" item.
        shadowOf(wifi).setScanResults(Arrays.asList(
                WifiTestDevice.scan("Cafe", "[ESS]", -70),
                WifiTestDevice.scan("Home", "[WPA2-PSK-CCMP][ESS]", -40),
                WifiTestDevice.scan("Office", "[WPA-PSK-CCMP][WPA2-PSK-CCMP][ESS]", -60),
                WifiTestDevice.scan("Office", "[WPA-PSK-CCMP][WPA2-PSK-CCMP][ESS]", -85)));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FreWifiListActivity.class);
        // setup() takes the activity through create, start, resume and visible, so the list is
        // attached before rows are counted.
        FreWifiListActivity activity = Robolectric.buildActivity(FreWifiListActivity.class, intent).setup().get();
        CleanTitleBinding binding = (CleanTitleBinding) activity.getBinding();
        RecyclerView list = binding.listView;
        // The rows appear asynchronously, so the test waits for the count before asserting on it.
        WifiTestDevice.waitFor(() -> list.getChildCount() == 3);

        assertEquals(3, list.getChildCount());
        assertEquals("Home", row(list, 0).titleText.getText().toString());
        // The connected row shows its state in summaryText, while the other rows put their connect
        // label in statusText.
        assertEquals("已连接", row(list, 0).summaryText.getText().toString());
        assertEquals("Cafe", row(list, 1).titleText.getText().toString());
        assertEquals("免费连接", row(list, 1).statusText.getText().toString());
        assertEquals("Office", row(list, 2).titleText.getText().toString());
        assertEquals("安全连接", row(list, 2).statusText.getText().toString());
        assertEquals(View.GONE, binding.rightPanel.getVisibility());
        assertEquals(View.GONE, binding.bottomPanel.getVisibility());

        row(list, 0).container.performClick();
        // Robolectric's getNextStartedActivity removes the intent it returns, so each check sees
        // only the intent started by the latest tap.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FreWifiDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Home", ((WifiListItem) next.getSerializableExtra("model")).getSsid());

        row(list, 2).container.performClick();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FreWifiPwdInputActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("WPA/WPA2", ((WifiListItem) next.getSerializableExtra("model")).getEncryption());

        // An open network opens no screen; the tap itself adds a configuration and enables it, as
        // the matching last-enabled network id shows.
        row(list, 1).container.performClick();
        WifiConfiguration added = wifi.getConfiguredNetworks().get(0);
        // The platform keeps a text SSID wrapped in double quotes, hence "\"Cafe\"".
        assertEquals("\"Cafe\"", added.SSID);
        assertTrue(added.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.NONE));
        assertEquals(added.networkId, (int) shadowOf(wifi).getLastEnabledNetwork().first);

        wifi.setWifiEnabled(false);
        // The receiver is called directly with a disabled-state intent instead of waiting for
        // broadcast delivery; the list must then empty, show the bottom panel and hide the left
        // one.
        new WifiHelper.WifiReceiver().onReceive(activity, new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLED));
        WifiTestDevice.waitFor(() -> list.getChildCount() == 0);
        assertEquals(0, list.getChildCount());
        assertEquals(View.VISIBLE, binding.bottomPanel.getVisibility());
        assertEquals(View.GONE, binding.leftPanel.getVisibility());
    }
}
