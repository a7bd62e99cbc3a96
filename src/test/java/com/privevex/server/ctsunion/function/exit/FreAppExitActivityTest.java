/*
 * Checks that the exit activity finishes itself after a one-second delay, driven by the paused
 * main looper's clock.
 */
package com.privevex.server.ctsunion.function.exit;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FreAppExitActivityTest {
    /** The goodbye page stays a second, then closes itself. */
    @Test
    public void closesAfterOneSecond() {
        FreAppExitActivity exit = Robolectric.buildActivity(FreAppExitActivity.class).setup().get();
        // At 900 ms the delayed close has not run yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertFalse(exit.isFinishing());
        // The extra 100 ms brings the total to 1000 ms, and the close has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(exit.isFinishing());
    }
}
