/*
 * Follows the accelerate screen through three entries that share the clean time in
 * MemoryCleanPrefs. The first visit shows the prompt, an entry within half an hour skips straight
 * to the result page, and an entry after the time is backdated opens the screen again. Started
 * intents are popped from the application's and the screen's shadows in launch order. resultOf
 * checks each result intent's target and ad page before returning its provider.
 */
package com.privevex.server.ctsunion.function.accspeed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.privevex.server.ctsunion.function.result.FreResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.ads.page.AdPage;
import app.dialog.ConfirmDialog;
import app.speedup.MemoryCleanPrefs;

@RunWith(RobolectricTestRunner.class)
public class FreAccSpeedActivityTest {

    /**
     * Pops the next intent the application started, and each call consumes one.
     */
    private static Intent nextStarted(Application app) {
        return shadowOf(app).getNextStartedActivity();
    }

    private static FreAccSpeedResultProvider resultOf(Intent intent) {
        assertEquals(FreResultActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(AdPage.ACCELERATE, intent.getSerializableExtra("adsPageName"));
        // The provider travels as a Parcelable extra. Its message is null after a full run and
        // holds the done-already text on a repeat entry.
        return (FreAccSpeedResultProvider) intent.getParcelableExtra("key_header_provider");
    }

    /**
     * First visit without storage access: the prompt's "暂不开启" goes on, the animation plays and
     * its end stores the clean time and opens the result page. Within the next half hour the entry
     * goes straight to the result page saying it was done already; after it the screen opens again,
     * now without the prompt.
     */
    @Test
    public void accelerateEndsOnTheResultPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Opened from the home screen, an activity.
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Starting from a plain activity only records the intent, and the screen is built from it
        // below.
        FreAccSpeedActivity.Companion.start$default(FreAccSpeedActivity.Companion, home, "home", null, 0);
        Intent open = nextStarted(app);
        assertEquals(FreAccSpeedActivity.class.getName(), open.getComponent().getClassName());

        FreAccSpeedActivity screen = Robolectric.buildActivity(FreAccSpeedActivity.class, open).setup().get();
        // Idling lets the prompt fragment be committed so it can be found by tag.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment prompt = screen.getSupportFragmentManager().findFragmentByTag("wifi_open");
        assertTrue(prompt instanceof ConfirmDialog);
        ((ConfirmDialog) prompt).getBinding().firstText.performClick();
        // Each round advances the looper 100 ms and sleeps 10 ms of real time. 200 rounds cap the
        // wait at 20 s of looper time.
        for (int i = 0; i < 200 && !screen.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertTrue(screen.isFinishing());
        assertNull(resultOf(shadowOf(screen).getNextStartedActivity()).message);
        // The end of the animation wrote the clean time, which now reads as recent.
        assertTrue(MemoryCleanPrefs.isCleanedRecently(app));

        // A second entry right away goes straight to the result page with the done-already
        // message, and no screen is built.
        FreAccSpeedActivity.Companion.start$default(FreAccSpeedActivity.Companion, home, null, null, 2);
        assertEquals("您已经优化过了", resultOf(nextStarted(app)).message);

        // Backdates the stored time by 31 minutes, just past the half hour. commit() writes
        // synchronously, before the next start reads it.
        MemoryCleanPrefs.getPrefs(app).edit().putLong("time", System.currentTimeMillis() - 31 * 60_000L).commit();
        FreAccSpeedActivity.Companion.start$default(FreAccSpeedActivity.Companion, home, null, null, 2);
        FreAccSpeedActivity again = Robolectric.buildActivity(FreAccSpeedActivity.class, nextStarted(app)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // On the later visit the screen opens without the prompt.
        assertNull(again.getSupportFragmentManager().findFragmentByTag("wifi_open"));
    }
}
