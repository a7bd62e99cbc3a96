/*
 * A shared, stateless Kotlin no-argument function that asks the WifiHelper singleton to enable
 * Wi-Fi each time it is invoked.
 */
package app.home.tools;

import app.network.wifi.WifiHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SpeedBoostAction extends Lambda<Unit> implements Function0<Unit> {
    public static final SpeedBoostAction INSTANCE = new SpeedBoostAction();

    public SpeedBoostAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public final void execute() {
        WifiHelper.getInstance().enableWifi();
    }
}
