/*
 * Wraps an observer registered through SingleLiveEvent.observe and forwards a value only while
 * that event's pending flag is set.
 */
package app.livedata;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class OneShotObserver implements Observer {
    public final SingleLiveEvent liveData;
    public final Observer observer;

    public OneShotObserver(SingleLiveEvent liveData, Observer observer) {
        this.liveData = liveData;
        this.observer = observer;
    }

    @Override
    public final void onChanged(Object obj) {
        SingleLiveEvent liveData = this.liveData;
        Observer observer = this.observer;
        Intrinsics.checkNotNullParameter(liveData, "this$0");
        Intrinsics.checkNotNullParameter(observer, "$observer");
        // The atomic swap lets one wrapper take each value. After setValue sets pending, the first
        // onChanged flips it to false and forwards; a second observer, or a redelivery after
        // re-subscribing, finds false and drops it.
        if (liveData.pending.compareAndSet(true, false)) {
            observer.onChanged(obj);
        }
    }
}
