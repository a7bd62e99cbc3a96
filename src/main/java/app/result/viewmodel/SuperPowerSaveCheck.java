/*
 * Check registered under SUPER_POWER_SAVE in ResultViewModel: it returns
 * BatteryOptUtil.isRecentlyOptimized for the application instance from App.Companion, boxed as a
 * Boolean. It holds no state, so INSTANCE is shared.
 */
package app.result.viewmodel;

import com.privevex.server.ctsunion.App;

import app.battery.ui.BatteryOptUtil;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SuperPowerSaveCheck extends Lambda<Boolean> implements Function0<Boolean> {
    public static final SuperPowerSaveCheck INSTANCE = new SuperPowerSaveCheck();

    public SuperPowerSaveCheck() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Boolean invoke() {
        BatteryOptUtil batteryOptUtil = BatteryOptUtil.EMPTY_INSTANCE;
        App.Companion companion = App.Companion;
        return Boolean.valueOf(BatteryOptUtil.isRecentlyOptimized(companion.getInstance()));
    }
}
