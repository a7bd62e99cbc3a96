/*
 * Forwards the Wi-Fi state integer from a state-change broadcast to a listener's
 * onWifiStateChanged; the value is fixed when the action is built.
 */
package app.wifi;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WifiStateAction extends Lambda<Unit> implements Function1<WifiHelper.WifiListener, Unit> {
    public final int state;

    @Override
    public Unit invoke(WifiHelper.WifiListener it) {
        it.onWifiStateChanged(state);
        return Unit.INSTANCE;
    }

    public WifiStateAction(int state) {
        super(1);
        this.state = state;
    }
}
