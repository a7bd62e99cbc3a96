/*
 * Lifecycle observer base that holds a list of animators and tears them down when its owner is
 * destroyed. Subclasses add animators to the list. onLifecycleDestroy strips their listeners,
 * cancels them and empties the list, while the other callbacks only defer to the
 * LifecycleCallbacks defaults.
 */
package com.privevex.server.ctsunion.base;

import android.animation.Animator;
import android.animation.AnimatorSet;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.base.LifecycleCallbacks;

import java.util.Iterator;
import java.util.LinkedList;

public abstract class FreBaseAnimatorLifecycleObserver implements LifecycleCallbacks {
    /**
     * Filled by subclasses; nothing here removes an animator before destroy, so each animator that
     * is added stays referenced until then.
     */
    public final LinkedList<Animator> animators = new LinkedList<>();

    @Override // app.base.LifecycleCallbacks
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public void onLifecycleAny() {
        LifecycleCallbacks.super.onLifecycleAny();
    }

    @Override // app.base.LifecycleCallbacks
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onLifecycleCreate() {
        LifecycleCallbacks.super.onLifecycleCreate();
    }

    @Override // app.base.LifecycleCallbacks
    public void onLifecycleDestroy() {
        LifecycleCallbacks.super.onLifecycleDestroy();
        Iterator<Animator> it = this.animators.iterator();
        while (it.hasNext()) {
            Animator next = it.next();
            // Listeners are removed before cancel so that cancelling does not deliver cancel or
            // end callbacks into a destroyed owner. Children of an AnimatorSet are stripped as
            // well because cancelling the set also ends its children.
            next.removeAllListeners();
            if (next instanceof AnimatorSet) {
                for (Animator animator : ((AnimatorSet) next).getChildAnimations()) {
                    animator.removeAllListeners();
                }
            }
            next.cancel();
        }
        this.animators.clear();
    }

    @Override // app.base.LifecycleCallbacks
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onLifecyclePause() {
        LifecycleCallbacks.super.onLifecyclePause();
    }

    @Override // app.base.LifecycleCallbacks
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onLifecycleResume() {
        LifecycleCallbacks.super.onLifecycleResume();
    }

    @Override // app.base.LifecycleCallbacks
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onLifecycleStart() {
        LifecycleCallbacks.super.onLifecycleStart();
    }

    @Override // app.base.LifecycleCallbacks
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onLifecycleStop() {
        LifecycleCallbacks.super.onLifecycleStop();
    }
}
