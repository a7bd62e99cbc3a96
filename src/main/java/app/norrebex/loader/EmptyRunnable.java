/*
 * Shared stateless runnable whose run only reads the FreNorreBexActivity companion and changes no
 * state.
 */
package app.norrebex.loader;

import com.privevex.server.ctsunion.function.norrebex.FreNorreBexActivity;

public final class EmptyRunnable implements Runnable {

    public static final EmptyRunnable INSTANCE = new EmptyRunnable();

    @Override
    public void run() {
        FreNorreBexActivity.Companion companion = FreNorreBexActivity.Companion;
    }
}
