/*
 * Opens the delete confirmation dialog for the single-group duplicate screen, guarded by the
 * shared ClickThrottle. One JsonBuilder carrying a type field is used for both the click and
 * dialog-show events. It is then handed to both dialog listeners, so confirm and cancel report the
 * same parameters.
 */
package app.filemanager;

import com.privevex.server.ctsunion.R;
import android.view.View;

import com.privevex.server.ctsunion.function.filemanager.FreFileManagerDuplicatePreActivity;

import app.common.ClickThrottle;
import app.tracker.JsonBuilder;
import app.tracker.TrackerFacade;

import kotlin.jvm.internal.Intrinsics;

public final class PreActivityDeleteClickListener implements View.OnClickListener {
    public final FreFileManagerDuplicatePreActivity activity;

    public PreActivityDeleteClickListener(FreFileManagerDuplicatePreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FreFileManagerDuplicatePreActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The throttle singleton is created on first use and shared with the other listeners that
        // check it.
        if (ClickThrottle.instance == null) {
            ClickThrottle.instance = new ClickThrottle(null);
        }
        ClickThrottle clickThrottle = ClickThrottle.instance;
        Intrinsics.checkNotNull(clickThrottle);
        // A click that isRapidClick flags is dropped entirely: no event is sent and no dialog
        // opens.
        if (!clickThrottle.isRapidClick(view)) {
            JsonBuilder eventParams = new JsonBuilder();
            eventParams.put("type", "dulicate_file");
            TrackerFacade.trackWithJson("event_file_delete_click", eventParams.json);
            TrackerFacade.trackWithJson("event_file_delete_dialog_show", eventParams.json);
            DeleteConfirmDialog.show(activity, activity.getString(R.string.fre_delete_confirm_content), activity.getString(R.string.fre_delete_confirm_size), new DeleteConfirmListener(eventParams, activity), new DeleteCancelListener(eventParams));
        }
    }
}
