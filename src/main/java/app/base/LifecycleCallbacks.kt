/*
 * Default methods write one debug line per lifecycle event, so an implementer registered as a
 * lifecycle observer needs to override nothing. The ON_ANY handler matches every event and logs
 * alongside whichever specific handler runs.
 */
package app.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import timber.log.Timber;

interface LifecycleCallbacks : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    fun onLifecycleAny() {
        // Timber.d prints only once a Timber tree is planted; otherwise these calls do nothing.
        Timber.d("BaseLifecycleObserver::onAny")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onLifecycleCreate() {
        Timber.d("BaseLifecycleObserver::onCreate")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onLifecycleDestroy() {
        Timber.d("BaseLifecycleObserver::onDestroy")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onLifecyclePause() {
        Timber.d("BaseLifecycleObserver::onPause")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onLifecycleResume() {
        Timber.d("BaseLifecycleObserver::onResume")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onLifecycleStart() {
        Timber.d("BaseLifecycleObserver::onStart")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onLifecycleStop() {
        Timber.d("BaseLifecycleObserver::onStop")
    }
}
