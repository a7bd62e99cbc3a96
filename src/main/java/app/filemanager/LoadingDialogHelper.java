/*
 * Wraps an AlertDialog whose content is the inflated fre_dialog_progress layout, and holds the
 * activity only through a WeakReference. The constructor builds the dialog and the binding
 * immediately. show(cancelable) displays the dialog only if it is not already showing, then
 * stretches its window to full size with no padding and a plain background. dismiss closes the
 * dialog only while the activity is still present, not finishing and not destroyed. Both methods
 * skip when the dialog is null or already in the wanted state, so repeated calls change nothing.
 */
package app.filemanager;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.ProgressBarBinding;

import com.privevex.server.ctsunion.R;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public class LoadingDialogHelper {
    public AlertDialog dialog;
    public ProgressBarBinding binding;
    /**
     * Only a weak link to the activity is kept. dismiss reads it to confirm the activity has not
     * been collected before touching the dialog.
     */
    public WeakReference<Activity> activityRef;

    public LoadingDialogHelper(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // get() is read right after the reference is created, while the activity parameter still
        // holds the object strongly, so it cannot be null here.
        Object referent = (activityRef = new WeakReference<>(activity)).get();
        Intrinsics.checkNotNull(referent);
        Context context = (Context) referent;
        this.dialog = new AlertDialog.Builder(context).create();
        // The layout is inflated with a null parent and attachToRoot false. Its root then becomes
        // the dialog's view.
        this.binding = (ProgressBarBinding) DataBindingUtil.inflate(LayoutInflater.from(activityRef.get()), R.layout.fre_dialog_progress, null, false);
        AlertDialog dialog = this.dialog;
        Intrinsics.checkNotNull(dialog);
        ViewDataBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        dialog.setView(binding.getRoot());
    }

    public final void dismiss() {
        Activity activity = activityRef.get();
        // A collected activity gives null, and a finishing or destroyed one fails the checks. In
        // each of these cases the dialog is left untouched.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            Dialog dialog = this.dialog;
            if (dialog != null) {
                Intrinsics.checkNotNull(dialog);
                if (dialog.isShowing()) {
                    AppCompatDialog dialog2 = this.dialog;
                    Intrinsics.checkNotNull(dialog2);
                    dialog2.dismiss();
                }
            }
        }
    }

    public final void adjustWindow() {
        // The current window attributes are copied first, then width and height are set to -1,
        // which is WindowManager.LayoutParams.MATCH_PARENT, so the dialog fills both directions.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNull(dialog);
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = -1;
        layoutParams.height = -1;
        Dialog dialog2 = this.dialog;
        Intrinsics.checkNotNull(dialog2);
        Window window2 = dialog2.getWindow();
        Intrinsics.checkNotNull(window2);
        window2.setAttributes(layoutParams);

        Dialog dialog3 = this.dialog;
        Intrinsics.checkNotNull(dialog3);
        Window window3 = dialog3.getWindow();
        Intrinsics.checkNotNull(window3);
        // Zero decor padding plus an empty ColorDrawable, whose colour is 0 and so transparent,
        // removes the default inset frame around the layout.
        window3.getDecorView().setPadding(0, 0, 0, 0);

        Dialog dialog4 = this.dialog;
        Intrinsics.checkNotNull(dialog4);
        Window window4 = dialog4.getWindow();
        Intrinsics.checkNotNull(window4);
        window4.setBackgroundDrawable(new ColorDrawable());
    }

    public final void show(boolean cancelable) {
        // Any exception from showing or resizing is caught here and does not reach the caller.
        try {
            Dialog dialog = this.dialog;
            if (dialog != null) {
                Intrinsics.checkNotNull(dialog);
                if (!dialog.isShowing()) {
                    Dialog dialog2 = this.dialog;
                    Intrinsics.checkNotNull(dialog2);
                    dialog2.setCancelable(cancelable);
                    Dialog dialog3 = this.dialog;
                    Intrinsics.checkNotNull(dialog3);
                    dialog3.show();
                    // adjustWindow runs only after show, so the size and background are applied
                    // each time the dialog is freshly displayed.
                    adjustWindow();
                }
            }
        } catch (Exception e) {
        }
    }
}
