package app

import app.net.header.DeviceInfo
import com.privevex.server.ctsunion.App
import com.tencent.bugly.crashreport.CrashReport

suspend fun initBugly(app: App) {
    val strategy = CrashReport.UserStrategy(app);
    // Only crashes are collected; ANR monitoring is turned off.
    strategy.setEnableANRCrashMonitor(false)

    // The false flag keeps Bugly out of debug mode.
    CrashReport.initCrashReport(
        app.applicationContext,
        "YOUR_BUGLY_APP_ID",
        false,
        strategy
    )
    CrashReport.setUserId(DeviceInfo.getAndroidIdOrEmpty(app))

}
