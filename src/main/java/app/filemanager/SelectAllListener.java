/*
 * Select-all toggle for the file manager list. It flips allSelected and marks every adapter item
 * to match. It replaces selectedItems with all items, or empties it, and then refreshes the
 * selection state and the list. Only a change to select-all is tracked, with source and type.
 */
package app.filemanager;

import android.view.View;

import com.privevex.server.ctsunion.function.filemanager.FreFileManagerActivity;

import app.media.scan.DuplicateFileItem;
import app.tracker.TrackerFacade;

import com.drakeet.multitype.MultiTypeAdapter;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class SelectAllListener implements View.OnClickListener {

  public final FreFileManagerActivity activity;

  public SelectAllListener(FreFileManagerActivity freFileManagerActivity) {
    this.activity = freFileManagerActivity;
  }

  @Override
  public final void onClick(View view) {
    // Only turning select-all on is tracked; turning it off sends nothing.
    if (!activity.allSelected) {
      JSONObject object = new JSONObject();
      String source = activity.source;
      try {
        // putOpt skips null values, so a missing source or type is left out of the event.
        object.putOpt("source", source);
      } catch (JSONException e) {
        e.printStackTrace();
      }
      String type = activity.fileTypeName;
      try {
        object.putOpt("type", type);
      } catch (JSONException e) {
        e.printStackTrace();
      }
      TrackerFacade.track("event_file_selected_click", object);
    }
    // The new state is the inverse of allSelected and drives the binding, every item and
    // selectedItems. For example, false becomes true, and all items become selected.
    boolean selectAll = !activity.allSelected;
    activity.allSelected = selectAll;
    activity.getBinding().setExpanded(selectAll);
    MultiTypeAdapter adapter = activity.adapter;
    List items = adapter.getItems();
    Iterator iterator = items.iterator();
    while (iterator.hasNext()) {
      ((DuplicateFileItem) iterator.next()).selected = selectAll;
    }
    if (selectAll) {
      activity.selectedItems.clear();
      // Clearing before addAll keeps selectedItems free of duplicates from earlier single
      // selections.
      activity.selectedItems.addAll(items);
    } else {
      activity.selectedItems.clear();
    }
    // The selection state is refreshed before notifyDataSetChanged, so the adapter redraws items
    // whose flags are already set.
    activity.refreshSelectionState();
    adapter.notifyDataSetChanged();
  }
}
