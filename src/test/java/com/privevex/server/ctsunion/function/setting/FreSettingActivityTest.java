/*
 * Tests the settings screen and the pages it leads to. open() starts the library and launches any
 * activity with a plain intent. click() taps a view and returns the intent it started, or null if
 * it started none. The tests cover each row's destination and the tap debounce, the device-info
 * dialog depending on App.code, the ad switch kept in CommonPrefs, the feedback network check, and
 * cancelling the logout.
 */
package com.privevex.server.ctsunion.function.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.privevex.server.ctsunion.App;
import com.privevex.server.ctsunion.function.outside.NewsWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.common.CommonPrefs;
import app.core.config.LibraryInitTaskKt;
import app.ui.binding2.ScrollBindingBase;

@RunWith(RobolectricTestRunner.class)
public class FreSettingActivityTest {

    private static <T extends Activity> T open(Class<T> page) {
        Application app = RuntimeEnvironment.getApplication();
        LibraryInitTaskKt.startLibrary(app);
        // The library is started before every page is built, so each page can read the shared
        // preferences and globals.
        return Robolectric.buildActivity(page, new Intent(app, page)).setup().get();
    }

    private static Intent click(Activity activity, View row) {
        row.performClick();
        // Returns null when the tap started nothing; this is how an ignored second tap is
        // detected.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertPolicyPage(Intent intent, String title, String page) {
        assertEquals(NewsWebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(title, intent.getStringExtra("title"));
        // Every policy row opens NewsWebActivity with a title extra and a URL built from the same
        // base plus a file name.
        assertEquals("http://127.0.0.1/policy/" + page, intent.getStringExtra("url"));
    }

    /**
     * Each row opens its page; the device row shows the identifiers on a test channel ("A0") and
     * nothing on a store channel.
     */
    @Test
    public void eachRowOpensItsPage() throws InterruptedException {
        FreSettingActivity setting = open(FreSettingActivity.class);
        ScrollBindingBase rows = setting.getBinding();
        // The traffic-settings destination is compared by its full class name as a string.
        assertEquals("com.privevex.server.ctsunion.function.traffic.FreTrafficSettingActivity",
                click(setting, rows.firstText).getComponent().getClassName());
        assertEquals(FreLogoutActivity.class.getName(), click(setting, rows.secondText).getComponent().getClassName());
        // A second tap on the logout row within 400 ms is ignored.
        assertNull(click(setting, rows.secondText));
        // A 450 ms real sleep passes the 400 ms window, so the third tap is accepted; the window
        // is measured in real time, not in looper time.
        Thread.sleep(450);
        assertEquals(FreLogoutActivity.class.getName(), click(setting, rows.secondText).getComponent().getClassName());
        assertPolicyPage(click(setting, rows.thirdText), "服务条款", "service.html");
        assertPolicyPage(click(setting, rows.fourthText), "隐私协议", "privacy.html");
        assertPolicyPage(click(setting, rows.fifthText), "应用权限", "app_permission.html");
        assertPolicyPage(click(setting, rows.sixthText), "收集个人信息说明", "personal_info.html");
        assertPolicyPage(click(setting, rows.seventhText), "第三方服务列表", "third_party.html");
        assertEquals(FreSuggestActivity.class.getName(), click(setting, rows.eighthText).getComponent().getClassName());
        assertEquals(FreAdConfigurationActivity.class.getName(), click(setting, rows.ninthText).getComponent().getClassName());

        rows.deviceInfoItem.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        String text = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        // The dialog message contains the channel and version-name lines; the full text is passed
        // as the failure message.
        assertTrue(text, text.contains("Channel:A0\n") && text.contains("VersionName:1.0.220110.1597\n"));
        dialog.dismiss();
        // App.code is static, so the test sets a store channel here and restores "A0" in finally
        // so that later tests see the test channel.
        App.code = "B1";
        try {
            rows.deviceInfoItem.performClick();
            // Under "B1" no new dialog appears, so the latest dialog is still the one dismissed
            // above.
            assertEquals(dialog, ShadowDialog.getLatestDialog());
        } finally {
            App.code = "A0";
        }
    }

    /** The personalised-ads switch starts on, and what a click stores is what the next visit shows. */
    @Test
    public void adSwitchPersists() {
        FreAdConfigurationActivity first = open(FreAdConfigurationActivity.class);
        assertTrue(first.getBinding().icon.isSelected());
        first.getBinding().icon.performClick();
        assertFalse(first.getBinding().icon.isSelected());
        // The default in the read is true, so only a stored false passes this check.
        assertFalse(CommonPrefs.prefs.getBoolean("is_show_allow_recommend_switch", true));
        // A new page reads the stored value and shows the switch off.
        assertFalse(open(FreAdConfigurationActivity.class).getBinding().icon.isSelected());
    }

    /**
     * Sending feedback thanks the user and closes the page when Wi-Fi or mobile data is there,
     * whatever the text (the code checks no text); without a network it says so and stays.
     */
    @Test
    public void feedbackNeedsANetwork() {
        FreSuggestActivity online = open(FreSuggestActivity.class);
        // The send tap works even with an empty input.
        online.getBinding().labelView.performClick();
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(online.isFinishing());

        FreSuggestActivity offline = open(FreSuggestActivity.class);
        ConnectivityManager manager = offline.getSystemService(ConnectivityManager.class);
        // Clears both network types after the page opens, so the check happens at tap time and
        // finds no network.
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        offline.getBinding().inputField.setText("希望增加夜间模式");
        offline.getBinding().labelView.performClick();
        assertEquals("当前无网络连接", ShadowToast.getTextOfLatestToast());
        assertFalse(offline.isFinishing());
    }

    /** Cancelling the logout confirm closes the dialog and starts no clearing. */
    @Test
    public void logoutCancelKeepsTheData() {
        FreLogoutActivity logout = open(FreLogoutActivity.class);
        // Opens the confirmation dialog; its first text is the cancel button.
        logout.getBinding().titleText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(logout.dialog.isShowing());
        logout.dialog.getBinding().firstText.performClick();
        // Four simulated seconds would let any delayed clearing start; its progress dialog is
        // still not showing and the page stays open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertFalse(logout.dialog.isShowing());
        assertFalse(logout.logoutTask.isShowing());
        assertFalse(logout.isFinishing());
    }
}
