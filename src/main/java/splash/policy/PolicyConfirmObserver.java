/*
 * Runs the steps that follow policy acceptance on the splash activity, whatever Boolean value
 * arrives. It swaps the content frame to a SplashFragment and records in preferences that the
 * policy was shown. Then it notifies the policy manager, gate, attribution helper and tracker, and
 * starts the library setup. Last, it reports key event "1" at once when attribution is stored, or
 * leaves that code pending.
 */
package splash.policy;

import android.content.SharedPreferences;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.zenralix.policy.PolicyManager;
import com.privevex.server.ctsunion.R;
import com.privevex.server.ctsunion.function.splash.FreSplashActivity;

import app.PolicyGate;
import app.device.signal.ReportKeyEventUtils;
import app.tracker.TrackerFacade;
import attribution.AttributionCache;
import attribution.AttributionHelper;

import app.core.config.LibraryInitTaskKt;

import kotlin.jvm.internal.Intrinsics;

public final class PolicyConfirmObserver implements Observer {
    public final FreSplashActivity activity;

    public PolicyConfirmObserver(FreSplashActivity freSplashActivity) {
        this.activity = freSplashActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        FreSplashActivity freSplashActivity = this.activity;
        Boolean bool = (Boolean) obj;
        int classInit = FreSplashActivity.CLASS_INIT;
        Intrinsics.checkNotNullParameter(freSplashActivity, "this$0");
        FragmentManager fragmentManager = freSplashActivity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        SplashFragment splashFragment = new SplashFragment();
        // replace removes whatever fragment content_frame held before, so the splash view takes
        // its place.
        transaction.replace(R.id.content_frame, splashFragment);
        transaction.commit();
        Intrinsics.checkNotNullParameter(freSplashActivity, "context");
        SharedPreferences.Editor edit = freSplashActivity.getSharedPreferences("splash", 0).edit();
        // apply writes the flag asynchronously; the steps below do not wait for it to reach disk.
        edit.putBoolean("has_shown_policy", true).apply();
        PolicyManager.get().updateNow(null);
        PolicyGate.instance.onPolicyAccepted();
        AttributionHelper attributionHelper = AttributionHelper.instance;
        if (attributionHelper != null) {
            // The attribution message is sent only when the helper instance already exists;
            // otherwise this step is skipped without retry.
            attributionHelper.handler.sendEmptyMessage(7);
        }
        TrackerFacade.refreshUserProperties();
        LibraryInitTaskKt.startLibrary(freSplashActivity);
        if (AttributionCache.readStoredAttribution(freSplashActivity) != null) {
            ReportKeyEventUtils.instance.reportKeyEvent("1", freSplashActivity);
        } else {
            // With no stored attribution, the report is not sent now; pendingKeyCode is set to 1
            // instead.
            ReportKeyEventUtils.pendingKeyCode = 1;
        }
        TrackerFacade.track("policy_dialog_confirm");
    }
}
