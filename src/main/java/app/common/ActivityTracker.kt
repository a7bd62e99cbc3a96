/*
 * Tracks started activities through Application lifecycle callbacks and publishes a debounced
 * foreground or background state as LiveData. onActivityStarted and onActivityStopped change the
 * list while holding a lock on the tracker, then call updateState. updateState cancels any pending
 * message and posts a new one 200 ms later to a handler on the main looper. The handler sets state
 * only when it differs from the current one. lifecycleCallbacks must be registered with the
 * Application for anything to happen, and the single instance comes from the companion's lazy.
 */
package app.common

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.lifecycle.MutableLiveData

class ActivityTracker private constructor() {
    val activities = mutableListOf<Activity>()

    /**
     * The state starts as UNKNOWN, so the first message of either kind always changes it.
     */
    val state = MutableLiveData<AppStateHolder>().apply {
        value = AppStateHolder(AppState.UNKNOWN)
    }

    class StateHandler(private val tracker: ActivityTracker, looper: Looper) :
        Handler(looper) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                0 -> {
                    // An existing FOREGROUND state is not replaced, so its activity snapshot stays
                    // the one taken when the app came to the foreground, even if the list changes
                    // later.
                    if (tracker.state.value?.state != AppState.FOREGROUND) {
                        @Suppress("UNCHECKED_CAST")
                        tracker.state.value =
                            AppStateHolder(AppState.FOREGROUND, msg.obj as ArrayList<Activity>)
                    }
                }
                1 -> {
                    if (tracker.state.value?.state != AppState.BACKGROUND) {
                        tracker.state.value = AppStateHolder(AppState.BACKGROUND)
                    }
                }
            }
        }
    }

    /**
     * Because it is lazy, no Handler is created until the first start or stop.
     */
    private val handlerHolder =
        lazy { StateHandler(this, Looper.getMainLooper()) }
    private val handler by handlerHolder

    val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        }

        override fun onActivityStarted(activity: Activity) {
            synchronized(this@ActivityTracker) {
                if (this@ActivityTracker.activities.add(activity)) {
                    updateState()
                }
            }
        }

        override fun onActivityResumed(activity: Activity) {

        }

        override fun onActivityPaused(activity: Activity) {

        }

        override fun onActivityStopped(activity: Activity) {
            synchronized(this@ActivityTracker) {
                if (this@ActivityTracker.activities.remove(activity)) {
                    updateState()
                }
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }
    }

    // Debounces state changes so quick activity switches don't flip foreground/background
    private fun updateState() {
        // Clearing all pending messages means only the last change within 200 ms takes effect. For
        // example, stopping A and then starting B 50 ms later leaves only the FOREGROUND message.
        handler.removeCallbacksAndMessages(null)
        if (activities.isEmpty()) {
            handler.sendEmptyMessageDelayed(1, 200L)
        } else {
            // The list is copied so the handler gets a snapshot that later starts and stops cannot
            // change; toMutableList returns an ArrayList, and the cast relies on that.
            handler.sendMessageDelayed(
                handler.obtainMessage(
                    0,
                    activities.toMutableList() as ArrayList<Activity>
                ), 200L
            )
        }
    }

    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ActivityTracker() }
    }
}
