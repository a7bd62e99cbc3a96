package app.signal.viewmodel;

import android.graphics.drawable.Drawable;

import app.base.DefaultViewModel;
import i.o.s;

/**
 * Every holder is final and created with the instance, so references handed out stay the same for
 * its whole lifetime.
 */
public final class SignalLiveData extends DefaultViewModel {
    public final s<Drawable> signalIconLive = new s<>();

    public final s<Drawable> wifiIconLive = new s<>();

    public final s<Drawable> modeIconLive = new s<>();

    public final s<Long> durationLive = new s<>();

    public final s<Long> startTimeLive = new s<>();

    public final s<Long> endTimeLive = new s<>();

    public final s<Long> elapsedLive = new s<>();
}
