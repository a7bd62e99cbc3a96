/*
 * Maps a SignalInfoState to TRUE only when the state and its info are both non-null, so a card
 * whose info is present but invalid still counts.
 */
package app.signal.viewmodel;

import androidx.arch.core.util.Function;
import app.signal.state.SignalInfoState;

public final class InfoPresenceMapper implements Function {

    public static final InfoPresenceMapper INSTANCE = new InfoPresenceMapper();

    @Override
    // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        SignalInfoState signalInfoState = (SignalInfoState) obj;
        return (signalInfoState == null ? null : signalInfoState.info) == null ? Boolean.FALSE : Boolean.TRUE;
    }
}
