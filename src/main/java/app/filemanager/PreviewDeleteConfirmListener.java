/*
 * Confirm handler for the preview screen's delete dialog: it logs the confirm, tracks it with the
 * shared JSON data, and then asks the preview activity to delete the selected items.
 */
package app.filemanager;

import android.view.View;

import com.privevex.server.ctsunion.function.filemanager.FreFileManagerPreviewActivity;

import app.tracker.JsonBuilder;
import app.tracker.TrackerFacade;
import timber.log.Timber;

public final class PreviewDeleteConfirmListener implements View.OnClickListener {

    public final JsonBuilder data;

    public final FreFileManagerPreviewActivity activity;
    public PreviewDeleteConfirmListener(JsonBuilder jsonBuilder, FreFileManagerPreviewActivity freFileManagerPreviewActivity) {
        this.data = jsonBuilder;
        this.activity = freFileManagerPreviewActivity;
    }

    @Override
    public final void onClick(View view) {
        Timber.d("delete files");
        TrackerFacade.track("event_file_delete_dialog_confirm", data.json);
        // An Exception thrown by deleteSelected is printed and swallowed, so the click returns
        // normally and the preview stays open.
        try {
            activity.deleteSelected();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
