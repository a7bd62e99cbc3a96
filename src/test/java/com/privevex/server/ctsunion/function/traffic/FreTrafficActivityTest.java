/*
 * Tests the traffic page and its warning-limit setting under Robolectric, with TrafficTestDevice
 * as the NetworkStatsManager shadow. Each test installs a byte table per network type and opens
 * the page through its launcher. Because the loads run in the background, each test polls with
 * waitFor until the figures reach the tab titles and the month page. The tests cover mobile and
 * Wi-Fi use with no limit, the usage-access prompt when the app op is ignored, and a limit saved
 * on the settings page that comes back as a percentage and remainder.
 */
package com.privevex.server.ctsunion.function.traffic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.privevex.server.ctsunion.App;
import com.privevex.server.ctsunion.function.norrebex.FreUsageSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.dialog.ProgressDialog;
import app.ui.binding2.AlertConfigInputBinding;
import app.ui.binding2.NetworkTypeSwitchBinding;
import app.ui.binding2.ScrollTabsBaseBinding;
import app.ui.binding2.ThreeTextBinding;
import app.ui.binding2.TrafficMonitorBinding;
import traffic.ui.TrafficPageFragment;
import traffic.ui.TrafficWarnSettings;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, shadows = TrafficTestDevice.class)
public class FreTrafficActivityTest {
    /**
     * Binary units: 3 * GIB / 2 is 1.5 GiB, shown as "1.5GB", and 200 * MIB is shown as "200.0MB".
     */
    private static final long GIB = 1L << 30;
    private static final long MIB = 1L << 20;

    private static FreTrafficActivity open(Application app) {
        // The launcher starts the page from the application; the popped intent then builds the
        // activity as the system would.
        FreTrafficActivity.launcher.start(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(FreTrafficActivity.class, intent).setup().get();
    }

    private static String tab(ScrollTabsBaseBinding binding, int position) {
        TabLayout.Tab tab = binding.tabBar.getTabAt(position);
        // Null while the tab is missing or has no text, so waitFor conditions can poll before the
        // tabs fill in.
        return tab == null || tab.getText() == null ? null : tab.getText().toString();
    }

    /** The month page (the pager's first page) once its binding exists. */
    private static TrafficMonitorBinding monthPage(FreTrafficActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Matches the month page by duration == 1; returns null until the pager has created
            // that fragment.
            if (f instanceof TrafficPageFragment && ((TrafficPageFragment) f).duration == 1) {
                return (TrafficMonitorBinding) ((TrafficPageFragment) f).getBinding();
            }
        }
        return null;
    }

