/*
 * Handles the delete button on the duplicate-file screen. Rapid repeat taps are filtered through
 * the shared ClickThrottle. Otherwise it tracks a delete-click event and a dialog-show event, then
 * opens DeleteConfirmDialog with a title, a message, a DuplicateDeleteConfirmListener and a
 * DeleteCancelListener.
 */
package app.filemanager;

import android.view.View;

import app.common.ClickThrottle;
import app.tracker.JsonBuilder;
import app.tracker.TrackerFacade;

import com.privevex.server.ctsunion.R;
import com.privevex.server.ctsunion.function.filemanager.FreFileManagerDuplicateFileActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DuplicateFileDeleteClickListener implements View.OnClickListener {
    public final FreFileManagerDuplicateFileActivity activity;

    public DuplicateFileDeleteClickListener(FreFileManagerDuplicateFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FreFileManagerDuplicateFileActivity activity = this.activity;
        int defaultValue = FreFileManagerDuplicateFileActivity.DEFAULT_VALUE;

        Intrinsics.checkNotNullParameter(activity, "this$0");
        // ClickThrottle.instance is created here on first use, so every later click reuses the
        // same throttle object and its state.
        if (ClickThrottle.instance == null) {
            ClickThrottle.instance = new ClickThrottle(null);
        }

        ClickThrottle throttle = ClickThrottle.instance;
        Intrinsics.checkNotNull(throttle);

        // A tap that the throttle reports as rapid does nothing: no events are tracked and no
        // dialog opens.
        if (throttle.isRapidClick(view)) return;

        // One JsonBuilder is shared by both tracked events and both dialog listeners, so all four
        // see the same "type" value.
        JsonBuilder jsonBuilder = new JsonBuilder();
        jsonBuilder.put("type", "dulicate_file");
        TrackerFacade.trackWithJson("event_file_delete_click", jsonBuilder.json);
        TrackerFacade.trackWithJson("event_file_delete_dialog_show", jsonBuilder.json);
        DeleteConfirmDialog.show(
                activity,
                activity.getString(R.string.home_v5_delete),
                activity.getString(R.string.cleaner_duplicate_delete_item_content),
                new DuplicateDeleteConfirmListener(jsonBuilder, activity),
                new DeleteCancelListener(jsonBuilder)
        );
    }
}
