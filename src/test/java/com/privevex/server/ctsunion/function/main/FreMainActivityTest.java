/*
 * Checks two behaviours of the main screen. The first is which page it opens by itself on the
 * first launch, chosen by network transport and by when the signal boost or memory clean last ran;
 * the second is the double-back exit. Each test starts from the setup that the splash's agree
 * performs, with the required permissions granted. A LocalProtoServer is opened before each test
 * and closed after it.
 */
package com.privevex.server.ctsunion.function.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.privevex.server.ctsunion.function.accspeed.FreAccSpeedActivity;
import com.privevex.server.ctsunion.function.accspeed.FreAccSpeedResultProvider;
import com.privevex.server.ctsunion.function.exit.FreAppExitActivity;
import com.privevex.server.ctsunion.function.result.FreResultActivity;
import com.privevex.server.ctsunion.function.signal.FreSignalOptingActivity;
import com.privevex.server.ctsunion.function.signal.SignalOptResultProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import app.common.CommonPrefs;
import app.core.config.LibraryInitTaskKt;
import app.device.signal.ReportState;
import app.net.header.LocalProtoServer;
import app.speedup.MemoryCleanPrefs;

@RunWith(RobolectricTestRunner.class)
public class FreMainActivityTest {
    /**
     * One hour in milliseconds; the tests place stored times a minute on either side of the
     * one-hour and half-hour limits.
     */
    private static final long HOUR = 3600_000L;
    private LocalProtoServer server;
    private Application app;

    @Before
    public void consentGiven() throws Exception {
        server = new LocalProtoServer();
        app = RuntimeEnvironment.getApplication();
        // What the splash's agree does before the main screen opens.
        LibraryInitTaskKt.startLibrary(app);
        shadowOf(app).grantPermissions(FreMainActivity.REQUIRED_PERMISSIONS);
    }

    @After
    public void stopServing() {
        server.close();
    }

    private void network(int transport) {
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(transport);
        // Only the active network's capabilities are replaced, so the main screen sees just the
        // one transport given.
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    private FreMainActivity start() {
        return Robolectric.buildActivity(FreMainActivity.class, new Intent(app, FreMainActivity.class)).setup().get();
    }

    /** The screen the main screen opens by itself on the app's first launch. */
    private Intent firstLaunch() {
        // Clearing the splash preferences makes the screen treat this start as the first launch.
        // The returned intent is whatever the screen opened, or null.
        app.getSharedPreferences("fre_splash", Context.MODE_PRIVATE).edit().clear().commit();
        return shadowOf(start()).getNextStartedActivity();
    }

    /**
     * First launch: on Wi-Fi the signal boost (its result when it ran within the hour), else the
     * memory accelerate (its result when it ran within half an hour); later launches open nothing.
     */
    @Test
    public void firstLaunchRoutesByWifiAndTheLastRun() {
        long now = System.currentTimeMillis();
        network(NetworkCapabilities.TRANSPORT_WIFI);
        // 59 minutes since the last signal boost is within the hour, so the boost's result page
        // opens.
        CommonPrefs.putLong("SIGNAL_OPTING_TIME", now - HOUR + 60_000);
        Intent next = firstLaunch();
        assertEquals(FreResultActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getParcelableExtra("key_header_provider") instanceof SignalOptResultProvider);
        // 61 minutes ago is past the hour, so the boost page itself opens.
        CommonPrefs.putLong("SIGNAL_OPTING_TIME", now - HOUR - 60_000);
        assertEquals(FreSignalOptingActivity.class.getName(), firstLaunch().getComponent().getClassName());

        network(NetworkCapabilities.TRANSPORT_CELLULAR);
        // On cellular the memory path applies: 31 minutes since the last clean is past the half
        // hour, so the accelerate page opens.
        MemoryCleanPrefs.getPrefs(app).edit().putLong("time", now - HOUR / 2 - 60_000).commit();
        assertEquals(FreAccSpeedActivity.class.getName(), firstLaunch().getComponent().getClassName());
        // One minute since the clean is within the half hour, so its result page opens instead.
        MemoryCleanPrefs.getPrefs(app).edit().putLong("time", now - 60_000).commit();
        next = firstLaunch();
        assertEquals(FreResultActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getParcelableExtra("key_header_provider") instanceof FreAccSpeedResultProvider);

        // The preferences are not cleared this time, so the launch is not a first one and nothing
        // opens.
        assertNull(shadowOf(start()).getNextStartedActivity());
    }

    /** Back hints first; a second back within two seconds opens the exit page and closes the main screen. */
    @Test
    public void backTwiceWithinTwoSecondsOpensTheExitPage() {
        // Marking the app as already opened keeps the first-launch routing from starting a page
        // that the checks below would pick up.
        app.getSharedPreferences("fre_splash", Context.MODE_PRIVATE).edit().putBoolean("has_open_app", true).commit();
        FreMainActivity main = start();
        // The stored time is set 2100 ms back, past the two-second window, so this press only
        // shows the hint.
        ReportState.lastReportTime = System.currentTimeMillis() - 2100;
        main.onBackPressed();
        assertEquals("再次点击退出应用", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        Intent exit = shadowOf(main).getNextStartedActivity();
        assertEquals(FreAppExitActivity.class.getName(), exit.getComponent().getClassName());
        // The exit page is started with FLAG_ACTIVITY_CLEAR_TOP and no other flag.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, exit.getFlags());
        assertTrue(main.isFinishing());
    }
}
