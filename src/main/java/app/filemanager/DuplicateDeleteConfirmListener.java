/*
 * Handles the confirm tap of the duplicate-file delete dialog. It records the confirm event, shows
 * a loading dialog on the activity, then hands the deletion to DuplicateDeleteLambda off the main
 * thread. The dialog lives in the activity's scanTask field, which DuplicateClearRunnable later
 * dismisses, so both classes work on that one instance.
 */
package app.filemanager;

import android.view.View;

import com.privevex.server.ctsunion.function.filemanager.FreFileManagerDuplicateFileActivity;

import app.settings2.ThreadUtils;
import app.tracker.JsonBuilder;
import app.tracker.TrackerFacade;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class DuplicateDeleteConfirmListener implements View.OnClickListener {
    public final JsonBuilder eventParams;
    public final FreFileManagerDuplicateFileActivity activity;

    public DuplicateDeleteConfirmListener(JsonBuilder eventParams2, FreFileManagerDuplicateFileActivity activity) {
        this.eventParams = eventParams2;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        JsonBuilder eventParams = this.eventParams;
        FreFileManagerDuplicateFileActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        TrackerFacade.trackWithJson("event_file_delete_dialog_confirm", eventParams.json);
        Timber.d("delete files");
        try {
            // only show the progress dialog while the activity is still alive
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                // The loading dialog is created on the first confirm and reused on later ones.
                if (activity.scanTask == null) {
                    activity.scanTask = new LoadingDialogHelper(activity);
                }
                LoadingDialogHelper dialog = activity.scanTask;
                dialog.show(false);
            }
            // Deletion is scheduled even when the activity is finishing or destroyed; only the
            // dialog is skipped in that case.
            ThreadUtils.runOffMainThread(new DuplicateDeleteLambda(activity));
        } catch (Exception e) {
            // Exceptions are only printed, so the tap never crashes; if showing the dialog throws,
            // the deletion is not scheduled.
            e.printStackTrace();
        }
    }
}
