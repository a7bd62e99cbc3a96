/*
 * BaseController subclass whose only retained state is the final Config instance it creates on
 * construction.
 */
package app.battery.locker;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Controller holding a {@link Config}
 */
public final class Controller extends BaseController {
    public final Config config = new Config();

    public Controller() {
        // 创建的标志未被保留
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }
}
