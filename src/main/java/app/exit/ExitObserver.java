/*
 * Observer that closes the held activity whenever the observed value changes, whatever that value
 * is, by calling closeActivity on it.
 */
package app.exit;

import com.privevex.server.ctsunion.function.exit.FreAppExitActivity;

import androidx.lifecycle.Observer;

public final class ExitObserver implements Observer {

    public final FreAppExitActivity activity;

    public ExitObserver(FreAppExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        activity.closeActivity();
    }
}
