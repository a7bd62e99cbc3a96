/*
 * Opens the password screen with a secured WifiListItem passed as the "model" extra, then works
 * its input. It checks the name and signal labels, that the connect button (titleText) stays
 * disabled and dimmed below 8 characters, that the passwordContainer tap reveals the text, and
 * that connect adds and enables a WPA configuration and finishes the activity.
 */
package com.privevex.server.ctsunion.function.wifilist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.binding2.WifiPasswordBinding;
import app.wifi.WifiTestDevice;
import wifi.model.WifiListItem;

@RunWith(RobolectricTestRunner.class)
public class FreWifiPwdInputActivityTest {

    /**
     * Name and signal of the chosen network; connect stays off below 8 characters; the eye shows
     * the password; connect saves a WPA configuration with it, enables it and closes the screen.
     */
    @Test
    public void connectsWithAValidPassword() throws Exception {
        WifiManager wifi = WifiTestDevice.reset();
        // The -60 signal must appear as 中 and "Office" as the name; only these fields and the
        // "WPA/WPA2" encryption are checked here.
        WifiListItem office = new WifiListItem(-60, "WPA/WPA2", false, "Office", "Office", 4, null, null,
                null, null, "[WPA-PSK-CCMP][WPA2-PSK-CCMP][ESS]");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FreWifiPwdInputActivity.class)
                .putExtra("model", office);
        FreWifiPwdInputActivity activity = Robolectric.buildActivity(FreWifiPwdInputActivity.class, intent).setup().get();
        WifiPasswordBinding binding = (WifiPasswordBinding) activity.getBinding();
        // The labels are filled asynchronously, so the test waits for any SSID text first.
        WifiTestDevice.waitFor(() -> binding.ssidText.getText().length() > 0);

        assertEquals("WiFi名称：Office", binding.ssidText.getText().toString());
        assertEquals("信号强度：中", binding.securityText.getText().toString());
        assertFalse(binding.titleText.isEnabled());
        // A disabled connect button is also drawn at alpha 0.4, and an enabled one at 1.
        assertEquals(0.4f, binding.titleText.getAlpha(), 0.001f);

        binding.inputField.setText("1234567");
        // Seven characters must leave the button off, and with no change to wait for, settle only
        // lets pending work run before the check.
        WifiTestDevice.settle();
        assertFalse(binding.titleText.isEnabled());
        binding.inputField.setText("12345678");
        WifiTestDevice.waitFor(binding.titleText::isEnabled);
        assertEquals(1f, binding.titleText.getAlpha(), 0.001f);
        // 129 is TYPE_CLASS_TEXT (1) plus TYPE_TEXT_VARIATION_PASSWORD (128), a masked field; 145
        // is 1 plus TYPE_TEXT_VARIATION_VISIBLE_PASSWORD (144), the shown password.
        assertEquals(129, binding.inputField.getInputType());

        binding.passwordContainer.performClick();
        WifiTestDevice.waitFor(() -> binding.inputField.getInputType() == 145);
        assertEquals(145, binding.inputField.getInputType());

        binding.titleText.performClick();
        WifiTestDevice.waitFor(activity::isFinishing);
        WifiConfiguration added = wifi.getConfiguredNetworks().get(0);
        assertEquals("\"Office\"", added.SSID);
        // A text passphrase is stored in double quotes, as the SSID is, so 12345678 becomes
        // "\"12345678\"".
        assertEquals("\"12345678\"", added.preSharedKey);
        assertTrue(added.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK));
        // shadowOf is not statically imported in this file, hence the full name.
        assertEquals(added.networkId, (int) org.robolectric.Shadows.shadowOf(wifi).getLastEnabledNetwork().first);
        assertTrue(activity.isFinishing());
    }
}
