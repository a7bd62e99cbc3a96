package app.exit;

import android.os.Handler;
import android.os.Looper;

import app.base.ContextViewModel;

import i.o.s;

public final class ExitViewModel extends ContextViewModel {
    /**
     * Bound to the main looper, so posted runnables run on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final s<Integer> exitEvent = new s<>();
}
