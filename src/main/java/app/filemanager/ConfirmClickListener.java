/*
 * Click wrapper for a dialog's confirm button that cancels pending handler work, drops rapid
 * repeat clicks, and otherwise dismisses the dialog before running the supplied confirm action.
 */
package app.filemanager;

import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.common.ClickThrottle;

public final class ConfirmClickListener implements View.OnClickListener {

    public final Handler handler;
    public final AlertDialog dialog;

    public final View.OnClickListener confirmClick;
    public ConfirmClickListener(Handler handler, AlertDialog dialog, View.OnClickListener confirmClick) {
        this.handler = handler;
        this.dialog = dialog;
        this.confirmClick = confirmClick;
    }

    @Override
    public final void onClick(View view) {
        // A null token removes every pending callback and message on this handler, so they go even
        // when the click is later rejected as rapid.
        handler.removeCallbacksAndMessages(null);
        // The shared throttle is created lazily on first use; on a rapid click the dialog stays
        // open and confirmClick does not run.
        if (ClickThrottle.instance == null) {
            ClickThrottle.instance = new ClickThrottle(null);
        }
        ClickThrottle throttle = ClickThrottle.instance;
        if (!throttle.isRapidClick(view)) {
            dialog.dismiss();
            confirmClick.onClick(view);
        }
    }
}
