/*
 * Handles the confirm button of a file-delete dialog. It first sends the
 * "event_file_delete_dialog_confirm" tracking event with the JSON held in eventParams, then logs,
 * and then calls deleteSelected on the activity.
 */
package app.filemanager;

import android.view.View;

import app.tracker.JsonBuilder;
import app.tracker.TrackerFacade;

import com.privevex.server.ctsunion.function.filemanager.FreFileManagerActivity;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class DeleteConfirmClickListener implements View.OnClickListener {
    public final JsonBuilder eventParams;
    public final FreFileManagerActivity activity;

    public DeleteConfirmClickListener(JsonBuilder eventParams, FreFileManagerActivity activity) {
        this.eventParams = eventParams;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        JsonBuilder eventParams = this.eventParams;
        FreFileManagerActivity activity = this.activity;
        FreFileManagerActivity.Companion companion = FreFileManagerActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        TrackerFacade.trackWithJson("event_file_delete_dialog_confirm", eventParams.json);
        Timber.d("delete files");

        try {
            // Any exception from deleteSelected is printed and goes no further, so the click
            // handler always returns normally.
            activity.deleteSelected();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
