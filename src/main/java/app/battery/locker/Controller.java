package app.battery.locker;

import i.s.j_2;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Controller holding a {@link Config}
 */
public final class Controller extends BaseController {
    /**
     * Created along with each controller and final, so it never changes afterwards.
     */
    public final Config config = new Config();

    /**
     * The scope argument is neither stored nor used here.
     */
    public Controller(j_2 controllerScope) {
        // 创建的标志未被保留
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }
}
