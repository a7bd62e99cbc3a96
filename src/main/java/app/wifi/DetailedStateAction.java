/*
 * Carries one network-state broadcast to a listener: invoke hands the stored detailed state and
 * the current element of the shared SSID reference to onNetworkStateChanged.
 */
package app.wifi;

import android.net.NetworkInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class DetailedStateAction extends Lambda<Unit> implements Function1<WifiHelper.WifiListener, Unit> {
    public final NetworkInfo.DetailedState state;
    /**
     * Read when invoke runs, so listeners see whatever element holds then, which may be null or
     * still in quotes.
     */
    public final Ref.ObjectRef<String> ssidRef;

    @Override
    public Unit invoke(WifiHelper.WifiListener it) {
        it.onNetworkStateChanged(state, ssidRef.element);
        return Unit.INSTANCE;
    }

    public DetailedStateAction(NetworkInfo.DetailedState state, Ref.ObjectRef<String> ssidRef) {
        super(1);
        this.state = state;
        this.ssidRef = ssidRef;
    }
}
