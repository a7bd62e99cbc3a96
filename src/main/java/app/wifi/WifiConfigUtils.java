/*
 * Builds Wi-Fi network configurations and applies them through WifiManager. getCipherType
 * classifies a scan result's capabilities string, createConfiguration turns an SSID, password and
 * that type into a WifiConfiguration, and connect drops the current link, then adds or updates the
 * configuration and enables it. A fresh configuration keeps the framework's default networkId of
 * -1, so connect takes its add path.
 */
package app.wifi;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.SystemClock;

/**
 * 调用系统API WifiConfiguration 获取通过WIFI名称配置WIFI特定信息的相关参数。
 */
public final class WifiConfigUtils {

    /**
     * Disconnects the current network, then enables the given configuration, adding it first if it is not saved yet.
     */
    public static final boolean connect(WifiConfiguration configuration, Context context) {
        Object systemService = context.getSystemService("wifi");
        if (systemService != null) {
            WifiManager manager = (WifiManager) systemService;
            // Any connection info, even a disconnected one, leads to a disconnect and a one-second
            // sleep that blocks the calling thread before the new network is enabled.
            if (manager.getConnectionInfo() != null) {
                manager.disconnect();
                SystemClock.sleep(1000L);
            }
            int networkId = configuration.networkId;
            // A non-negative id names a configuration the system already holds: it is updated,
            // then enabled with the others disabled (true), and only the enable result is
            // returned.
            if (networkId >= 0) {
                manager.updateNetwork(configuration);
                boolean enabled = manager.enableNetwork(networkId, true);
                return enabled;
            }
            int addedNetworkId = manager.addNetwork(configuration);
            // addNetwork returns -1 when the system rejects the configuration; a new id is
            // persisted with saveConfiguration before it is enabled.
            if (addedNetworkId < 0) {
                return false;
            }
            manager.saveConfiguration();
            return manager.enableNetwork(addedNetworkId, true);
        }
        return false;
    }

    /**
     * Case-sensitive substring test; a null s throws NullPointerException.
     */
    public static boolean contains(String s, String part) {
        return s.contains(part);
    }

    /**
     * @return WifiConfiguration 配置好的wifi对象
     */
    public static final WifiConfiguration createConfiguration(String ssid, String password, CipherType type) {
        WifiConfiguration configuration = new WifiConfiguration();
        configuration.priority = 999999;
        // All allowed-sets are cleared so that only the bits set below for the chosen type remain.
        configuration.allowedAuthAlgorithms.clear();
        configuration.allowedGroupCiphers.clear();
        configuration.allowedKeyManagement.clear();
        configuration.allowedPairwiseCiphers.clear();
        configuration.allowedProtocols.clear();
        // The framework expects an ASCII SSID wrapped in quotes; WifiHelper.normalizeSsid strips
        // them again.
        configuration.SSID = "\"" + ssid + "\"";
        // WIFICIPHER_INVALID matches none of the three branches and yields a configuration with
        // only SSID and priority set.
        if (type == CipherType.WIFICIPHER_NOPASS) {
            configuration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        }
        if (type == CipherType.WIFICIPHER_WEP) {
            // The key goes into slot 0, which wepTxKeyIndex selects; the quotes mark it as an
            // ASCII key.
            configuration.wepKeys[0] = "\"" + password + "\"";
            configuration.hiddenSSID = true;
            configuration.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
            configuration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
            configuration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
            configuration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
            configuration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104);
            configuration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            configuration.wepTxKeyIndex = 0;
        }
        if (type == CipherType.WIFICIPHER_WPA) {
            // TKIP and CCMP are both allowed, so one configuration fits WPA and WPA2 access
            // points.
            configuration.preSharedKey = "\"" + password + "\"";
            configuration.hiddenSSID = true;
            configuration.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
            configuration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
            configuration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
            configuration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
            configuration.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
            configuration.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
            configuration.status = WifiConfiguration.Status.ENABLED;
        }
        return configuration;
    }

    /**
     * Derives the cipher type from a scan result's capabilities string.
     */
    public static final CipherType getCipherType(String s) {
        // Order matters: WEP is tested first, so "[WEP][WPA]" gives WEP, while
        // "[WPA2-PSK-CCMP][ESS]" gives WPA and "[ESS]" gives NOPASS. Empty gives INVALID; null
        // throws.
        if (s.length() == 0) {
            return CipherType.WIFICIPHER_INVALID;
        }
        if (contains(s, "WEP")) {
            return CipherType.WIFICIPHER_WEP;
        }
        // A WPS-only string such as "[WPS][ESS]" is also classed as WPA.
        if (!contains(s, "WPA") && !contains(s, "WPA2") && !contains(s, "WPS")) {
            return CipherType.WIFICIPHER_NOPASS;
        }
        return CipherType.WIFICIPHER_WPA;
    }

    /**
     * The same as getCipherType, under the name the password page uses.
     */
    public static final CipherType getSecurityType(String capabilities) {
        return getCipherType(capabilities);
    }

    public enum CipherType {
        WIFICIPHER_WEP,
        WIFICIPHER_WPA,
        WIFICIPHER_NOPASS,
        WIFICIPHER_INVALID
    }
}
