/*
 * Wraps a zero-argument callback, so that invoking this one calls the wrapped one and then returns
 * Unit.
 */
package app.speedup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Passes the call on to the wrapped callback.
 */
public final class ForwardCallback extends Lambda<Unit> implements Function0<Unit> {

    public final Function0<Unit> nextCall;

    public ForwardCallback(Function0<Unit> nextCall) {
        // Arity 0 matches Function0.
        super(0);
        this.nextCall = nextCall;
    }

    @Override
    public Unit invoke() {
        forward();
        return Unit.INSTANCE;
    }

    public final void forward() {
        // A null nextCall throws a NullPointerException here, when called, not at construction.
        this.nextCall.invoke();
    }
}
