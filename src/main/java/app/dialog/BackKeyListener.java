/*
 * Holds a single key listener that NonCancelableDialog attaches to its dialog.
 */
package app.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public static final BackKeyListener instance = new BackKeyListener();

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        int classInit = NonCancelableDialog.$r8$clinit;
        // Only a back key press (keyCode 4, action 0, ACTION_DOWN) returns false and goes
        // unconsumed; every other key event is reported as consumed, including the back key's
        // release.
        return keyCode != 4 || keyEvent.getAction() != 0;
    }
}
