/*
 * Confirm handler of the delete dialog on the duplicate-preview screen. It logs the confirm and
 * tracks it with the shared JSON data, shows the activity's loading dialog while the activity is
 * alive, and then hands deletion to DuplicatePreDeleteLambda off the main thread.
 */
package app.filemanager;

import android.view.View;

import com.privevex.server.ctsunion.function.filemanager.FreFileManagerDuplicatePreActivity;

import app.settings2.ThreadUtils;
import app.tracker.JsonBuilder;
import app.tracker.TrackerFacade;
import timber.log.Timber;

public final class DeleteConfirmListener implements View.OnClickListener {

    public final JsonBuilder data;

    public final FreFileManagerDuplicatePreActivity activity;
    public DeleteConfirmListener(JsonBuilder jsonBuilder, FreFileManagerDuplicatePreActivity freFileManagerDuplicatePreActivity) {
        this.data = jsonBuilder;
        this.activity = freFileManagerDuplicatePreActivity;
    }

    @Override
    public final void onClick(View view) {
        Timber.d("delete files");
        TrackerFacade.track("event_file_delete_dialog_confirm", data.json);
        try {
            // only show the progress dialog while the activity is still alive
            if (!(activity.isFinishing() || activity.isDestroyed())) {
                // The helper is created once and cached on the activity, so later confirms reuse
                // the same dialog.
                if (activity.loadingDialog == null) {
                    activity.loadingDialog = new LoadingDialogHelper(activity);
                }
                LoadingDialogHelper dialog = activity.loadingDialog;
                dialog.show(false);
            }
            ThreadUtils.runOffMainThread(new DuplicatePreDeleteLambda(activity));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
