/*
 * Decides whether strict verify mode is on and whether Android ID use is disabled, and runs the
 * once-only tracking setup when those restrictions lift. Both checks read the policy library's
 * page_default preferences, but they return false without reading them once the splash prefs show
 * the policy was shown, or when the target SDK is below 23. initOnce locks the singleton, and so
 * does PrefsChangeListener's strict-mode block. It detaches that listener only after the listener
 * has set strictModeApplied.
 */
package app;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.zenralix.policy.PolicyManager;
import com.privevex.server.ctsunion.App;

import attribution.AttributionHelper;
import kotlin.text.CharsKt;
import app.net.header.DeviceInfo;
import app.tracker.TrackerFacade;
import app.tracker.worker.ThinkingTracker;

import kotlin.text.StringsKt;

public final class PolicyGate {
    public static boolean initialized;
    public static boolean strictModeApplied;
    public static final PolicyGate INSTANCE = new PolicyGate();
    /** The same instance, under the name the splash's consent observer uses. */
    public static final PolicyGate instance = INSTANCE;
    public static final boolean policyShown;
    public static boolean verifyMode;
    public static final SharedPreferences.OnSharedPreferenceChangeListener prefListener;

    static {
        Context context = App.Companion.getApp();
        boolean z = false;
        SharedPreferences it = context.getSharedPreferences("splash", 0);
        // True unless has_shown_policy is still false and the target SDK is 23 or higher. Because
        // it is read once at class load, later changes to the splash prefs are not seen here.
        policyShown = !(!it.getBoolean("has_shown_policy", false)
                && context.getApplicationInfo().targetSdkVersion >= 23);
        int i = Build.VERSION.SDK_INT;
        // verifyMode is the fallback for strict_verify_mode when page_default lacks the key, and
        // it is true only on API 26 or later.
        if (i >= 26) {
            int mode = AppConstants.DEFAULT_MODE;
            z = true;
        }
        verifyMode = z;
        if (z && i >= 26) {
            int mode = AppConstants.DEFAULT_MODE;
        }
        prefListener = PrefsChangeListener.INSTANCE;
    }

    public final boolean isAndroidIdDisabled() {
        if (policyShown || !isStrictVerifyMode()) {
            return false;
        }
        return PolicyManager.get().getPreference("page_default").getBoolean("disable_android_id", false);
    }

    public final boolean isStrictVerifyMode() {
        boolean z;
        if (policyShown) {
            z = false;
        } else {
            try {
                z = PolicyManager.get().getPreference("page_default").getBoolean("strict_verify_mode", verifyMode);
            } catch (Exception unused) {
                z = true;
            }
        }
        return z;
    }

    /**
     * Only the first call does the work: it logs the state, logs the tracker in under its
     * configured Android ID when that ID is non-empty, refreshes user properties, messages the
     * attribution helper if one exists, and asks the policy library for an immediate update.
     */
    public final synchronized void initOnce() {
        if (!initialized) {
            initialized = true;
            String code = App.code;
            String message = new StringBuilder().append("initByAndroidId() called state:")
                    .append(code.length() > 0 && CharsKt.equals(code.charAt(StringsKt.getLastIndex(code)), '5', false))
                    .append(" androidId:")
                    .append(DeviceInfo.getAndroidId(App.Companion.getApp().getApplicationContext()))
                    .toString();
            // only logged on the "A0" and test builds
            if ("A0".equals(App.code) || StringsKt.contains(App.code, "test", true)) {
                Log.d("mars", message);
            }
            synchronized (TrackerFacade.class) {
                ThinkingTracker tracker = TrackerFacade.tracker;
                String androidId = ThinkingTracker.Configuration.getAndroidId(tracker.config);
                if (!TextUtils.isEmpty(androidId)) {
                    tracker.sdk.login(androidId);
                }
            }
            TrackerFacade.refreshUserProperties();
            AttributionHelper helper = AttributionHelper.instance;
            if (helper != null) {
                helper.handler.sendEmptyMessage(7);
            }
            PolicyManager.get().updateNow(null);
        }
        // This check runs on every call, not only the first. Once strictModeApplied is set, the
        // preference listener is removed, so later page_default changes no longer reach it.
        if (strictModeApplied && initialized) {
            PolicyManager.get().getPreference("page_default").unregisterOnSharedPreferenceChangeListener(prefListener);
        }
    }

    /**
     * Called once the user agrees to the policy: runs the once-only setup (initOnce), which the
     * preference listener otherwise runs only when strict verify mode is relaxed.
     */
    public final void onPolicyAccepted() {
        initOnce();
    }

    /**
     * commit writes both keys synchronously, and a listener registered on page_default is notified
     * for each key whose value changes.
     */
    public final void resetPolicyFlags() {
        PolicyManager.get().getPreference("page_default").edit().putBoolean("strict_verify_mode", false).putBoolean("disable_android_id", false).commit();
    }
}
