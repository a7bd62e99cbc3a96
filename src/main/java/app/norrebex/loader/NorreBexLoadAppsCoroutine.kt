/*
 * Builds a list of user-installed apps that currently look active, each with a memory figure, and
 * posts it to the view model's resultList. First it drops AppRegistry.memoryUsage entries older
 * than three minutes. It then gathers active package names, from usage stats on Android N and
 * later or from running services with their pids on older versions. Each active, non-system
 * package that is neither recently recorded nor under an ignored prefix gets a memory value from
 * its pids, the app's own package is skipped, and icons are loaded last.
 */
package app.norrebex.loader

import android.Manifest
import android.app.ActivityManager
import android.app.AppOpsManager
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Debug
import android.os.Process
import android.text.TextUtils
import app.appinfo.AppInfo
import app.appinfo.AppRegistry
import app.core.config.AppGlobals
import java.util.Locale
import java.util.Random
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun PowerAccelerateViewModel.loadApps() {
    val context = AppGlobals.context
    val listSort = mutableListOf<AppInfo>()
    val pm = context.packageManager
    // 超过 3 分钟的记录移除
    val iterator = AppRegistry.memoryUsage.iterator()
    while (iterator.hasNext()) {
        val next = iterator.next()
        if (System.currentTimeMillis() - (next.value as Long) > 3 * 60 * 1000) {
            iterator.remove()
        }
    }
    val packageList = pm.getInstalledPackages(0)
    // Maps a package name to its pids. On the usage-stats path every list stays empty, so only the
    // key marks the package as active.
    var processList = mutableMapOf<String?, ArrayList<Int?>?>()
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        val hasPermission = try {
            val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            val mode = appOps.checkOpNoThrow(
                AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(),
                context.packageName
            )
            // Access counts as granted when the app op is allowed or, failing that, when
            // PACKAGE_USAGE_STATS is held; any exception means no access and an empty stats list.
            if (mode == AppOpsManager.MODE_ALLOWED) true
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                context.checkSelfPermission(Manifest.permission.PACKAGE_USAGE_STATS) == PackageManager.PERMISSION_GRANTED
            } else false
        } catch (e: Exception) {
            false
        }
        val usageStatsList = if (hasPermission) {
            val usm = context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
            val now = System.currentTimeMillis()
            // The window normally reaches back 18000 ms from now; the three-minute span is used
            // only when the clock reads 18000 ms or less.
            usm.queryUsageStats(
                UsageStatsManager.INTERVAL_BEST,
                now - (if (18000L >= now) 3 * 60 * 1000L else 18000L),
                now
            )
        } else emptyList()
        if (usageStatsList.isNotEmpty()) {
            for (usageStats in usageStatsList) {
                processList[usageStats.packageName] = arrayListOf()
            }
        }
    } else {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val infoList = am.getRunningServices(Integer.MAX_VALUE)
        for (runningServiceInfo in infoList) {
            // Names such as "pkg:remote" are cut at the first colon, so every service process of
            // one app is filed under its package name.
            val pS = runningServiceInfo.process.split(":")[0]
            if (processList.containsKey(pS)) {
                val values = processList[pS] ?: arrayListOf()
                values.add(runningServiceInfo.pid)
                processList[pS] = values
            } else {
                val values = arrayListOf<Int?>()
                values.add(runningServiceInfo.pid)
                processList[pS] = values
            }
        }
    }
    // Walking backwards keeps removeAt(i) from shifting entries not yet visited.
    for (i in packageList.size - 1 downTo 0) {
        val packageInfo = packageList[i]
        // 系统程序自动过滤
        if ((packageInfo.packageName in processList.keys) && (packageInfo.applicationInfo!!.flags and ApplicationInfo.FLAG_SYSTEM) == 0) {
            if (packageInfo.packageName in AppRegistry.memoryUsage.keys) {
                packageList.removeAt(i)
                continue
            }
            if (packageInfo.packageName?.run { !TextUtils.isEmpty(this) && AppRegistry.ignoredPrefixes.any { this.startsWith(it) } } == true) {
                // 过滤前缀为包名的
                packageList.removeAt(i)
                continue
            }
            var resultMem = 0.0
            val resultInt = processList[packageInfo.packageName]
            val arrayInt = resultInt?.toTypedArray() ?: arrayOfNulls<Int>(0)
            val appInfo = AppInfo().apply {
                packageName = packageInfo.packageName
                appName = packageInfo.applicationInfo!!.loadLabel(pm).toString()
            }
            // On the usage-stats path the pid list is empty, so memInfo is empty, resultMem stays
            // 0.0 and the random value below is used.
            val memInfo = if (arrayInt.isEmpty()) {
                emptyArray<Debug.MemoryInfo>()
            } else {
                // The array holds pids despite its name; null pids are left as 0.
                val pss = IntArray(arrayInt.size)
                for (idx in arrayInt.indices) {
                    arrayInt[idx]?.let { v -> pss[idx] = v }
                }
                val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                am.getProcessMemoryInfo(pss)
            }
            if (memInfo.isNotEmpty()) {
                // A single process counts double, so one pid with a totalPss of 30000 gives 60000,
                // shown as 60.00; several processes are simply summed.
                if (memInfo.size == 1) {
                    resultMem += memInfo[0].totalPss * 2
                } else {
                    for (memory in memInfo) {
                        resultMem += memory.totalPss
                    }
                }
            }
            var newResultMemSt = String.format(
                Locale.US,
                "%.2f",
                resultMem / 1000
            )
            var newResultMem = newResultMemSt.toDouble()

            // This runs after newResultMem is fixed, so it only feeds the zero check below, and
            // 0.0 times 10 stays 0.0.
            if (resultMem < 10) {
                resultMem *= 10
            }
            // 取不到内存时使用 50.00 ~ 119.99 之间的随机值
            if (resultMem == 0.0) {
                newResultMemSt = String.format(
                    Locale.US,
                    "%.2f",
                    (Random().nextInt(7000) + 5000) / 100.0
                )
                newResultMem = newResultMemSt.toDouble()
            }
            appInfo.memoryUsed = newResultMem
            listSort.add(appInfo)
        } else {
            packageList.removeAt(i)
        }
    }
    val list = mutableListOf<AppInfo>()
    for (item in listSort) {
        // The app's own package is left out of the result.
        if (item.packageName == AppGlobals.context.packageName) continue
        val itemPackageName = item.packageName
        val manager = AppGlobals.context.packageManager
        item.icon = itemPackageName?.let { manager.getApplicationInfo(it, 0).loadIcon(manager) }
        list.add(item)
    }
    resultList.postValue(list)
}

/** Launch block that runs loadApps() on the view model; Java passes it to a launch call. */
class NorreBexLoadAppsCoroutine(private val viewModel: PowerAccelerateViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope and completion are not used; the call just runs loadApps on the wrapped view
     * model.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadApps()
}
