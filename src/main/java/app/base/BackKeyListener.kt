package app.base;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Only the back key's down event is consumed; its up event and all other keys return false.
 */
internal object BackKeyListener : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        // Swallows the back key press so the dialog stays open
        return keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN
    }

}
