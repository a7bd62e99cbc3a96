/*
 * Tests the acceleration flow of FreNorreBexActivity, using fake installed apps, usage stats and a
 * usage-access mode set on Robolectric shadows. With access allowed, the test checks in order the
 * scan list, the switch to the clean fragment, the result page and the "already fast" shortcut on
 * a second start. Without access, it checks the permission dialog's two buttons. waitFor polls
 * with real sleeps, because the scan and the clean finish outside simulated time.
 */
package com.privevex.server.ctsunion.function.norrebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.UsageStatsManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.Process;

import com.privevex.server.ctsunion.R;
import com.privevex.server.ctsunion.function.result.FreResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder;

import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

import app.appinfo.AppInfo;
import app.appinfo.AppRegistry;
import app.core.config.LibraryInitTaskKt;
import app.norrebex.loader.PowerCleanFragment;
import app.norrebex.loader.PowerScanFragment;

@RunWith(RobolectricTestRunner.class)
public class FreNorreBexActivityTest {

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds, each running main-looper tasks and sleeping 20 ms, so about 10 s at
        // most. It does not fail on timeout; the assertions that follow do. The final idle runs
        // anything that the finished work posted.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** An installed app that the usage stats show as used recently (when used). */
    private static void app(Application context, String packageName, int flags, boolean used) {
        // Installs a package whose label is its package name. The flags argument carries markers
        // such as FLAG_SYSTEM, and used adds a usage record for it.
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.flags = flags;
        info.applicationInfo.nonLocalizedLabel = packageName;
        shadowOf(context.getPackageManager()).installPackage(info);
        if (used) {
            usage(context, packageName);
        }
    }

    private static void usage(Application context, String packageName) {
        // The record spans timestamps 0 to Long.MAX_VALUE, so it overlaps whatever query window
        // the scan asks for.
        shadowOf(context.getSystemService(UsageStatsManager.class)).addUsageStats(UsageStatsManager.INTERVAL_BEST,
                UsageStatsBuilder.newBuilder().setPackageName(packageName).setFirstTimeStamp(0)
                        .setLastTimeStamp(Long.MAX_VALUE).build());
    }

    /**
     * With usage access, the scan lists the recently used apps, leaving out system apps, this app,
     * the listed cleaner prefixes and apps not used; the clean kills them, records the time and
     * ends on the result page. Within the next hour the entry goes straight to "already fast".
     */
    @Test
    public void accelerateEndsOnTheResultPage() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        LibraryInitTaskKt.startLibrary(context);
        // The registry is static, so it is emptied first so that figures from earlier tests in the
        // same JVM don't reach the scan.
        AppRegistry.memoryUsage.clear();
        // MODE_ALLOWED for this app's uid and package grants usage access, which lets the screen
        // go to the scan.
        shadowOf(context.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), context.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // One case per filter rule: maps and notes should be listed; idle has no usage; the phone
        // app has FLAG_SYSTEM; the zxly one matches a cleaner prefix; this app's own package,
        // added below, must also be left out.
        app(context, "com.example.maps", 0, true);
        app(context, "com.example.notes", 0, true);
        app(context, "com.example.idle", 0, false);
        app(context, "com.android.phone", ApplicationInfo.FLAG_SYSTEM, true);
        app(context, "com.zxly.cleaner", 0, true);
        usage(context, context.getPackageName());

        // Started from the application context, so the queued intent is read from the
        // application's shadow.
        FreNorreBexActivity.start(context, "home");
        Intent open = shadowOf(context).getNextStartedActivity();
        assertEquals(FreNorreBexActivity.class.getName(), open.getComponent().getClassName());
        FreNorreBexActivity screen = Robolectric.buildActivity(FreNorreBexActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        PowerScanFragment scan = (PowerScanFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The list fills asynchronously, so the test waits until the adapter holds at least one
        // item.
        waitFor(() -> !scan.adapter.getData().isEmpty());
        Set<String> listed = new HashSet<>();
        for (Object item : scan.adapter.getData()) {
            AppInfo app = (AppInfo) item;
            listed.add(app.packageName);
            // The test accepts a memory figure from 50 up to, but not including, 120 for each
            // listed app.
            assertTrue(app.memoryUsed >= 50 && app.memoryUsed < 120);
        }
        assertEquals(Set.of("com.example.maps", "com.example.notes"), listed);
        // The first title text shows the count of listed apps, which is 2 here.
        assertEquals("2", scan.getBinding().titleText1.getText().toString());

        // The fourth title text starts the clean, and the idle lets the fragment transaction
        // commit.
        scan.getBinding().titleText4.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof PowerCleanFragment);
        // The clean ends by starting the result page and finishing the screen, so the test waits
        // for the finish.
        waitFor(screen::isFinishing);
        Intent result = shadowOf(screen).getNextStartedActivity();
        assertEquals(FreResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("深度加速已完成", ((NorreBexResultProvider) result.getParcelableExtra("key_header_provider")).message);
        // A clean time was recorded for every listed package.
        assertTrue(AppRegistry.memoryCleanTime.keySet().containsAll(listed));
        // The ActivityManager shadow keeps the last package passed for a background kill, and that
        // package must be one of the listed apps.
        assertTrue(listed.contains(shadowOf(context.getSystemService(ActivityManager.class)).getBackgroundPackage()));

        // A second start within the hour skips the scan and goes straight to the result page with
        // the "already fast" message.
        FreNorreBexActivity.start(context, "home");
        Intent again = shadowOf(context).getNextStartedActivity();
        assertEquals(FreResultActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("您的手机已经飞快", ((NorreBexResultProvider) again.getParcelableExtra("key_header_provider")).message);
    }

    /**
     * Without usage access the page asks for it instead of scanning: one button opens the guide
     * (which opens the system's usage access settings), the other closes the page.
     */
    @Test
    public void withoutUsageAccessAsksForIt() {
        Application context = RuntimeEnvironment.getApplication();
        LibraryInitTaskKt.startLibrary(context);
        // MODE_IGNORED means no usage access, so the screen shows the permission dialog instead of
        // the scan fragment.
        shadowOf(context.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), context.getPackageName(), AppOpsManager.MODE_IGNORED);
        Intent open = new Intent(context, FreNorreBexActivity.class);
        FreNorreBexActivity screen = Robolectric.buildActivity(FreNorreBexActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // No fragment is in the container, which shows the scan never started.
        assertNull(screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container));
        assertTrue(screen.permissionDialog.isShowing());
        screen.permissionDialog.getBinding().firstText.performClick();
        Intent guide = shadowOf(screen).getNextStartedActivity();
        assertEquals(FreUsageSettingActivity.class.getName(), guide.getComponent().getClassName());
        FreUsageSettingActivity guidePage = Robolectric.buildActivity(FreUsageSettingActivity.class, guide).setup().get();
        // The guide page in turn starts the system's usage access settings by its action string.
        assertEquals("android.settings.USAGE_ACCESS_SETTINGS", shadowOf(guidePage).getNextStartedActivity().getAction());

        // A second screen built from the same intent shows the dialog again; its second button
        // closes the page.
        FreNorreBexActivity again = Robolectric.buildActivity(FreNorreBexActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        again.permissionDialog.getBinding().secondText.performClick();
        assertTrue(again.isFinishing());
    }
}
