/*
 * A zero-argument function object whose invoke only returns Unit, for use where a callback is
 * required but nothing should happen.
 */
package app.wifi.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpAction INSTANCE = new NoOpAction();
    
    @Override
    public Unit invoke() {
        execute();
        return Unit.INSTANCE;
    }

    /**
     * Passing 0 to Lambda sets its arity, matching Function0.
     */
    public NoOpAction() {
        super(0);
    }
    
    public final void execute() {
    }
}
