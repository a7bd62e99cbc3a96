/*
 * Builds a progress dialog on top of an AlertDialog and can stretch its window over the whole
 * screen. The constructor inflates the progress layout with no parent and sets it as the dialog's
 * view. applyFullScreen then edits that same dialog's window, so it relies on the constructor
 * having set dialog.
 */
package app.popup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import app.ui.binding2.ProgressBarBinding;

import com.privevex.server.ctsunion.R;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public class FullScreenDialog {
    public ProgressBarBinding binding;
    public AlertDialog dialog;

    public WeakReference<Activity> activityRef;

    public FullScreenDialog(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        activityRef = new WeakReference<>(activity);
        Context context = activityRef.get();
        Intrinsics.checkNotNull(context);
        dialog = new AlertDialog.Builder(context).create();
        // Inflated with no parent and not attached; setView then makes its root the dialog's
        // content.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activityRef.get()), R.layout.fre_dialog_progress, null, false);
        Intrinsics.checkNotNull(dialog);
        Intrinsics.checkNotNull(binding);
        dialog.setView(binding.getRoot());
    }

    public final void applyFullScreen() {
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Intrinsics.checkNotNull(dialog);
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        // Copying the current attributes first keeps every other window setting, so only width and
        // height change to MATCH_PARENT.
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        Dialog dialog2 = dialog;
        Intrinsics.checkNotNull(dialog2);
        Window window2 = dialog2.getWindow();
        Intrinsics.checkNotNull(window2);
        window2.setAttributes(lp);
        Dialog dialog3 = dialog;
        Intrinsics.checkNotNull(dialog3);
        Window window3 = dialog3.getWindow();
        Intrinsics.checkNotNull(window3);
        // Zero decor padding plus an empty ColorDrawable, whose color is 0 and so transparent, let
        // the layout reach the window edges without a framed background.
        window3.getDecorView().setPadding(0, 0, 0, 0);
        Dialog dialog4 = dialog;
        Intrinsics.checkNotNull(dialog4);
        Window window4 = dialog4.getWindow();
        Intrinsics.checkNotNull(window4);
        window4.setBackgroundDrawable(new ColorDrawable());
    }
}
