package app.home.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.core.config.LibraryInitTaskKt;
import app.dialog.ConfirmDialog;
import app.dialog.LocationPermissionFragment;
import app.network.wifi.WifiHelper;
import app.ui.binding2.FileCleanBinding;
import com.privevex.server.ctsunion.function.main.FreMainActivity;
import com.privevex.server.ctsunion.function.wifilist.FreWifiListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

/** The home page of the main screen: its network header and a tool card. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private FragmentActivity host;

    private FileCleanBinding showHome() {
        // The main screen comes after the privacy policy was accepted, which starts the library.
        LibraryInitTaskKt.startLibrary(RuntimeEnvironment.getApplication());
        // Not the first launch, and the permission explanation was already shown once.
        RuntimeEnvironment.getApplication().getSharedPreferences("fre_splash", Context.MODE_PRIVATE).edit()
                .putBoolean("has_open_app", true).putBoolean("permission_des_dialog", true).commit();
        host = Robolectric.buildActivity(FreMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The main screen's pager holds the home page at position 0.
        HomeFragment home = (HomeFragment) host.getSupportFragmentManager().findFragmentByTag("f0");
        return home.getBinding();
    }

    /** Wi-Fi connected (or not) as the device reports it through the connectivity shadow. */
    private static void setWifi(boolean connected, int rssi) {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo.State state = connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED;
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED
                : NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, state);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        shadowOf(cm).setActiveNetworkInfo(connected ? wifi : null);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setRssi(rssi);
        // WifiHelper is process-wide and keeps the WifiManager of the first test's application.
        for (WifiManager wm : new WifiManager[]{(WifiManager) app.getSystemService(Context.WIFI_SERVICE),
                WifiHelper.getInstance().wifiManager}) {
            shadowOf(wm).setConnectionInfo(info);
            wm.setWifiEnabled(true);
        }
    }

    private static void grant(String... permissions) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(permissions);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
    }

    @Test
    public void headerShowsWifiSignalAndWifiCardOpensTheList() {
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        setWifi(true, -55);
        FileCleanBinding b = showHome();

        assertEquals(View.VISIBLE, b.tvNetworkWifiHeader.getVisibility());
        assertEquals("WiFi信号：-55dbm", b.tvNetworkWifiHeader.getText().toString().trim());

        b.cardWifiList.performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(FreWifiListActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void headerRulesAndPermissionFirst() {
        // Offline and without a SIM: both lines say so, whatever the permissions.
        grant(Manifest.permission.READ_PHONE_STATE);
        setWifi(false, -55);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE))
                .setSimState(TelephonyManager.SIM_STATE_ABSENT);
        FileCleanBinding b = showHome();
        assertEquals("WiFi信号：未连接WiFi", b.tvNetworkWifiHeader.getText().toString());
        assertEquals("移动信号：未插卡", b.tvNetworkMobileHeader.getText().toString());

        // Without the location permission the Wi-Fi card asks for it first and opens nothing.
        b.cardWifiList.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(host).getNextStartedActivity());
        assertTrue(host.getSupportFragmentManager().findFragmentByTag("permission") instanceof LocationPermissionFragment);

        // The speed tab swaps the network cards for the speed ones and turns the button into "一键加速".
        b.titleSpeedContainer.performClick();
        assertEquals(View.GONE, b.cardWifiList.getVisibility());
        assertEquals(View.VISIBLE, b.cardBottomStart.getVisibility());
        assertEquals("一键加速", b.tvSignalButton.getText().toString());
    }

    /** Without Bluetooth hardware the camera card asks for Bluetooth, and 打开蓝牙 opens nothing. */
    @Test
    public void cameraCardOnADeviceWithoutBluetooth() {
        ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        FileCleanBinding b = showHome();
        HomeFragment home = (HomeFragment) host.getSupportFragmentManager().findFragmentByTag("f0");
        b.cardCamera.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ConfirmDialog prompt = (ConfirmDialog) home.getChildFragmentManager().findFragmentByTag("dialog");
        assertEquals("打开蓝牙", prompt.getBinding().secondText.getText().toString());
        prompt.getBinding().secondText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
