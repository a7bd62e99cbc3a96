package app.battery.locker;

import i.s.j_2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FlagStore extends BaseStore {
    /**
     * The scope argument is neither stored nor used here.
     */
    public FlagStore(j_2 coroutineScope) {
        // 创建的标志未被保留
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }
}
