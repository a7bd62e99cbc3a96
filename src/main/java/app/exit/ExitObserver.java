package app.exit;

import com.privevex.server.ctsunion.function.exit.FreAppExitActivity;

import i.o.t;

/**
 * Closes the activity on any emitted value; the value itself is ignored.
 */
public final class ExitObserver implements t {

    public final FreAppExitActivity activity;

    public ExitObserver(FreAppExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void c(Object obj) {
        activity.close();
    }
}
