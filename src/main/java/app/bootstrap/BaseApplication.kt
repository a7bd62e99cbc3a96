package app.bootstrap

import android.app.Application
import app.common.ActivityTracker

/**
 * Base of the app's Application. From creation on it follows the started activities through
 * ActivityTracker, which publishes whether the app is in the foreground or the background.
 */
open class BaseApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(ActivityTracker.instance.lifecycleCallbacks)
    }
}
