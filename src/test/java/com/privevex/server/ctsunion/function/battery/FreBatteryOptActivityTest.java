/*
 * Runs the battery-optimisation screen against a sticky ACTION_BATTERY_CHANGED broadcast sent in
 * setUp. The BatteryMonitor singleton is cleared first, so a fresh monitor registers and reads
 * that broadcast. The test measures and lays out the scan list by hand to read its rows, clicks
 * into the optimising fragment and polls for the result intent. It then reopens the activity to
 * check the recently-optimised state that BatteryOptUtil reports.
 */
package com.privevex.server.ctsunion.function.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.privevex.server.ctsunion.R;
import com.privevex.server.ctsunion.function.result.FreResultActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import app.battery.BatteryMonitor;
import app.battery.ui.BatteryOptUtil;
import app.battery.ui.BatteryPageFragment;
import app.battery.ui.BatteryScanFragment;
import app.core.config.AppGlobals;
import app.ui.binding2.LottieListBinding;
import app.ui.binding2.TextTitleBinding;

@RunWith(RobolectricTestRunner.class)
public class FreBatteryOptActivityTest {

    /** AppGlobals.context is set by the consent step (startLibrary); the battery page reads it. */
    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppGlobals.setContext(app);
        // Drops any monitor left by an earlier test so the new one reads this test's broadcast.
        BatteryMonitor.Companion.setInstance(null);
        // The sticky battery broadcast the monitor reads when it registers: 57 %, 31.5 °C, 3856 mV.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 57).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 315).putExtra(BatteryManager.EXTRA_VOLTAGE, 3856)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion"));
    }

    private static FreBatteryOptActivity start(Application app) {
        FreBatteryOptActivity activity = Robolectric.buildActivity(FreBatteryOptActivity.class,
                new Intent(app, FreBatteryOptActivity.class)).setup().get();
        // A 100 ms idle lets the first fragment attach and bind before the test reads it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return activity;
    }

    private static LottieListBinding scanScreen(FreBatteryOptActivity activity) {
        // The scan fragment sits in fragment_layout, and its binding is cast to the list layout
        // binding.
        return (LottieListBinding) ((BatteryScanFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_layout)).getBinding();
    }

    private static String row(RecyclerView list, int position) {
        // Rows are read by child index, which works only after the list has been laid out.
        TextTitleBinding item = DataBindingUtil.getBinding(list.getChildAt(position));
        return item.titleText.getText() + "=" + item.boldText.getText();
    }

    /** Battery info listed, optimise runs the optimising page, stores the time and opens the result. */
    @Test
    public void scanOptimiseAndResult() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertFalse(BatteryOptUtil.isRecentlyOptimized(app));
        FreBatteryOptActivity activity = start(app);
        LottieListBinding binding = scanScreen(activity);
        RecyclerView list = binding.recyclerView;
        // The RecyclerView creates no children until measured and laid out. A 1080 by 1920 box
        // fits all six rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(6, list.getChildCount());
        // EXTRA_TEMPERATURE is in tenths of a degree: 315 / 10 = 31.5℃.
        assertEquals("电池温度=31.5℃", row(list, 3));
        // 3856 mV is shown in volts with one decimal: 3.856 becomes 3.9V.
        assertEquals("电池电压=3.9V", row(list, 4));
        assertEquals("电池技术=Li-ion", row(list, 5));
        assertEquals("以下应用正在耗电", binding.titleText.getText().toString());
        assertEquals("电池状态：待优化", binding.boldText.getText().toString());
        // 57 % of 12 minutes, in whole minutes.
        assertEquals("点击延迟续航6分钟", binding.footerText.getText().toString());

        // Clicking the title starts optimisation and replaces the scan fragment with
        // BatteryPageFragment.
        binding.titleText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_layout) instanceof BatteryPageFragment);
        Intent next = null;
        // Each round advances the looper 20 ms and also sleeps 20 ms of real time. 500 rounds cap
        // the wait at the 10 s the failure message names.
        for (int i = 0; i < 500 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull("no result page within 10 s", next);
        assertEquals(FreResultActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getParcelableExtra("key_header_provider") instanceof FreBatteryResultProvider);
        assertTrue(activity.isFinishing());
        // The optimisation stored its time, so BatteryOptUtil now reports it as recent.
        assertTrue(BatteryOptUtil.isRecentlyOptimized(app));
        // Only the one result activity was started.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Opened again within 30 minutes, the screen shows the optimisation as done.
        binding = scanScreen(start(app));
        // On reopening, the same scan fragment shows the done title and the 57% level taken from
        // the sticky broadcast.
        assertEquals("省电优化完成", binding.titleText.getText().toString());
        assertEquals("当前电量：57%", binding.boldText.getText().toString());
    }
}
