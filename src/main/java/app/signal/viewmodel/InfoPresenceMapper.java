package app.signal.viewmodel;

import app.signal.state.SignalInfoState;

public final class InfoPresenceMapper implements i.c.a.c.a {

    public static final InfoPresenceMapper INSTANCE = new InfoPresenceMapper();

    @Override
    // i.c.a.c.a
    public final Object a(Object obj) {
        SignalInfoState signalInfoState = (SignalInfoState) obj;
        // Checks presence only; an invalid card with info still gives TRUE.
        return (signalInfoState == null ? null : signalInfoState.info) == null ? Boolean.FALSE : Boolean.TRUE;
    }
}
