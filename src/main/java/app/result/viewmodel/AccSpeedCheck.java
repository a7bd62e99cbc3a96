/*
 * Check registered under ACC_SPEED in ResultViewModel: it returns
 * MemoryCleanPrefs.isCleanedRecently for the application instance from App.Companion, boxed as a
 * Boolean. It holds no state, so INSTANCE is shared.
 */
package app.result.viewmodel;

import com.privevex.server.ctsunion.App;

import app.speedup.MemoryCleanPrefs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccSpeedCheck extends Lambda<Boolean> implements Function0<Boolean> {
    public static final AccSpeedCheck INSTANCE = new AccSpeedCheck();

    public AccSpeedCheck() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Boolean invoke() {
        MemoryCleanPrefs memoryCleanPrefs = MemoryCleanPrefs.INSTANCE;
        App.Companion companion = App.Companion;
        return Boolean.valueOf(MemoryCleanPrefs.isCleanedRecently(companion.getInstance()));
    }
}
