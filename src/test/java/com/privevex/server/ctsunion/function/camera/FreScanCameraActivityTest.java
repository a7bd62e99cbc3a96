/*
 * Drives the camera-scan flow end to end. A home activity launches the scan screen, and
 * ACTION_FOUND broadcasts feed it Bluetooth devices. Looper time then runs the radar stages until
 * the screen finishes. The result intent's FreCameraResultProvider is checked for order and for
 * duplicates removed. The provider's header view opens FreCameraResultListActivity, whose two
 * RecyclerViews split suspected cameras from other devices. Permissions, an enabled adapter and
 * enabled location are all set before the scan screen is built.
 */
package com.privevex.server.ctsunion.function.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.privevex.server.ctsunion.function.result.FreResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.time.Duration;
import java.util.ArrayList;

import app.ui.binding2.AbstractListBinding;
import app.ui.binding2.ImageTextPairBinding;

@RunWith(RobolectricTestRunner.class)
public class FreScanCameraActivityTest {

    /**
     * The shadow creates a device for the address, and the name is set on the device's shadow.
     */
    private static BluetoothDevice device(String address, String name) {
        BluetoothDevice device = ShadowBluetoothDevice.newInstance(address);
        shadowOf(device).setName(name);
        return device;
    }

    /**
     * The row's second text view holds the device name. The list must be laid out before its
     * children exist.
     */
    private static String rowName(RecyclerView list, int position) {
        ImageTextPairBinding row = DataBindingUtil.getBinding(list.getChildAt(position));
        return row.secondText.getText().toString();
    }

    /**
     * Home starts the scan page; the devices Bluetooth discovery finds are collected (cameras first,
     * by name, each name once); after the radar stages the result page gets them, and its device
     * list shows the suspected cameras apart from the other devices.
     */
    @Test
    public void scanFindsDevicesAndListsCamerasFirst() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);

        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FreScanCameraActivity.launcher.start(home, "home", null);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(FreScanCameraActivity.class.getName(), intent.getComponent().getClassName());

        FreScanCameraActivity scan = Robolectric.buildActivity(FreScanCameraActivity.class, intent).setup().get();
        // Four finds, where the last repeats the first address and name, so it must not appear
        // again in the result.
        String[][] found = {{"00:11:22:33:44:01", "Office-Phone"}, {"00:11:22:33:44:02", "Door Camera"},
                {"00:11:22:33:44:03", "小米相机"}, {"00:11:22:33:44:01", "Office-Phone"}};
        for (String[] d : found) {
            // Each broadcast carries its device in EXTRA_DEVICE, the extra a discovery receiver
            // reads.
            scan.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND)
                    .putExtra(BluetoothDevice.EXTRA_DEVICE, device(d[0], d[1])));
        }
        // Up to 150 rounds of 100 ms give 15 s of looper time for the radar stages to end and the
        // screen to finish.
        for (int i = 0; i < 150 && !scan.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }

        Intent result = shadowOf(scan).getNextStartedActivity();
        assertEquals(FreResultActivity.class.getName(), result.getComponent().getClassName());
        FreCameraResultProvider provider = result.getParcelableExtra("key_header_provider");
        assertNotNull(provider);
        ArrayList<String> names = new ArrayList<>();
        for (FreCameraResultBean bean : provider.items) {
            names.add(bean.deviceName);
        }
        // The two camera names come first, in the order asserted here. Office-Phone appears once
        // although it was found twice.
        assertEquals("[小米相机, Door Camera, Office-Phone]", names.toString());

        // The result page's header: its count text opens the device list.
        View header = provider.createContentView(home);
        // The name_text view of the header is clicked, and that starts the list activity from
        // home.
        header.findViewById(com.privevex.server.ctsunion.R.id.name_text).performClick();
        Intent listIntent = shadowOf(home).getNextStartedActivity();
        FreCameraResultListActivity list =
                Robolectric.buildActivity(FreCameraResultListActivity.class, listIntent).setup().get();
        AbstractListBinding binding = list.getBinding();
        // Idling lets the adapters attach and lay out their rows before the children are counted.
        shadowOf(Looper.getMainLooper()).idle();
        // Two cameras appear in the main list, in the provider's order, and the one other device
        // appears in the secondary list.
        assertEquals(2, binding.recyclerView.getChildCount());
        assertEquals("小米相机", rowName(binding.recyclerView, 0));
        assertEquals("Door Camera", rowName(binding.recyclerView, 1));
        assertEquals(1, binding.secondaryRecyclerView.getChildCount());
        assertEquals("Office-Phone", rowName(binding.secondaryRecyclerView, 0));
    }
}
