/*
 * Delete-button handler for the file manager. On a click that is not rapid, it tracks the delete
 * click and the dialog show with the file type, then opens the confirm dialog. Confirm and cancel
 * get listeners that share one JSON builder.
 */
package app.filemanager;

import com.privevex.server.ctsunion.R;
import android.view.View;

import com.privevex.server.ctsunion.function.filemanager.FreFileManagerActivity;

import app.common.ClickThrottle;
import app.tracker.JsonBuilder;
import app.tracker.TrackerFacade;

public final class FileManagerDeleteListener implements View.OnClickListener {

  public final FreFileManagerActivity activity;

  public FileManagerDeleteListener(FreFileManagerActivity freFileManagerActivity) {
    this.activity = freFileManagerActivity;
  }

  @Override
  public final void onClick(View view) {
    if (ClickThrottle.instance == null) {
      ClickThrottle.instance = new ClickThrottle(null);
    }
    ClickThrottle throttle = ClickThrottle.instance;
    if (!throttle.isRapidClick(view)) {
      // One builder serves both tracking calls and both dialog listeners, so every event from this
      // dialog carries the same type.
      JsonBuilder data = new JsonBuilder();
      data.put("type", activity.fileTypeName);
      TrackerFacade.track("event_file_delete_click", data.json);
      TrackerFacade.track("event_file_delete_dialog_show", data.json);
      // Deletion starts only from DeleteConfirmClickListener when the user confirms; cancel only
      // tracks.
      DeleteConfirmDialog.show(activity, activity.getString(R.string.fre_delete_confirm_content), activity.getString(R.string.fre_delete_confirm_size), new DeleteConfirmClickListener(data, activity), new FileManagerCancelListener(data));
    }
  }
}
