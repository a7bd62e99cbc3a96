package com.privevex.server.ctsunion.function.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;

import androidx.lifecycle.ViewModelKt;

import com.privevex.server.ctsunion.function.result.FreResultActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import org.robolectric.shadows.ShadowScanResult;

import app.channel.flow.ChannelScanCoroutine;
import app.channel.flow.ChannelViewModel;
import app.common.CoroutineUtils;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

@RunWith(RobolectricTestRunner.class)
public class FreChannelActivityTest {

    private static void networksOn(int... frequencies) {
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        List<ScanResult> results = new ArrayList<>();
        for (int i = 0; i < frequencies.length; i++) {
            results.add(ShadowScanResult.newInstance("net" + i, "02:00:00:00:00:" + (10 + i), "[ESS]", -60, frequencies[i]));
        }
        shadowOf(wifi).setScanResults(results);
    }

    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    /** Networks on channels 1, 1, 6, 11, 11 and 149: the scan recommends 6 and opens the result page. */
    @Test
    public void scanRecommendsLeastCrowdedChannel() throws Exception {
        networksOn(2412, 2412, 2437, 2462, 2462, 5745);
        FreChannelActivity activity = Robolectric.buildActivity(FreChannelActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FreChannelActivity.class)).setup().get();
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertNotNull("no result page within 10 s", next[0]);
        assertEquals(FreResultActivity.class.getName(), next[0].getComponent().getClassName());
        FreChannelResultProvider provider = next[0].getParcelableExtra("key_header_provider");
        assertEquals(6, provider.channelNumber);
        assertTrue(activity.isFinishing());
        // The result page's header names the channel; its bottom button opens the course page.
        android.view.View header = provider.createContentView(activity);
        assertEquals("已找到最佳信道:6", ((android.widget.TextView) header.findViewById(com.privevex.server.ctsunion.R.id.titleText)).getText().toString());
        provider.createBottomView(activity).performClick();
        Intent course = shadowOf(activity).getNextStartedActivity();
        assertEquals(FreChannelCourseActivity.class.getName(), course.getComponent().getClassName());
        FreChannelCourseActivity coursePage = Robolectric.buildActivity(FreChannelCourseActivity.class, course).setup().get();
        coursePage.onBackPressed();
        assertTrue(coursePage.isFinishing());
    }

    /** The channel the scan picks for the given frequencies (it is set before the scan's wait). */
    private static int recommended(int... frequencies) throws Exception {
        networksOn(frequencies);
        ChannelViewModel vm = new ChannelViewModel();
        vm.context.setValue(RuntimeEnvironment.getApplication());
        Job job = CoroutineUtils.launch(ViewModelKt.getViewModelScope(vm), Dispatchers.getIO(), null,
                new ChannelScanCoroutine(vm, null), 2, null);
        idleUntil(() -> vm.channelIndex.getValue() != null);
        job.cancel(null);
        return vm.channelIndex.getValue();
    }

    /**
     * Frequency to channel on both bands; ties go to the lowest channel; frequencies outside the
     * table are not counted; with none counted the recommendation is channel 1.
     */
    @Test
    public void frequencyToChannelAndLeastCrowded() throws Exception {
        assertEquals(13, recommended(2412, 2437, 2437, 2472, 2412));
        assertEquals(165, recommended(2412, 2412, 2484, 2484, 5745, 5745, 5765, 5765, 5785, 5785, 5805, 5805, 5825));
        assertEquals(6, recommended(2462, 2437));
        assertEquals(157, recommended(5745, 5745, 5785, 5180, 5180, 5180));
        assertEquals(2, recommended(2417, 2422, 2427, 2432, 2442, 2447, 2452, 2457, 2467, 2422, 2427, 2432, 2442, 2447, 2452, 2457, 2467));
        assertEquals(1, recommended(5180, 5500));
        assertEquals(1, recommended());
    }
}
