/*
 * Observer on the splash activity that moves on to the main screen when its Boolean event fires,
 * whatever the value, but only while the activity is not paused.
 */
package splash.policy;

import com.privevex.server.ctsunion.function.splash.FreSplashActivity;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class SplashNextObserver implements Observer {
    public final FreSplashActivity activity;

    public SplashNextObserver(FreSplashActivity freSplashActivity) {
        this.activity = freSplashActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        FreSplashActivity freSplashActivity = this.activity;
        Boolean bool = (Boolean) obj;
        int classInit = FreSplashActivity.CLASS_INIT;
        Intrinsics.checkNotNullParameter(freSplashActivity, "this$0");
        // While paused, the event is dropped here, and nothing in this class retries it later.
        if (!freSplashActivity.paused) {
            freSplashActivity.launchMainIfNotRunning();
        }
    }
}
