/*
 * Shared Runnable whose run does nothing but read a constant of the traffic setting activity.
 */
package traffic.ui;

import com.privevex.server.ctsunion.function.traffic.FreTrafficSettingActivity;

public final class NoOpSettingRunnable implements Runnable {
    public static final NoOpSettingRunnable INSTANCE = new NoOpSettingRunnable();

    @Override // java.lang.Runnable
    public final void run() {
        int classInit = FreTrafficSettingActivity.CLASS_INIT;
    }
}
