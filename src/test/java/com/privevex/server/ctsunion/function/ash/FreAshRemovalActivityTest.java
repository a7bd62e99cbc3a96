/*
 * Tests the sound-based cleaning screen. setUp gives every media source a 3000 ms duration and
 * waits out the click debounce. Each test then clicks through the binding and advances the main
 * looper to move playback and progress. The first test plays speaker cleaning to the result page.
 * The second switches to the drainage tab, stops playback with a second tap and then plays it
 * through. Thread.sleep provides real-time gaps between clicks, while idle() moves only the looper
 * clock.
 */
package com.privevex.server.ctsunion.function.ash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;

import com.privevex.server.ctsunion.function.result.FreResultActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import org.robolectric.shadows.ShadowMediaPlayer;

import app.ui.binding2.SettingsBindingBase;

@RunWith(RobolectricTestRunner.class)
public class FreAshRemovalActivityTest {

    @Before
    public void setUp() throws InterruptedException {
        // Every cleaning sound lasts 3 s under Robolectric's media player.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        // Clicks closer than 100 ms to the previous one are dropped.
        Thread.sleep(150);
    }

    /**
     * Builds the activity with an explicit intent and runs it through create, start and resume.
     */
    private static FreAshRemovalActivity start() {
        return Robolectric.buildActivity(FreAshRemovalActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FreAshRemovalActivity.class)).setup().get();
    }

    /**
     * Advances the main looper clock, running the progress updates and playback completion that
     * fall due within it.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Speaker cleaning: volume up, progress every second, completion opens the result page. */
    @Test
    public void speakerCleaningPlaysToTheResultPage() {
        FreAshRemovalActivity activity = start();
        SettingsBindingBase binding = activity.getBinding();
        binding.speakerCleanButton.performClick();
        assertTrue(activity.getRunning());
        AudioManager audio = activity.getAudioManager();
        // Starting playback raises the music stream to its maximum volume.
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        // The progress maximum equals the 3000 ms duration from setUp, so progress counts
        // milliseconds.
        assertEquals(3000, binding.progressBar.getMax());
        assertEquals(View.VISIBLE, binding.progressBar.getVisibility());
        assertFalse(binding.speakerCleanButton.isEnabled());

        // After 2000 ms, progress is 2000 and no activity has started yet.
        idle(2000);
        assertEquals(2000, binding.progressBar.getProgress());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The remaining 1000 ms reaches the 3000 ms end. Completion releases the player, opens the
        // result page and finishes the screen.
        idle(1000);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FreResultActivity.class.getName(), next.getComponent().getClassName());
        FreAshResultProvider provider = next.getParcelableExtra("key_header_provider");
        assertEquals("手机清灰已完成", provider.content);
        assertNull(activity.player);
        assertTrue(activity.isFinishing());
    }

    /** Drainage tab: a second tap stops the sound; played to the end it reports drainage done. */
    @Test
    public void drainageStopsOnSecondTapAndCompletes() throws InterruptedException {
        FreAshRemovalActivity activity = start();
        SettingsBindingBase binding = activity.getBinding();
        binding.drainageTab.performClick();
        // Tab index 1 is drainage, and switching to it hides the speaker panel.
        assertEquals(1, activity.tabIndex);
        assertEquals(View.GONE, binding.speakerPanel.getVisibility());
        // Waits past the 100 ms debounce after the tab click so the next tap counts.
        Thread.sleep(150);
        binding.speakerCleanButton.performClick();
        assertTrue(activity.getRunning());
        // The 450 ms gap keeps the stopping tap from being dropped.
        Thread.sleep(450);
        binding.speakerCleanButton.performClick();
        assertFalse(activity.getRunning());
        assertNull(activity.player);
        assertEquals(0, binding.progressBar.getProgress());
        // Idling 4000 ms, longer than the sound, shows that a stopped run never completes.
        idle(4000);
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Restarted and played for the full 3000 ms, it opens the result page with the drainage
        // message.
        Thread.sleep(450);
        binding.speakerCleanButton.performClick();
        idle(3000);
        FreAshResultProvider provider = shadowOf(activity).getNextStartedActivity().getParcelableExtra("key_header_provider");
        assertEquals("手机排水已完成", provider.content);
    }
}
