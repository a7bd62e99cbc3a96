/*
 * Tests the launcher splash under Robolectric, with a LocalProtoServer opened before and closed
 * after every test. Each launch starts from the package's launch intent, and the fragment in the
 * content frame tells the consent dialog from the splash. One test covers first-run consent: the
 * two policy links, deny, agree, and the stored flag that skips the dialog later. Agreeing leads
 * through the hold to the main screen and its bottom navigation. The other test covers the
 * three-second hold and its wait for a paused splash to resume.
 */
package com.privevex.server.ctsunion.function.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;

import androidx.fragment.app.Fragment;

import com.privevex.server.ctsunion.R;
import com.privevex.server.ctsunion.function.main.FreMainActivity;
import com.privevex.server.ctsunion.function.outside.NewsWebActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.net.header.LocalProtoServer;
import app.ui.binding2.BottomNavPagerBinding;
import app.ui.binding2.TextTripleBinding;
import splash.policy.AgreementLinkSpan;
import splash.policy.PolicyDialogFragment;
import splash.policy.SplashFragment;

@RunWith(RobolectricTestRunner.class)
public class FreSplashActivityTest {
    private LocalProtoServer server;

    @Before
    public void serveTheApp() throws Exception {
        // A fresh server for each test; JUnit runs stopServing after every test, failed or not, so
        // each one is closed.
        server = new LocalProtoServer();
    }

    @After
    public void stopServing() {
        server.close();
    }

    /** The launcher activity, started from the launch intent as the host starts it. */
    private static ActivityController<FreSplashActivity> launch() {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent resolves to the launcher activity, so the splash starts as it would
        // from the home screen.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return Robolectric.buildActivity(FreSplashActivity.class, intent).setup();
    }

    private static Fragment shown(FreSplashActivity activity) {
        // PolicyDialogFragment fills the content frame before consent is stored, SplashFragment
        // after.
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * First run: the agreement dialog with its two policy links; deny closes the splash; agree stores
     * the consent, shows the splash and, after the hold, the main screen, whose bottom navigation
     * switches its pages. A second run skips the dialog.
     */
    @Test
    public void firstRunAsksForConsentThenOpensTheMainScreen() {
        FreSplashActivity denied = launch().get();
        TextTripleBinding dialog = ((PolicyDialogFragment) shown(denied)).getBinding();
        Spanned text = (Spanned) dialog.middleText.getText();
        // Exactly two link spans, in text order: the service agreement first, then the privacy
        // policy.
        AgreementLinkSpan[] links = text.getSpans(0, text.length(), AgreementLinkSpan.class);
        assertEquals(2, links.length);
        assertEquals("《服务协议》", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        assertEquals("《隐私政策》", text.subSequence(text.getSpanStart(links[1]), text.getSpanEnd(links[1])).toString());
        // The link starts the web page from the application, so its intent is read from the
        // application's shadow, not the activity's.
        links[1].onClick(dialog.middleText);
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewsWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://127.0.0.1/policy/privacy.html", page.getStringExtra("url"));
        // lastText is the deny choice: the splash finishes and starts nothing.
        dialog.lastText.performClick();
        assertTrue(denied.isFinishing());
        assertNull(shadowOf(denied).getNextStartedActivity());

        // A second launch still has no consent stored, so the dialog shows again.
        FreSplashActivity splash = launch().get();
        dialog = ((PolicyDialogFragment) shown(splash)).getBinding();
        // firstText is the agree choice; idle(0) runs the posted fragment swap without advancing
        // the clock.
        dialog.firstText.performClick();
        idle(0);
        assertTrue(shown(splash) instanceof SplashFragment);
        assertTrue(splash.getSharedPreferences("splash", Context.MODE_PRIVATE).getBoolean("has_shown_policy", false));
        // The 3000 ms hold ends here, starting the main screen and finishing the splash.
        idle(3000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(FreMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        FreMainActivity main = Robolectric.buildActivity(FreMainActivity.class, next).setup().get();
        BottomNavPagerBinding screen = main.getBinding();
        // Two menu entries; clicking an entry's view moves the pager to its page, and home returns
        // to page 0.
        assertEquals(2, screen.navigation.getMenu().size());
        assertEquals(0, screen.viewPager.getCurrentItem());
        screen.navigation.findViewById(R.id.navigation_video).performClick();
        assertEquals(1, screen.viewPager.getCurrentItem());
        screen.navigation.findViewById(R.id.navigation_home).performClick();
        assertEquals(0, screen.viewPager.getCurrentItem());

        // A third launch finds the stored flag and shows the splash straight away.
        assertTrue(shown(launch().get()) instanceof SplashFragment);
    }

    /**
     * The splash holds three seconds before the main screen; a splash that is paused when the hold
     * ends opens it only when it comes back.
     */
    @Test
    public void splashHoldsThreeSecondsAndWaitsWhilePaused() {
        // commit writes synchronously, so the flag is in place before the launch reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("splash", Context.MODE_PRIVATE)
                .edit().putBoolean("has_shown_policy", true).commit();
        FreSplashActivity splash = launch().get();
        // At 2900 ms nothing has started and the splash is open; the last 100 ms completes the
        // hold.
        idle(2900);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        idle(100);
        assertEquals(FreMainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        // Set up and then paused before the hold ends; the main screen starts only on resume, and
        // the splash then finishes.
        ActivityController<FreSplashActivity> paused = launch().pause();
        idle(3000);
        assertNull(shadowOf(paused.get()).getNextStartedActivity());
        paused.resume();
        assertEquals(FreMainActivity.class.getName(), shadowOf(paused.get()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(paused.get().isFinishing());
    }
}
