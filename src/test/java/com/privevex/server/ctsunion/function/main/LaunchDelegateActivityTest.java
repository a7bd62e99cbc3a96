/*
 * Checks that creating LaunchDelegateActivity starts FreSplashActivity straight away and marks the
 * delegate as finishing, so an outside launch passes through to the splash and does not stay on
 * the back stack.
 */
package com.privevex.server.ctsunion.function.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.privevex.server.ctsunion.function.splash.FreSplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchDelegateActivityTest {
    /** An outside launch goes on to the splash, and the delegate leaves the back stack. */
    @Test
    public void forwardsToTheSplash() {
        LaunchDelegateActivity delegate = Robolectric.buildActivity(LaunchDelegateActivity.class).create().get();
        // Only create() is driven, so the splash intent must already be queued by onCreate;
        // getNextStartedActivity takes the first intent the delegate started.
        assertEquals(FreSplashActivity.class.getName(), shadowOf(delegate).getNextStartedActivity().getComponent().getClassName());
        assertTrue(delegate.isFinishing());
    }
}
