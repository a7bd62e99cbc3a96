/*
 * Sets up Bugly crash reporting with ANR monitoring turned off and tags reports with the id from
 * DeviceInfo.getAndroidIdOrEmpty. AppStartupTask wraps initBugly as a suspend block that can be
 * launched.
 */
package app

import app.net.header.DeviceInfo
import com.privevex.server.ctsunion.App
import com.tencent.bugly.crashreport.CrashReport
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun initBugly(app: App) {
    val strategy = CrashReport.UserStrategy(app);
    strategy.setEnableANRCrashMonitor(false)

    CrashReport.initCrashReport(
        app.applicationContext,
        "YOUR_BUGLY_APP_ID",
        false,
        strategy
    )
    CrashReport.setUserId(DeviceInfo.getAndroidIdOrEmpty(app))

}

/** Launch block run once strict verify mode is relaxed: starts crash reporting via initBugly(app). */
class AppStartupTask(private val app: App, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = initBugly(app)
}
