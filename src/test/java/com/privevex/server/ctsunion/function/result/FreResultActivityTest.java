/*
 * Tests FreResultActivity, which shows a header supplied by a provider and a list recommending
 * other tools. start() passes the provider and the ad page as extras and drains the main looper so
 * that the list is filled; shown() reads the adapter's data. The first test checks the header,
 * which tools the list leaves out, and navigation from a row. The second test grants location and
 * Bluetooth, turns the radios on, and calls the adapter's click listener directly with a camera
 * row and a channel row.
 */
package com.privevex.server.ctsunion.function.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.privevex.server.ctsunion.function.accspeed.FreAccSpeedResultProvider;
import com.privevex.server.ctsunion.function.ash.FreAshRemovalActivity;
import com.privevex.server.ctsunion.function.battery.FreBatteryOptActivity;
import com.privevex.server.ctsunion.function.camera.FreScanCameraActivity;
import com.privevex.server.ctsunion.function.channel.FreChannelActivity;
import com.privevex.server.ctsunion.function.signal.SignalOptResultProvider;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import app.ads.page.AdPage;
import app.common.CommonPrefs;
import app.core.config.AppGlobals;
import app.network.wifi.WifiHelper;
import app.result.viewmodel.ResultItem;
import app.result.viewmodel.ResultItemType;
import app.ui.binding2.BaseBoldTextBinding;

@RunWith(RobolectricTestRunner.class)
public class FreResultActivityTest {

    /** As after the first run's agreement, which sets the library context. */
    @Before
    public void agreed() {
        // Runs before each test, so every page in this class starts with the library context set.
        AppGlobals.setContext(RuntimeEnvironment.getApplication());
    }

    private static FreResultActivity start(FreResultProvider provider, AdPage page) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FreResultActivity.class)
                .putExtra("adsPageName", page).putExtra(FreResultActivity.KEY_HEADER_PROVIDER, provider);
        FreResultActivity activity = Robolectric.buildActivity(FreResultActivity.class, intent).setup().get();
        // Runs the tasks that the page posted while starting, so the header and the list are in
        // place before the test reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * The cast to the adapter's element type cannot be checked at run time, hence the suppression.
     */
    @SuppressWarnings("unchecked")
    private static List<ResultItem> shown(FreResultActivity activity) {
        return ((FreResultAdapter) activity.getBinding().recyclerView.getAdapter()).getData();
    }

    /**
     * Each provider gives the page its title and header; the list recommends at most six other
     * tools, none of the page's own type nor one run within the hour; a row opens its tool and
     * closes the page.
     */
    @Test
    public void headerFromTheProviderAndRecommendationsOpenTheirTools() {
        // Records signal optimisation as run just now, so SIGNAL_ENHANCEMENT must be left out as
        // run within the hour.
        CommonPrefs.putLong("SIGNAL_OPTING_TIME", System.currentTimeMillis());
        FreResultActivity acc = start(new FreAccSpeedResultProvider("您已经优化过了"), AdPage.ACCELERATE);
        // The provider's header is the first child of the bottom frame; DataBindingUtil returns
        // the binding attached to that view.
        BaseBoldTextBinding header = DataBindingUtil.getBinding(acc.getBinding().bottomFrame.getChildAt(0));
        assertEquals("您已经优化过了", header.titleText.getText().toString());
        List<ResultItem> items = shown(acc);
        assertFalse(items.isEmpty());
        assertTrue(items.size() <= 6);
        int target = -1;
        for (int i = 0; i < items.size(); i++) {
            ResultItemType type = items.get(i).type;
            // Neither the page's own type, ACC_SPEED, nor the recently run SIGNAL_ENHANCEMENT may
            // appear.
            assertFalse(type == ResultItemType.ACC_SPEED || type == ResultItemType.SIGNAL_ENHANCEMENT);
            if (type == ResultItemType.ASH || type == ResultItemType.BATTERY) {
                target = i;
            }
        }
        // Seven tools are left to recommend and six are shown, so ash removal or battery is there.
        assertTrue(target >= 0);
        RecyclerView list = acc.getBinding().recyclerView;
        // A row's view holder exists only once it is laid out, so the test scrolls to it and idles
        // before looking it up.
        list.scrollToPosition(target);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(target).itemView.performClick();
        Intent next = shadowOf(acc).getNextStartedActivity();
        assertNotNull(next);
        // The expected screen follows from the chosen row's type: ash removal or battery
        // optimisation.
        Class<?> tool = items.get(target).type == ResultItemType.ASH ? FreAshRemovalActivity.class : FreBatteryOptActivity.class;
        assertEquals(tool.getName(), next.getComponent().getClassName());
        assertTrue(acc.isFinishing());

        SignalOptResultProvider signal = new SignalOptResultProvider();
        FreResultActivity signalPage = start(signal, AdPage.SIGNAL_BOOST);
        // The title bar text must equal what the provider returns from getTitle for this page.
        assertEquals(signal.getTitle(signalPage), signalPage.getBinding().titleBar.binding.textView.getText().toString());
        for (ResultItem item : shown(signalPage)) {
            assertFalse(item.type == ResultItemType.SIGNAL_ENHANCEMENT);
        }
    }

    /**
     * With location granted (and Bluetooth and location on, Wi-Fi connected), the camera row opens
     * the camera scan and the channel row the channel screen; either closes the page.
     */
    @Test
    public void cameraAndChannelRowsOpenTheirScreens() {
        Context app = RuntimeEnvironment.getApplication();
        // Grants fine location and both Bluetooth permissions, then turns on Bluetooth and
        // location and reports an active Wi-Fi connection.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        WifiHelper.getInstance().wifiManager.setWifiEnabled(true);
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        FreResultActivity page = start(new SignalOptResultProvider(), AdPage.SIGNAL_BOOST);
        // Calls the adapter's listener directly, so the row does not need to be in the list; a
        // VIRUS_SCAN row opens FreScanCameraActivity.
        page.adapter.listener.onItemClick(new ResultItem(0, 0, 0, ResultItemType.VIRUS_SCAN, null));
        assertEquals(FreScanCameraActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());

        // A new page is needed because the previous one finished after the first click.
        page = start(new SignalOptResultProvider(), AdPage.SIGNAL_BOOST);
        page.adapter.listener.onItemClick(new ResultItem(0, 0, 0, ResultItemType.HOTSPOT_MANAGER, null));
        assertEquals(FreChannelActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }
}
