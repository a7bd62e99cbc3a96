package splash.policy;

import android.content.SharedPreferences;

import androidx.fragment.app.FragmentManager;

import com.zenralix.policy.PolicyManager;
import com.privevex.server.ctsunion.R;
import com.privevex.server.ctsunion.function.splash.FreSplashActivity;

import app.PolicyGate;
import app.device.signal.ReportKeyEventUtils;
import app.tracker.TrackerFacade;
import attribution.AttributionCache;
import attribution.AttributionHelper;

import i.m.a.a;
import i.o.t;
import i.v.s;

import k.o.c.j_2;

/**
 * Runs once the user agrees to the policy. It swaps the splash fragment into the container, stores
 * consent, then starts the work that depends on consent.
 */
public final class PolicyConfirmObserver implements t {
    public final FreSplashActivity activity;

    public PolicyConfirmObserver(FreSplashActivity freSplashActivity) {
        this.activity = freSplashActivity;
    }

    @Override // i.o.t
    public final void c(Object obj) {
        FreSplashActivity freSplashActivity = this.activity;
        Boolean bool = (Boolean) obj;
        int classInit = FreSplashActivity.CLASS_INIT;
        j_2.e(freSplashActivity, "this$0");
        FragmentManager fragmentManager = freSplashActivity.j();
        a transaction = new a(fragmentManager);
        SplashFragment splashFragment = new SplashFragment();
        transaction.h(R.id.container, splashFragment);
        transaction.k();
        j_2.e(freSplashActivity, "context");
        SharedPreferences.Editor edit = freSplashActivity.getSharedPreferences("splash", 0).edit();
        // The flag is written before the calls below, so it stays stored even if one of them
        // throws.
        edit.putBoolean("has_shown_policy", true).apply();
        PolicyManager.get().updateNow(null);
        PolicyGate.instance.onPolicyAccepted();
        AttributionHelper attributionHelper = AttributionHelper.instance;
        // When there is no helper instance, message 7 is skipped without any error.
        if (attributionHelper != null) {
            attributionHelper.handler.sendEmptyMessage(7);
        }
        TrackerFacade.refreshUserProperties();
        s.q0(freSplashActivity, true);
        // Without stored attribution, nothing is reported now and only pendingKeyCode is set to 1.
        if (AttributionCache.readStoredAttribution(freSplashActivity) != null) {
            ReportKeyEventUtils.instance.reportKeyEvent("1", freSplashActivity);
        } else {
            ReportKeyEventUtils.pendingKeyCode = 1;
        }
        TrackerFacade.track("policy_dialog_confirm");
    }
}
