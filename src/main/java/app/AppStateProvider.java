package app;

import com.privevex.server.ctsunion.App;

import app.tracker.TrackerPolicy;

/**
 * Answers tracker policy questions by delegating to PolicyGate and the App's debug flag.
 */
public final class AppStateProvider implements TrackerPolicy {

    @Override
    public boolean isStrictMode() {
        return PolicyGate.INSTANCE.isStrictVerifyMode();
    }

    @Override
    public boolean isDebugMode() {
        return App.debugMode;
    }

    @Override
    public boolean isAndroidIdDisabled() {
        return PolicyGate.INSTANCE.isAndroidIdDisabled();
    }
}
