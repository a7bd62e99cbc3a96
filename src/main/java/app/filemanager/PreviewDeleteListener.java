/*
 * Delete-button handler on the preview screen. It skips rapid repeat clicks and scans the pager
 * adapter's items for any selected one. If one is selected, it tracks the click and the dialog
 * show with the preview's track type, then opens the confirm dialog. The confirm and cancel
 * listeners share one JSON builder.
 */
package app.filemanager;

import com.privevex.server.ctsunion.R;
import android.view.View;

import com.privevex.server.ctsunion.function.filemanager.FilePagerAdapter;
import com.privevex.server.ctsunion.function.filemanager.FreFileManagerPreviewActivity;

import app.common.ClickThrottle;
import app.media.scan.DuplicateFileItem;
import app.tracker.JsonBuilder;
import app.tracker.TrackerFacade;

import java.util.Iterator;
import java.util.List;

public final class PreviewDeleteListener implements View.OnClickListener {

    public final FreFileManagerPreviewActivity activity;
    public PreviewDeleteListener(FreFileManagerPreviewActivity freFileManagerPreviewActivity) {
        this.activity = freFileManagerPreviewActivity;
    }

    @Override
    public final void onClick(View view) {
        // The shared ClickThrottle is created lazily; a rapid click does nothing at all, not even
        // tracking.
        if (ClickThrottle.instance == null) {
            ClickThrottle.instance = new ClickThrottle(null);
        }
        ClickThrottle throttle = ClickThrottle.instance;
        if (!throttle.isRapidClick(view)) {
            FilePagerAdapter adapter = activity.pagerAdapter;
            List<DuplicateFileItem> videoItems = adapter.getVideoItems();
            // the confirm dialog is only shown when at least one item is selected
            boolean noneSelected = true;
            // The scan stops at the first selected item. For example, with items [unselected,
            // selected] it breaks on the second and the dialog opens; with an empty list
            // noneSelected stays true and nothing happens.
            if (!videoItems.isEmpty()) {
                Iterator<DuplicateFileItem> iterator = videoItems.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().selected) {
                        noneSelected = false;
                        break;
                    }
                }
            }
            if (!noneSelected) {
                // One builder feeds both tracking events and both listeners, so confirm and cancel
                // report the same type.
                JsonBuilder data = new JsonBuilder();
                data.put("type", activity.trackType);
                TrackerFacade.track("event_file_delete_click", data.json);
                TrackerFacade.track("event_file_delete_dialog_show", data.json);
                // Actual deletion runs only when PreviewDeleteConfirmListener fires.
                DeleteConfirmDialog.show(activity, activity.getString(R.string.fre_delete_confirm_content), activity.getString(R.string.fre_delete_confirm_size), new PreviewDeleteConfirmListener(data, activity), new PreviewCancelListener(data));
            }
        }
    }
}
