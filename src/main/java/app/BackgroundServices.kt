package app

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.IntentFilter
import android.content.Intent
import android.os.Build
import android.os.SystemClock
import app.tracker.TrackerFacade
import app.tracker.worker.ThinkingTracker
import attribution.AttributionCache
import attribution.AttributionHelper
import com.privevex.server.ctsunion.App
import java.util.concurrent.TimeUnit

/**
 * What runs without a screen, started once per process by the App right after its policy manager
 * (the tracker and the attribution read the policy): event tracking, the policy-change receiver,
 * install attribution and the one-shot alive report ten minutes after install.
 */
object BackgroundServices {

    /** The attribution server (ServerSettings points it at this machine). */
    const val ATTRIBUTION_URL = "https://attribution.service.example/attribute"

    @JvmStatic
    fun start(app: App) {
        startTracker(app)
        val filter = IntentFilter("action_policy_change")
        if (Build.VERSION.SDK_INT >= 33) {
            app.registerReceiver(PolicyChangeReceiver(app), filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            app.registerReceiver(PolicyChangeReceiver(app), filter)
        }
        // AttributionHelper posts its request to the address this setting holds.
        AttributionCache.clickTime = ATTRIBUTION_URL
        AttributionHelper.instance = AttributionHelper(app, AttributionHandler(app))
        scheduleAliveReport(app)
    }

    /** The ThinkingData tracker (the SDK is a stand-in that keeps the events), under the app's package as its id. */
    private fun startTracker(app: App) {
        val config = ThinkingTracker.Configuration(app, app.packageName)
        config.verifyPolicy = AppStateProvider()
        config.enableLog = App.debugMode
        config.channel = App.code
        config.buildType = if (App.debugMode) "debug" else "release"
        val info = app.packageManager.getPackageInfo(app.packageName, 0)
        config.versionName = info.versionName
        @Suppress("DEPRECATION")
        config.versionCode = info.versionCode
        config.targetSdk = app.applicationInfo.targetSdkVersion
        synchronized(TrackerFacade::class.java) {
            TrackerFacade.tracker = ThinkingTracker(config)
        }
    }

    /** AliveReportReceiver's alarm, ten minutes after the first install, until its report has gone out. */
    private fun scheduleAliveReport(app: App) {
        if (app.getSharedPreferences("AliveReportPrefs", Context.MODE_PRIVATE).getBoolean("AliveReportHasTriggered", false)) {
            return
        }
        val installed = app.packageManager.getPackageInfo(app.packageName, 0).firstInstallTime
        val wait = (installed + TimeUnit.MINUTES.toMillis(10) - System.currentTimeMillis()).coerceAtLeast(0L)
        val intent = Intent(app.packageName + ".ALIVE_REPORT_ALARM_ACTION").setPackage(app.packageName)
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or (if (Build.VERSION.SDK_INT >= 23) PendingIntent.FLAG_IMMUTABLE else 0)
        val alarm = app.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarm.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + wait, PendingIntent.getBroadcast(app, 0, intent, flags))
    }
}
