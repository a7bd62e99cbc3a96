/*
 * Cancel handler of the file manager's delete dialog; its only action is tracking the cancel event
 * with the JSON built for that dialog.
 */
package app.filemanager;

import android.view.View;

import app.tracker.JsonBuilder;
import app.tracker.TrackerFacade;

public final class FileManagerCancelListener implements View.OnClickListener {

  public final JsonBuilder data;

  public FileManagerCancelListener(JsonBuilder jsonBuilder) {
    this.data = jsonBuilder;
  }

  @Override
  public final void onClick(View view) {
    TrackerFacade.track("event_file_delete_dialog_cancel", data.json);
  }
}
