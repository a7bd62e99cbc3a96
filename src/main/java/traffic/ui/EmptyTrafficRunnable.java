/*
 * Shared Runnable whose run does nothing but read a constant of the traffic activity.
 */
package traffic.ui;

import com.privevex.server.ctsunion.function.traffic.FreTrafficActivity;

public final class EmptyTrafficRunnable implements Runnable {
    public static final EmptyTrafficRunnable INSTANCE = new EmptyTrafficRunnable();

    @Override // java.lang.Runnable
    public final void run() {
        int classInit = FreTrafficActivity.CLASS_INIT;
    }
}
