package app.common;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Soft keyboard helpers.
 */
public final class KeyboardHelper {

    /**
     * Keeps the soft keyboard shown for the activity's window; the view that takes focus next
     * receives the input.
     */
    public static void showKeyboard(Activity activity) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }
}
