/*
 * Robolectric tests of the battery rules. The first test feeds battery-changed intents to
 * BatteryMonitor and checks the readings it posts: unit conversions, percent, capacities and the
 * time-left estimate. The second stores timestamps under "time" in the "battery" preferences and
 * checks where BatteryOptUtil draws the line for a recent optimisation.
 */
package app.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.battery.ui.BatteryOptUtil;
import app.core.config.AppGlobals;

@RunWith(RobolectricTestRunner.class)
public class BatteryRulesTest {

    /**
     * A scale of 100 makes the level equal to the percent, so a level of 50 reads as 50%.
     */
    private static Intent battery(int level, int tenthsOfDegree, int millivolts) {
        return new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, tenthsOfDegree).putExtra(BatteryManager.EXTRA_VOLTAGE, millivolts);
    }

    /** Units: tenths of a degree to °C, mV kept; time left = remaining mAh at 1.8 mAh a minute. */
    @Test
    public void unitsAndTimeLeft() {
        // Sets the global context before the monitor is built, so code that reads
        // AppGlobals.context finds the test application.
        AppGlobals.setContext(RuntimeEnvironment.getApplication());
        BatteryMonitor monitor = new BatteryMonitor();
        monitor.updateBatteryInfo(battery(50, -50, 3850));
        // Runs the tasks queued on the main looper, so a value posted to the LiveData is set
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        BatteryMonitor.BatteryInfo info = monitor.getBatteryInfoLiveData().getValue();
        // -50 tenths of a degree is -5.0 °C.
        assertEquals(-5.0, info.temperature, 0.0);
        assertEquals(3850.0, info.voltage, 0.0);
        assertEquals(50, info.batteryPercent);
        assertTrue("rated capacity " + info.batteryCapacity, info.batteryCapacity > 0);
        // At 50%, the usable capacity is half the rated capacity: 4000 mAh gives 2000, and
        // timeToEmpty is then (int) (2000 / 1.8) = 1111 minutes.
        assertEquals(Math.round(info.batteryCapacity / 2), info.userCapacity, 0.0);
        assertEquals((int) (info.userCapacity / 1.8), info.timeToEmpty);

        // A lower level leaves less time.
        int before = info.timeToEmpty;
        // A level of 10 (with a temperature of 315, that is 31.5 °C) leaves a fifth of the charge
        // that 50 left, so the estimate must fall.
        monitor.updateBatteryInfo(battery(10, 315, 4000));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(monitor.getBatteryInfoLiveData().getValue().timeToEmpty < before);
    }

    /** An optimisation counts as recent for 30 minutes; never optimised is not recent. */
    @Test
    public void recentOptimisationWindow() {
        Application app = RuntimeEnvironment.getApplication();
        // No "time" key has been stored yet.
        assertFalse(BatteryOptUtil.isRecentlyOptimized(app));
        long now = System.currentTimeMillis();
        // commit writes synchronously, so the next check reads the new time: 29 minutes ago falls
        // inside the window and 31 minutes falls outside it.
        app.getSharedPreferences("battery", 0).edit().putLong("time", now - TimeUnit.MINUTES.toMillis(29)).commit();
        assertTrue(BatteryOptUtil.isRecentlyOptimized(app));
        app.getSharedPreferences("battery", 0).edit().putLong("time", now - TimeUnit.MINUTES.toMillis(31)).commit();
        assertFalse(BatteryOptUtil.isRecentlyOptimized(app));
    }
}
