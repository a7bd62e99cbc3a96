/*
 * BaseStore subclass that declares no fields, so its instances carry no state of their own.
 */
package app.battery.locker;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FlagStore extends BaseStore {
    public FlagStore() {
        // 创建的标志未被保留
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }
}
