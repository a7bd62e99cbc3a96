package app.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * All methods have defaults; implementers override only the events they need.
 */
interface LifecycleCallbacks : LifecycleObserver {
    /**
     * ON_ANY matches every event, so each event logs here as well as in its own method.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    fun onLifecycleAny() {
        q.a.a.a("BaseLifecycleObserver::onAny")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onLifecycleCreate() {
        q.a.a.a("BaseLifecycleObserver::onCreate")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onLifecycleDestroy() {
        q.a.a.a("BaseLifecycleObserver::onDestroy")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onLifecyclePause() {
        q.a.a.a("BaseLifecycleObserver::onPause")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onLifecycleResume() {
        q.a.a.a("BaseLifecycleObserver::onResume")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onLifecycleStart() {
        q.a.a.a("BaseLifecycleObserver::onStart")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onLifecycleStop() {
        q.a.a.a("BaseLifecycleObserver::onStop")
    }
}
