/*
 * Shared Runnable whose run only reads a static field of the password-input activity into an
 * unused local, with no other effect.
 */
package app.wifi;

import com.privevex.server.ctsunion.function.wifilist.FreWifiPwdInputActivity;

public final class PwdInputNoOp implements Runnable {

    public static final PwdInputNoOp INSTANCE = new PwdInputNoOp();

    @Override // java.lang.Runnable
    public final void run() {
        int i2 = FreWifiPwdInputActivity.DEFAULT_VALUE5;
    }
}
