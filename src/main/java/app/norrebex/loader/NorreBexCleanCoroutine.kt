package app.norrebex.loader

import android.app.ActivityManager
import android.content.Context
import android.text.TextUtils
import app.appinfo.AppInfo
import app.appinfo.AppRegistry
import kotlinx.coroutines.delay

class NorreBexCleanCoroutine(private val apps: List<AppInfo>, private val viewModel: PowerAccelerateViewModel) {
  suspend fun run() {
    // Even with an empty list, cleanTime is published only after this 2 s wait.
    delay(2000)

    for (app in apps) {
      // Apps with a null or empty package name are skipped.
      if (TextUtils.isEmpty(app.packageName)) continue
      val packageName = app.packageName!!
      val context = viewModel.requireContext()
      // Under the same lock, the kill and its timestamp are recorded together for other holders of
      // AppRegistry.
      synchronized(AppRegistry) {
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).killBackgroundProcesses(packageName)
        AppRegistry.memoryCleanTime[packageName] = System.currentTimeMillis()
      }
    }
    val cleanTime = System.currentTimeMillis()
    viewModel.cleanTime.value = cleanTime
  }
}
