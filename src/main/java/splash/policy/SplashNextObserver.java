package splash.policy;

import com.privevex.server.ctsunion.function.splash.FreSplashActivity;

import i.o.t;

import k.o.c.j_2;

/**
 * Opens the main screen when the event fires. If the activity is paused, the event is dropped here
 * and not retried.
 */
public final class SplashNextObserver implements t {
    public final FreSplashActivity activity;

    public SplashNextObserver(FreSplashActivity freSplashActivity) {
        this.activity = freSplashActivity;
    }

    @Override // i.o.t
    public final void c(Object obj) {
        FreSplashActivity freSplashActivity = this.activity;
        Boolean bool = (Boolean) obj;
        int classInit = FreSplashActivity.CLASS_INIT;
        j_2.e(freSplashActivity, "this$0");
        if (!freSplashActivity.paused) {
            freSplashActivity.launchMainIfNotRunning();
        }
    }
}
