/*
 * Runs the channel scan under Robolectric with faked Wi-Fi scan results and checks which channel
 * it recommends. One test runs the whole activity and follows it to the result page and on to the
 * course page. The other runs the scan's view model and coroutine directly for several sets of
 * frequencies. Both use networksOn to fill the shadow WifiManager before the scan starts, and
 * idleUntil to let the background work finish.
 */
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

    /**
     * Replaces the shadow WifiManager's scan results with one network per frequency, each with its
     * own SSID and BSSID and the same signal level. A repeated frequency puts a second network on
     * that channel, and with no arguments the list is empty.
     */
    private static void networksOn(int... frequencies) {
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        List<ScanResult> results = new ArrayList<>();
        for (int i = 0; i < frequencies.length; i++) {
            results.add(ShadowScanResult.newInstance("net" + i, "02:00:00:00:00:" + (10 + i), "[ESS]", -60, frequencies[i]));
        }
        shadowOf(wifi).setScanResults(results);
    }

    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Polls at most 500 times and stops as soon as done holds. Each round advances the main
        // looper's clock 20 ms and also sleeps 20 ms of real time, so work on background
        // dispatchers can run; that is about 10 s in all.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    /** Networks on channels 1, 1, 6, 11, 11 and 149: the scan recommends the free channel 2 and opens the result page. */
    @Test
    public void scanRecommendsLeastCrowdedChannel() throws Exception {
        networksOn(2412, 2412, 2437, 2462, 2462, 5745);
        FreChannelActivity activity = Robolectric.buildActivity(FreChannelActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FreChannelActivity.class)).setup().get();
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the lambda stores it in the
        // one-element array instead of reading it again.
        idleUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertNotNull("no result page within 10 s", next[0]);
        assertEquals(FreResultActivity.class.getName(), next[0].getComponent().getClassName());
        // The frequencies are channels 1, 1, 6, 11, 11 and 149, so 2 is the lowest channel that no
        // network uses.
        FreChannelResultProvider provider = next[0].getParcelableExtra("key_header_provider");
        assertEquals(2, provider.channelNumber);
        assertTrue(activity.isFinishing());
        // The result page's header names the channel; its bottom button opens the course page.
        android.view.View header = provider.createContentView(activity);
        assertEquals("已找到最佳信道:2", ((android.widget.TextView) header.findViewById(com.privevex.server.ctsunion.R.id.titleText)).getText().toString());
        // The bottom view starts the course page from the activity passed in, so the intent is
        // queued on that activity's shadow.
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
        // A fresh view model for each call, so an earlier set's channel index cannot end the wait
        // at once.
        ChannelViewModel vm = new ChannelViewModel();
        vm.context.setValue(RuntimeEnvironment.getApplication());
        Job job = CoroutineUtils.launch(ViewModelKt.getViewModelScope(vm), Dispatchers.getIO(), null,
                new ChannelScanCoroutine(vm, null), 2, null);
        idleUntil(() -> vm.channelIndex.getValue() != null);
        // Cancelling stops the scan's wait once the index is known. If the index never arrives,
        // the unboxing on return throws a NullPointerException.
        job.cancel(null);
        return vm.channelIndex.getValue();
    }

    /** Channels 1-13 and 149-165, one network each. */
    private static final int[] EVERY_CHANNEL = {2412, 2417, 2422, 2427, 2432, 2437, 2442, 2447, 2452, 2457, 2462, 2467, 2472,
            5745, 5765, 5785, 5805, 5825};

    /**
     * Appends more after the 18 frequencies of EVERY_CHANNEL, so each extra frequency adds a
     * second network on its channel.
     */
    private static int[] everyChannelAnd(int... more) {
        int[] all = java.util.Arrays.copyOf(EVERY_CHANNEL, EVERY_CHANNEL.length + more.length);
        System.arraycopy(more, 0, all, EVERY_CHANNEL.length, more.length);
        return all;
    }

    /**
     * A free channel beats a busy one, ties going to the lowest, and channel 14 is no candidate
     * unless a network uses it; with every channel busy the least crowded wins on either band;
     * frequencies outside the table are not counted; with none counted it is channel 1.
     */
    @Test
    public void frequencyToChannelAndLeastCrowded() throws Exception {
        // Channels 1, 6, 6, 13 and 1 are used, so channel 2 is the lowest one with no network.
        assertEquals(2, recommended(2412, 2437, 2437, 2472, 2412));
        // One network on each listed channel ties them all, and the tie goes to channel 1.
        assertEquals(1, recommended(EVERY_CHANNEL));
        // Channels 1 to 12 and 149 to 165 get a second network, which leaves 13 the only channel
        // with one.
        assertEquals(13, recommended(everyChannelAnd(2412, 2417, 2422, 2427, 2432, 2437, 2442, 2447, 2452, 2457, 2462, 2467,
                5745, 5765, 5785, 5805, 5825)));
        // Every channel but 157 gets a second network. 5180 is outside the table, so its two
        // networks add nothing.
        assertEquals(157, recommended(everyChannelAnd(2412, 2417, 2422, 2427, 2432, 2437, 2442, 2447, 2452, 2457, 2462, 2467,
                2472, 5745, 5765, 5805, 5825, 5180, 5180)));
        // Two networks on every listed channel and one on 2484, so channel 14 becomes a candidate
        // and is the least crowded.
        assertEquals(14, recommended(everyChannelAnd(everyChannelAnd(2484))));
        // Neither 5180 nor 5500 is in the table, so nothing is counted and the result is channel
        // 1.
        assertEquals(1, recommended(5180, 5500));
        assertEquals(1, recommended());
    }
}
