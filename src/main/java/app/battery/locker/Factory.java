/*
 * Kotlin zero-argument function object whose invoke builds a new LockerDatabaseHolder.
 * LockerDatabaseHolder passes the shared INSTANCE as the initializer of its lazy instance.
 */
package app.battery.locker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class Factory extends Lambda<LockerDatabaseHolder> implements Function0<LockerDatabaseHolder> {
    public static final Factory INSTANCE = new Factory();

    public Factory() {
        super(0);
    }

    @Override
    public final LockerDatabaseHolder invoke() {
        return new LockerDatabaseHolder(null);
    }
}
