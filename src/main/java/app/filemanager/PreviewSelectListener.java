/*
 * Select toggle on the preview screen. It flips the selected flag of the item at currentPosition
 * and mirrors the flag into the binding, then has the activity refresh its selection summary. Only
 * a change from unselected to selected is tracked.
 */
package app.filemanager;

import android.view.View;

import com.privevex.server.ctsunion.function.filemanager.FilePagerAdapter;
import com.privevex.server.ctsunion.function.filemanager.FreFileManagerPreviewActivity;

import app.media.scan.DuplicateFileItem;
import app.tracker.TrackerFacade;

import org.json.JSONException;
import org.json.JSONObject;

public final class PreviewSelectListener implements View.OnClickListener {

    public final FreFileManagerPreviewActivity activity;
    public PreviewSelectListener(FreFileManagerPreviewActivity freFileManagerPreviewActivity) {
        this.activity = freFileManagerPreviewActivity;
    }

    @Override
    public final void onClick(View view) {
        try {
            FilePagerAdapter adapter = activity.pagerAdapter;
            // The item is looked up by the activity's currentPosition, so that field must match
            // the page on screen.
            DuplicateFileItem currentVideo = adapter.getCurrentVideo(activity.currentPosition);
            boolean selected = currentVideo.selected;
            // Tracking fires only when selecting; deselecting sends no event.
            if (!selected) {
                JSONObject object = new JSONObject();
                String type = activity.trackType;
                try {
                    // putOpt skips a null key or value, so a null trackType just leaves "type"
                    // out.
                    object.putOpt("type", type);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                TrackerFacade.track("event_file_selected_click", object);
            }
            // The item flag is flipped before the binding and updateSelectionSummary run.
            currentVideo.selected = !selected;
            activity.getBinding().setSelected(!selected);
            activity.updateSelectionSummary();
        } catch (Exception e) {
            // Any Exception, such as a failed lookup, is printed and swallowed, and the selection
            // is left as it was before the failing step.
            e.printStackTrace();
        }
    }
}
