package app.wifi;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import java.net.InetAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiInfo;

import app.core.config.LibraryInitTaskKt;

/**
 * The device's Wi-Fi side for the Wi-Fi tests, through Robolectric's WifiManager shadow. WifiHelper
 * is process-wide and keeps the application it first saw, so the device used is that
 * application's WifiManager, cleared before each test.
 */
public final class WifiTestDevice {
    private WifiTestDevice() {
    }

    /**
     * Wi-Fi on, no scan results, no connection, no saved network; WifiHelper's state cleared. The
     * privacy policy was accepted (the library is started).
     */
    public static WifiManager reset() {
        LibraryInitTaskKt.startLibrary(WifiHelper.app);
        WifiManager wifi = (WifiManager) WifiHelper.app.getSystemService(Context.WIFI_SERVICE);
        WifiHelper.wifiManager = wifi;
        WifiHelper.listeners.clear();
        WifiHelper.blacklist.clear();
        WifiHelper.ssid = null;
        wifi.setWifiEnabled(true);
        shadowOf(wifi).setScanResults(new ArrayList<>());
        shadowOf(wifi).setConnectionInfo(ShadowWifiInfo.newInstance());
        for (WifiConfiguration saved : new ArrayList<>(wifi.getConfiguredNetworks())) {
            wifi.removeNetwork(saved.networkId);
        }
        return wifi;
    }

    public static ScanResult scan(String ssid, String capabilities, int level) {
        return ShadowScanResult.newInstance(ssid, "02:00:00:00:" + Math.abs(level) + ":" + ssid.length(),
                capabilities, level, 2437);
    }

    /** Connected to ssid with the address 192.168.1.23 (the form WifiInfo.getIpAddress gives). */
    public static void connect(WifiManager wifi, String ssid, int rssi) throws Exception {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(info).setRssi(rssi);
        shadowOf(info).setFrequency(2437);
        shadowOf(info).setSupplicantState(SupplicantState.COMPLETED);
        shadowOf(info).setInetAddress(InetAddress.getByAddress(new byte[]{(byte) 192, (byte) 168, 1, 23}));
        shadowOf(wifi).setConnectionInfo(info);
    }

    /** Runs the main looper (and its frames) until done holds: the loads run on Dispatchers.IO. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Lets the main looper run what a change posted (bindings rebind on the next frame). */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }
}
