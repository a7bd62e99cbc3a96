/*
 * Tests the Wi-Fi detail page under Robolectric. WifiTestDevice resets Wi-Fi and connects to a
 * network, and a saved configuration with the same SSID is added. The page is built from a
 * WifiListItem extra and shows the network as seven rows; its forget link removes the saved
 * configuration and closes the page.
 */
package com.privevex.server.ctsunion.function.wifilist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.ui.binding2.ItemInfoBindingImpl;
import app.ui.binding2.TitleListBindingImpl;
import app.wifi.WifiTestDevice;
import wifi.model.WifiListItem;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class FreWifiDetailActivityTest {

    private static String row(RecyclerView list, int position) {
        ItemInfoBindingImpl row = DataBindingUtil.getBinding(list.getChildAt(position));
        // Reads a row as "title=subtitle" from its item binding.
        return row.titleView.getText() + "=" + row.subtitleView.getText();
    }

    /** The connected network's details as rows; "forget" drops its saved configuration and closes. */
    @Test
    public void showsTheConnectedNetworkAndForgetsIt() throws Exception {
        WifiManager wifi = WifiTestDevice.reset();
        WifiTestDevice.connect(wifi, "Home", -40);
        WifiConfiguration saved = new WifiConfiguration();
        // WifiConfiguration holds SSIDs inside double quotes.
        saved.SSID = "\"Home\"";
        wifi.addNetwork(saved);
        // The address is packed lowest byte first, so the bytes 192, 168, 1 and 23 read as
        // 192.168.1.23.
        int ip = 192 | 168 << 8 | 1 << 16 | 23 << 24;
        // 2437 shows as 2.437GHz, 144 as the receive speed and 72 as the transmit speed.
        WifiListItem home = new WifiListItem(-40, "WPA2", true, "Home", "Home", 1, 2437, ip, 144, 72,
                "[WPA2-PSK-CCMP][ESS]");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FreWifiDetailActivity.class)
                .putExtra("model", home);
        FreWifiDetailActivity activity = Robolectric.buildActivity(FreWifiDetailActivity.class, intent).setup().get();
        TitleListBindingImpl binding = (TitleListBindingImpl) activity.getBinding();
        RecyclerView list = binding.recyclerView;
        // The rows appear after a background load, so the test polls until all seven exist.
        WifiTestDevice.waitFor(() -> list.getChildCount() == 7);

        assertEquals("Home", binding.titleText.getText().toString());
        assertEquals(7, list.getChildCount());
        assertEquals("信号强度=强", row(list, 0));
        assertEquals("频率=2.437GHz", row(list, 1));
        assertEquals("安全性=WPA2", row(list, 2));
        assertEquals("IP地址=192.168.1.23", row(list, 4));
        assertEquals("传输连接速度=72Mbps", row(list, 5));
        assertEquals("接收连接速度=144Mbps", row(list, 6));

        // linkText is the forget link; the page then drops the saved configuration and finishes.
        binding.linkText.performClick();
        WifiTestDevice.waitFor(activity::isFinishing);
        assertTrue(wifi.getConfiguredNetworks().isEmpty());
        assertTrue(activity.isFinishing());
    }
}
