/*
 * Reports a cancel tap on the delete dialog to the tracker. It sends the same parameter object
 * that the dialog's click, show and confirm events were built from.
 */
package app.filemanager;

import android.view.View;

import app.tracker.JsonBuilder;
import app.tracker.TrackerFacade;

public final class DeleteCancelListener implements View.OnClickListener {
    public final JsonBuilder eventParams;

    public DeleteCancelListener(JsonBuilder eventParams2) {
        this.eventParams = eventParams2;
    }

    @Override
    public final void onClick(View view) {
        TrackerFacade.trackWithJson("event_file_delete_dialog_cancel", this.eventParams.json);
    }
}
