/*
 * Lifecycle event observer that receives every event of the owner it is registered on and takes no
 * action for any of them; subclasses can override onStateChanged to react.
 */
package com.privevex.server.ctsunion.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public class FreBaseStateLifecycleObserver implements LifecycleEventObserver {

    @Override // androidx.lifecycle.LifecycleEventObserver
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // No per-event handling by default.
        switch (event.ordinal()) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                return;
            case 4:
                return;
            case 5:
                return;
            case 6:
                return;
            // Event ordinals past the listed cases also just return.
            default:
                return;
        }
    }
}
