/*
 * Toggles select-all on the duplicate-file screen. It flips allSelected and mirrors the new value
 * on the binding's expanded flag and on every group's selected flag. When turning on, it refills
 * selectedGroups with every group and selectedFiles with every file except the first of each
 * group. When turning off, it clears the flags on the tracked files and groups and empties both
 * lists. A tracking event is sent only when switching from not-selected to selected. The method
 * ends with checkDeleteView and a full redraw.
 */
package app.filemanager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.media.scan.DuplicateFileGroup;
import app.media.scan.DuplicateFileItem;
import app.tracker.TrackerFacade;

import com.privevex.server.ctsunion.function.filemanager.FreFileManagerDuplicateFileActivity;
import com.drakeet.multitype.MultiTypeAdapter;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class SelectAllClickListener implements View.OnClickListener {
    public final FreFileManagerDuplicateFileActivity activity;

    public SelectAllClickListener(FreFileManagerDuplicateFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FreFileManagerDuplicateFileActivity activity = this.activity;
        int defaultValue = FreFileManagerDuplicateFileActivity.DEFAULT_VALUE;

        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (!activity.allSelected) {
            // Each putOpt has its own try, so a failure on one key does not stop the other, and
            // the event is still sent.
            JSONObject object = new JSONObject();
            try {
                object.putOpt("source", "feature");
            } catch (JSONException jsonException) {
                jsonException.printStackTrace();
            }

            try {
                object.putOpt("type", "duplicate_file");
            } catch (JSONException jsonException) {
                jsonException.printStackTrace();
            }

            TrackerFacade.trackWithJson("event_file_selected_click", object);
        }

        // The new state is the opposite of the old one. Every step below branches on this single
        // value.
        boolean selectAll = !activity.allSelected;
        activity.allSelected = selectAll;
        activity.getBinding().setExpanded(selectAll);
        MultiTypeAdapter adapter = activity.adapter;
        Intrinsics.checkNotNull(adapter);

        List groups = adapter.getItems();
        Iterator groupIterator = groups.iterator();

        while (groupIterator.hasNext()) {
            ((DuplicateFileGroup) groupIterator.next()).selected = selectAll;
        }

        if (selectAll) {
            // Both lists are emptied before refilling, so items from an earlier partial selection
            // are not added twice.
            activity.selectedGroups.clear();
            activity.selectedFiles.clear();
            activity.selectedGroups.addAll(groups);

            // select every file of a group except the first one
            for (DuplicateFileGroup group : (List<DuplicateFileGroup>) groups) {
                Iterator<DuplicateFileItem> fileIterator = group.items.iterator();
                int index = 0;
                while (fileIterator.hasNext()) {
                    Object o = fileIterator.next();
                    int next = index + 1;
                    // index turns negative only on int overflow past 2^31 - 1 files, and
                    // throwIndexOverflow then throws.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }

                    DuplicateFileItem item = (DuplicateFileItem) o;
                    // Every file's flag is assigned, so the first file is explicitly deselected
                    // even if it was picked earlier. In a group of three files, the files at
                    // indexes 1 and 2 become selected.
                    item.selected = index > 0;
                    if (index > 0) {
                        activity.selectedFiles.add(item);
                    }

                    index = next;
                }
            }
        } else {
            // Deselection walks only the tracked lists, not the adapter's groups. The group flags
            // were already set to false by the loop over all groups above.
            Iterator<DuplicateFileItem> fileIterator = activity.selectedFiles.iterator();

            while (fileIterator.hasNext()) {
                fileIterator.next().selected = false;
            }

            Iterator<DuplicateFileGroup> selectedGroupIterator = activity.selectedGroups.iterator();

            while (selectedGroupIterator.hasNext()) {
                selectedGroupIterator.next().selected = false;
            }

            activity.selectedGroups.clear();
            activity.selectedFiles.clear();
        }

        // checkDeleteView runs after both lists are final. notifyDataSetChanged redraws every row
        // because flags changed across all groups.
        activity.checkDeleteView();
        RecyclerView.Adapter recyclerAdapter = activity.adapter;
        Intrinsics.checkNotNull(recyclerAdapter);
        recyclerAdapter.notifyDataSetChanged();
    }
}
