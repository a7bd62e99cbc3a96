/*
 * Shared splash state: two Boolean events, one for policy agreement and one for policy visibility,
 * plus a Handler for delayed splash work.
 */
package splash.policy;

import android.os.Handler;
import android.os.Looper;

import app.base.ContextViewModel;
import app.livedata.SingleLiveEvent;

public final class SplashViewModel extends ContextViewModel {

    public final SingleLiveEvent<Boolean> privacyAgreed = new SingleLiveEvent<>();

    public final SingleLiveEvent<Boolean> policyVisible = new SingleLiveEvent<>();

    public final Handler handler;

    public SplashViewModel() {
        new SingleLiveEvent(Boolean.FALSE);
        // The handler targets the main looper, so posted runnables run on the UI thread.
        this.handler = new Handler(Looper.getMainLooper());
    }
}
