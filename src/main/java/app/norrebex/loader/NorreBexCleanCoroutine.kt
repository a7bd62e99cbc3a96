/*
 * After a fixed 2 s pause, this coroutine body asks the system to kill the background processes of
 * each listed app and records when each one was cleaned. It then posts the finish time to the view
 * model. The second constructor takes a Continuation and ignores it, so Java can create the block
 * in launch form.
 */
package app.norrebex.loader

import android.app.ActivityManager
import android.content.Context
import android.text.TextUtils
import app.appinfo.AppInfo
import app.appinfo.AppRegistry
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class NorreBexCleanCoroutine(private val apps: List<AppInfo>, private val viewModel: PowerAccelerateViewModel) : suspend (CoroutineScope) -> Unit {
  /** The form Java passes to a launch call (PowerCleanFragment). */
  constructor(apps: List<AppInfo>, viewModel: PowerAccelerateViewModel, completion: Continuation<*>?) : this(apps, viewModel)

  override suspend fun invoke(scope: CoroutineScope) = run()

  suspend fun run() {
    delay(2000)

    for (app in apps) {
      // Apps with a null or empty package name are skipped, which is what makes the !! below hold.
      if (TextUtils.isEmpty(app.packageName)) continue
      val packageName = app.packageName!!
      val context = viewModel.requireContext()
      // The kill and its timestamp are done as one step with respect to any other code that locks
      // AppRegistry.instance.
      synchronized(AppRegistry.instance) {
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).killBackgroundProcesses(packageName)
        AppRegistry.memoryCleanTime[packageName] = System.currentTimeMillis()
      }
    }
    val cleanTime = System.currentTimeMillis()
    // The time is posted once, after the loop, even if every app was skipped.
    viewModel.cleanTime.postValue(cleanTime)
  }
}
