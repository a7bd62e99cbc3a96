package app.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.wifi.WifiConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WifiConfigUtilsTest {

    @Test
    public void securityTypeFromCapabilities() {
        assertEquals(WifiConfigUtils.CipherType.WIFICIPHER_INVALID, WifiConfigUtils.getCipherType(""));
        assertEquals(WifiConfigUtils.CipherType.WIFICIPHER_WEP, WifiConfigUtils.getCipherType("[WEP][WPA-PSK]"));
        assertEquals(WifiConfigUtils.CipherType.WIFICIPHER_WPA, WifiConfigUtils.getCipherType("[WPA2-PSK-CCMP][ESS]"));
        assertEquals(WifiConfigUtils.CipherType.WIFICIPHER_WPA, WifiConfigUtils.getCipherType("[WPS][ESS]"));
        assertEquals(WifiConfigUtils.CipherType.WIFICIPHER_NOPASS, WifiConfigUtils.getCipherType("[ESS]"));
    }

    @Test
    public void configurationPerSecurityType() {
        WifiConfiguration wpa = WifiConfigUtils.createConfiguration("home", "secret12",
                WifiConfigUtils.CipherType.WIFICIPHER_WPA);
        assertEquals("\"home\"", wpa.SSID);
        assertEquals("\"secret12\"", wpa.preSharedKey);
        assertTrue(wpa.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK));

        WifiConfiguration open = WifiConfigUtils.createConfiguration("cafe", null,
                WifiConfigUtils.CipherType.WIFICIPHER_NOPASS);
        assertTrue(open.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.NONE));
        assertEquals(null, open.preSharedKey);
    }
}
