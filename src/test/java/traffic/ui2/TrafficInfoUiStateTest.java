package traffic.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.config.AppGlobals;
import app.traffic.settings.TrafficViewModel;
import app.traffic.settings.TrafficWarnSaver;
import app.traffic.settings.TrafficWarnViewModel;
import traffic.ui.AppUsageHelper;

/** The rules of the traffic card: the warning limit, its units, the heavy-use colour, the periods. */
@RunWith(RobolectricTestRunner.class)
public class TrafficInfoUiStateTest {
    private static final long MIB = 1L << 20;
    private static final long GIB = 1L << 30;
    private static final int MONTH = 1, TODAY = 2, MOBILE = 1, WIFI = 2;

    private TrafficViewModel vm;

    @Before
    public void setUp() {
        AppGlobals.setContext(RuntimeEnvironment.getApplication());
        // SPUtils keeps its preferences across tests: no warning limit unless a test saves one.
        SPUtils.getInstance().clear();
        vm = new TrafficViewModel();
    }

    /** A 500 MB limit: this month's mobile use as a share of it (capped at 100%) and what is left. */
    @Test
    public void measuresThisMonthsMobileUseAgainstTheLimit() {
        new TrafficWarnSaver(new TrafficWarnViewModel(), 500L, 1).invoke();

        TrafficInfoUiState half = new TrafficInfoUiState(vm, 250 * MIB, MONTH, MOBILE);
        assertEquals(50, half.usedPercent.getValue());
        assertEquals(View.VISIBLE, half.percentVisibility.getValue());
        assertEquals("已用50%，剩250.0MB", half.usedDescription.getValue());
        assertEquals("本月250.0MB", half.tabTitle.getValue());

        TrafficInfoUiState over = new TrafficInfoUiState(vm, 600 * MIB, MONTH, MOBILE);
        assertEquals(100, over.usedPercent.getValue());
        assertEquals("已用100%，剩0B", over.usedDescription.getValue());

        // The same limit in GB: 600 MB is a small share of 1 GB.
        new TrafficWarnSaver(new TrafficWarnViewModel(), 1L, 2).invoke();
        assertEquals(58, new TrafficInfoUiState(vm, 600 * MIB, MONTH, MOBILE).usedPercent.getValue());

        // Wi-Fi, and today's figure, are never measured against the limit.
        for (TrafficInfoUiState plain : new TrafficInfoUiState[]{
                new TrafficInfoUiState(vm, 250 * MIB, MONTH, WIFI), new TrafficInfoUiState(vm, 250 * MIB, TODAY, MOBILE)}) {
            assertEquals(-1, plain.usedPercent.getValue());
            assertEquals(View.GONE, plain.percentVisibility.getValue());
            assertEquals(View.GONE, plain.noticeVisibility.getValue());
            assertEquals("已使用", plain.usedDescription.getValue());
        }
        assertEquals("当日250.0MB", new TrafficInfoUiState(vm, 250 * MIB, TODAY, MOBILE).tabTitle.getValue());
    }

    /** No limit: more than 10 GB of mobile data this month turns the card red; the value and unit split. */
    @Test
    public void flagsHeavyUseWithoutALimit() {
        TrafficInfoUiState heavy = new TrafficInfoUiState(vm, 11 * GIB, MONTH, MOBILE);
        assertEquals(Color.parseColor("#FFFF2500"), heavy.colorValue.getValue());
        assertEquals(-1, heavy.usedPercent.getValue());
        assertEquals("11.0", heavy.valueText.getValue());
        assertEquals("GB", heavy.unitText.getValue());

        assertEquals(Color.parseColor("#FF007A4F"), new TrafficInfoUiState(vm, 9 * GIB, MONTH, MOBILE).colorValue.getValue());
        assertEquals(Color.parseColor("#FF007A4F"), new TrafficInfoUiState(vm, 11 * GIB, MONTH, WIFI).colorValue.getValue());
        assertEquals("512.0", new TrafficInfoUiState(vm, 512, MONTH, MOBILE).valueText.getValue());
        assertEquals("B", new TrafficInfoUiState(vm, 512, MONTH, MOBILE).unitText.getValue());
    }

    /** Today counts from local midnight, the month from midnight on its first day. */
    @Test
    public void countsFromMidnightAndTheFirstOfTheMonth() {
        Calendar now = Calendar.getInstance();
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(AppUsageHelper.INSTANCE.getTodayStartTime());
        Calendar month = Calendar.getInstance();
        month.setTimeInMillis(AppUsageHelper.INSTANCE.getMonthStartTime());

        assertEquals(now.get(Calendar.DAY_OF_YEAR), today.get(Calendar.DAY_OF_YEAR));
        assertEquals(0, today.get(Calendar.HOUR_OF_DAY) + today.get(Calendar.MINUTE) + today.get(Calendar.SECOND)
                + today.get(Calendar.MILLISECOND));
        assertEquals(1, month.get(Calendar.DAY_OF_MONTH));
        assertEquals(now.get(Calendar.MONTH), month.get(Calendar.MONTH));
        assertEquals(0, month.get(Calendar.HOUR_OF_DAY) + month.get(Calendar.MINUTE));
        assertTrue(month.getTimeInMillis() <= today.getTimeInMillis());
    }
}
