/*
 * Holds LiveData slots on a DefaultViewModel subclass: three Drawables for the signal, WiFi and
 * mode icons, and four Longs for duration, start, end and elapsed values. None is given a value
 * here, so each reads null until one is set.
 */
package app.signal.viewmodel;

import android.graphics.drawable.Drawable;

import app.base.DefaultViewModel;
import androidx.lifecycle.MutableLiveData;

public final class SignalLiveData extends DefaultViewModel {
    public final MutableLiveData<Drawable> signalIconLive = new MutableLiveData<>();

    public final MutableLiveData<Drawable> wifiIconLive = new MutableLiveData<>();

    public final MutableLiveData<Drawable> modeIconLive = new MutableLiveData<>();

    public final MutableLiveData<Long> durationLive = new MutableLiveData<>();

    public final MutableLiveData<Long> startTimeLive = new MutableLiveData<>();

    public final MutableLiveData<Long> endTimeLive = new MutableLiveData<>();

    public final MutableLiveData<Long> elapsedLive = new MutableLiveData<>();
}