    private static NetworkTypeSwitchBinding switcher(View view) {
        // Depth-first search of the view tree for the first view carrying a
        // NetworkTypeSwitchBinding, descending only into ViewGroups; null if none is found.
        ViewDataBinding found = DataBindingUtil.getBinding(view);
        if (found instanceof NetworkTypeSwitchBinding) {
            return (NetworkTypeSwitchBinding) found;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            NetworkTypeSwitchBinding inner = switcher(((ViewGroup) view).getChildAt(i));
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** Usage access granted: this month's and today's mobile use (tabs, month page); then Wi-Fi's. */
    @Test
    public void showsThisMonthsAndTodaysMobileUse() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Mobile use of 1.5 GiB this month and 200 MiB today; install also clears any saved limit.
        TrafficTestDevice.install(app, ConnectivityManager.TYPE_MOBILE, 3 * GIB / 2, 200 * MIB);

        FreTrafficActivity activity = open(app);
        ScrollTabsBaseBinding binding = activity.getBinding();
        // Tab and month page fill in separately, so both must be checked; waitFor gives up after
        // 250 rounds and the assertions then report what is shown.
        TrafficTestDevice.waitFor(() -> "当日200.0MB".equals(tab(binding, 1)) && monthPage(activity) != null
                && "1.5".contentEquals(monthPage(activity).titleText.getText()));

        assertEquals(View.VISIBLE, binding.scrollView.getVisibility());
        assertEquals("本月1.5GB", tab(binding, 0));
        assertEquals("当日200.0MB", tab(binding, 1));
        TrafficMonitorBinding month = monthPage(activity);
        assertEquals("1.5", month.titleText.getText().toString());
        assertEquals("GB", month.subtitleText.getText().toString());
        // No warning limit is set: no percentage, only "used".
        assertEquals("已使用", month.unitText.getText().toString());
        // With no limit, the wave stays hidden.
        assertEquals(View.GONE, month.waveView.getVisibility());

        // The switcher in the title bar: Wi-Fi's figures instead.
        TrafficTestDevice.USE.put(ConnectivityManager.TYPE_WIFI, new long[]{5 * GIB, 300 * MIB});
        switcher(binding.titleBar).contentText.performClick();
        TrafficTestDevice.waitFor(() -> "本月5.0GB".equals(tab(binding, 0)));
        assertEquals("本月5.0GB", tab(binding, 0));
        assertEquals("当日300.0MB", tab(binding, 1));
    }

    /** Usage access missing: the prompt over the hidden page; "continue" opens the usage-access settings. */
    @Test
    public void asksForUsageAccessFirst() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TrafficTestDevice.install(app, ConnectivityManager.TYPE_MOBILE, GIB, MIB);
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        // Setting the usage-stats op to ignored makes the page treat usage access as missing.
        shadowOf(appOps).setMode("android:get_usage_stats", Process.myUid(), app.getPackageName(),
                AppOpsManager.MODE_IGNORED);

        FreTrafficActivity activity = open(app);
        TrafficTestDevice.waitFor(() -> activity.getPermissionDialog() != null && activity.getPermissionDialog().isShowing());

        // The prompt is found by its fragment tag; the page stays invisible beneath it.
        ProgressDialog prompt = (ProgressDialog) activity.getSupportFragmentManager().findFragmentByTag("usage-permission");
        assertTrue(prompt.isShowing());
        assertEquals(View.INVISIBLE, activity.getBinding().scrollView.getVisibility());

        ((ThreeTextBinding) prompt.getBinding()).firstText.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FreUsageSettingActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * The warning setting: 2 GB saved on the settings page (which then closes) is read back, and the
     * traffic page shows 1.5 GB used as 75% of it with 512 MB left.
     */
    @Test
    public void savesTheWarningLimitAndTheTrafficPageReadsItBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The saved limit was cleared by install, so the form starts with none.
        TrafficTestDevice.install(app, ConnectivityManager.TYPE_MOBILE, 3 * GIB / 2, 200 * MIB);

        FreTrafficSettingActivity.launch(app);
        FreTrafficSettingActivity settings = Robolectric.buildActivity(FreTrafficSettingActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        AlertConfigInputBinding form = (AlertConfigInputBinding) settings.getBinding();
        // The form's model loads in the background and must be present before input.
        TrafficTestDevice.waitFor(() -> form.model.getValue() != null);
        assertEquals("设置警报", form.headerText.getText().toString());

        form.inputField.setText("2");
        // secondText shows the GB choice (unitIcon2) and selects it.
        form.secondText.performClick();
        // Clicking the container saves the value and unit, then closes the page.
        form.container.performClick();
        TrafficTestDevice.waitFor(settings::isFinishing);

        assertTrue(settings.isFinishing());
        // The limit is stored as 2 with unit 2, the GB choice.
        assertEquals(2L, TrafficWarnSettings.getWarnSetting());
        assertEquals(2, TrafficWarnSettings.getWarnUnit());

        FreTrafficActivity activity = open(app);
        // 1.5 GiB of a 2 GiB limit is 75%, leaving 0.5 GiB, shown as "512.0MB".
        TrafficTestDevice.waitFor(() -> monthPage(activity) != null
                && "已用75%，剩512.0MB".contentEquals(monthPage(activity).unitText.getText()));
        assertEquals("已用75%，剩512.0MB", monthPage(activity).unitText.getText().toString());
        assertEquals(View.VISIBLE, monthPage(activity).waveView.getVisibility());
    }
}
