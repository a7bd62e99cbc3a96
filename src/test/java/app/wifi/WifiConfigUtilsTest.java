/*
 * Checks WifiConfigUtils through Robolectric's WifiManager shadow. It covers the cipher type read
 * from scan capability strings, the configuration built for each type, and connect(), which adds,
 * saves and enables a network or reuses a saved one.
 */
package app.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WifiConfigUtilsTest {

    @Test
    public void securityTypeFromCapabilities() {
        // An empty capability string gives INVALID.
        assertEquals(WifiConfigUtils.CipherType.WIFICIPHER_INVALID, WifiConfigUtils.getCipherType(""));
        // WEP takes precedence over a WPA tag in the same string.
        assertEquals(WifiConfigUtils.CipherType.WIFICIPHER_WEP, WifiConfigUtils.getCipherType("[WEP][WPA-PSK]"));
        assertEquals(WifiConfigUtils.CipherType.WIFICIPHER_WPA, WifiConfigUtils.getCipherType("[WPA2-PSK-CCMP][ESS]"));
        // A WPS tag alone also counts as WPA.
        assertEquals(WifiConfigUtils.CipherType.WIFICIPHER_WPA, WifiConfigUtils.getCipherType("[WPS][ESS]"));
        // With no security tag, the network is open.
        assertEquals(WifiConfigUtils.CipherType.WIFICIPHER_NOPASS, WifiConfigUtils.getCipherType("[ESS]"));
    }

    @Test
    public void configurationPerSecurityType() {
        WifiConfiguration wpa = WifiConfigUtils.createConfiguration("home", "secret12",
                WifiConfigUtils.CipherType.WIFICIPHER_WPA);
        // The SSID and key are wrapped in double quotes, as WifiConfiguration expects for ASCII
        // values.
        assertEquals("\"home\"", wpa.SSID);
        assertEquals("\"secret12\"", wpa.preSharedKey);
        assertTrue(wpa.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK));

        WifiConfiguration open = WifiConfigUtils.createConfiguration("cafe", null,
                WifiConfigUtils.CipherType.WIFICIPHER_NOPASS);
        // An open network uses key management NONE and leaves the preshared key null.
        assertTrue(open.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.NONE));
        assertEquals(null, open.preSharedKey);
    }

    /**
     * A new configuration is added, saved and enabled; a saved one (non-negative id) is enabled
     * without being added again; one the system rejects is not enabled.
     */
    @Test
    public void connectAddsOrReusesTheConfiguration() throws Exception {
        // The test's own application, not WifiHelper's: the rejection below stays with this device.
        Context context = RuntimeEnvironment.getApplication();
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // The device is first connected to another network, Home.
        WifiTestDevice.connect(wifi, "Home", -40);

        WifiConfiguration cafe = WifiConfigUtils.createConfiguration("cafe", null,
                WifiConfigUtils.CipherType.WIFICIPHER_NOPASS);
        assertTrue(WifiConfigUtils.connect(cafe, context));
        // Exactly one saved network exists after the first connect.
        assertEquals(1, wifi.getConfiguredNetworks().size());
        WifiConfiguration saved = wifi.getConfiguredNetworks().get(0);
        assertTrue(shadowOf(wifi).wasConfigurationSaved());
        assertTrue(shadowOf(wifi).isNetworkEnabled(saved.networkId));

        // Disabled first, so the check below shows that connect() enabled it again.
        wifi.disableNetwork(saved.networkId);
        // saved has a non-negative networkId, so it is reused and the count stays at 1.
        assertTrue(WifiConfigUtils.connect(saved, context));
        assertEquals(1, wifi.getConfiguredNetworks().size());
        assertTrue(shadowOf(wifi).isNetworkEnabled(saved.networkId));

        // From here addNetwork fails, so connect returns false and no network is added.
        shadowOf(wifi).setAddNetworkFailure();
        assertFalse(WifiConfigUtils.connect(WifiConfigUtils.createConfiguration("lab", "secret12",
                WifiConfigUtils.CipherType.WIFICIPHER_WPA), context));
        assertEquals(1, wifi.getConfiguredNetworks().size());
    }
}
