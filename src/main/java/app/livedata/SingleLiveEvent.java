package app.livedata;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

/**
 * Live data whose every value set through {@link #setValue} is delivered once, to the first observer that sees it.
 */
public final class SingleLiveEvent<T> extends MutableLiveData<T> {

    public final AtomicBoolean pending = new AtomicBoolean(false);

    public SingleLiveEvent() {
    }

    /**
     * A value given here is not marked pending, so no observer receives it.
     */
    public SingleLiveEvent(T value) {
        super(value);
    }

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        super.observe(owner, new OneShotObserver(this, observer));
    }

    @Override
    public void setValue(T value) {
        // The flag must be set before super.setValue dispatches. postValue also ends up in
        // setValue, so posted values are delivered once too.
        pending.set(true);
        super.setValue(value);
    }
}
