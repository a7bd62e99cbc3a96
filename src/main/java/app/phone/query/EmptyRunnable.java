/*
 * Runnable with no visible effect: run only reads FrePhoneNumberActivity.DEFAULT_VALUE2 into a
 * local. INSTANCE is one shared copy.
 */
package app.phone.query;

import com.privevex.server.ctsunion.function.phonenumber.FrePhoneNumberActivity;

public final class EmptyRunnable implements Runnable {
    public static final EmptyRunnable INSTANCE = new EmptyRunnable();

    @Override // java.lang.Runnable
    public final void run() {
        int defaultValue = FrePhoneNumberActivity.DEFAULT_VALUE2;
    }
}
