/*
 * Answers TrackerPolicy's questions from the current app state. Strict mode and Android ID
 * disabling come from PolicyGate's live preference reads, while the debug and verify flags come
 * from static fields on App.
 */
package app;

import com.privevex.server.ctsunion.App;

import app.tracker.TrackerPolicy;

public final class AppStateProvider implements TrackerPolicy {

    @Override
    public boolean isStrictMode() {
        return PolicyGate.INSTANCE.isStrictVerifyMode();
    }

    public boolean isDebugMode() {
        return App.debugMode;
    }

    public boolean isAndroidIdDisabled() {
        return PolicyGate.INSTANCE.isAndroidIdDisabled();
    }

    @Override
    public boolean isDisableAndroidId() {
        return isAndroidIdDisabled();
    }

    /** The policy's key_is_verify, as the App last loaded it. */
    @Override
    public boolean isVerify() {
        return App.verified;
    }
}
