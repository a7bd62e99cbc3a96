/*
 * Holds a Kotlin callback that passes a tab index on to a TabFilter only while App.verified is
 * false. Every lifecycle override just calls the LifecycleCallbacks default, and two of them also
 * carry OnLifecycleEvent annotations.
 */
package com.privevex.server.ctsunion.function.main;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.privevex.server.ctsunion.App;

import app.home.tools.TabFilter;
import app.base.LifecycleCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FreMainStayAdLifecycle implements LifecycleCallbacks {

    public FreMainStayAdLifecycle(FreMainActivity activity) {
        new Handler(Looper.getMainLooper());
    }

    public final Function2<Integer, TabFilter, Unit> callback = new Function2<Integer, TabFilter, Unit>() {
        @Override
        public Unit invoke(Integer tab, TabFilter bridge) {
            // When App.verified is true the tab is not forwarded; Unit.INSTANCE is returned in
            // both cases because Function2 must yield a value.
            if (!App.verified) {
                bridge.accept(tab);
            }
            return Unit.INSTANCE;
        }
    };

    @Override
    public void onLifecycleDestroy() {
        LifecycleCallbacks.super.onLifecycleDestroy();
    }

    @Override
    public void onLifecyclePause() {
        LifecycleCallbacks.super.onLifecyclePause();
    }

    @Override
    public void onLifecycleResume() {
        LifecycleCallbacks.super.onLifecycleResume();
    }

    @Override
    public void onLifecycleStart() {
        LifecycleCallbacks.super.onLifecycleStart();
        boolean verified = App.verified;
    }

    @Override
    public void onLifecycleStop() {
        LifecycleCallbacks.super.onLifecycleStop();
    }

    /**
     * The annotation ties this method to every event under annotation-based lifecycle dispatch;
     * the start, stop, pause, resume and destroy overrides have none here.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public void onLifecycleAny() {
        LifecycleCallbacks.super.onLifecycleAny();
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onLifecycleCreate() {
        LifecycleCallbacks.super.onLifecycleCreate();
    }
}
