/*
 * Reacts to a new list of duplicate-file groups by carrying the user's selection over to the fresh
 * objects. Groups are matched by groupKey and files by path. It snapshots the previously selected
 * groups and the paths of selected files, clears the activity's two selection lists, and rebuilds
 * them while walking the new list. It also clears pendingGroup when no new group shares its key.
 * Finally it hands the list to the adapter, shows the group count in secondaryText, redraws, and
 * calls checkDeleteView.
 */
package app.filemanager;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.media.scan.DuplicateFileGroup;
import app.media.scan.DuplicateFileItem;
import app.ui.binding2.HomeBinding;

import com.privevex.server.ctsunion.R;
import com.privevex.server.ctsunion.function.filemanager.FreFileManagerDuplicateFileActivity;
import com.drakeet.multitype.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class DuplicateFileListObserver implements Observer {

    public final FreFileManagerDuplicateFileActivity activity;

    public DuplicateFileListObserver(FreFileManagerDuplicateFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        FreFileManagerDuplicateFileActivity activity = this.activity;
        List list = (List) o;
        int defaultValue = FreFileManagerDuplicateFileActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Timber.d("duplicateFileData observe()");
        // The copy must be taken before selectedGroups is cleared below, because the old groups
        // are still needed for key matching.
        ArrayList previousGroups = new ArrayList<>();
        previousGroups.addAll(activity.selectedGroups);
        // Paths are kept instead of item objects because the new list holds new DuplicateFileItem
        // instances. A file is reselected only when its path string matches.
        HashSet selectedPaths = new HashSet<>();
        for (DuplicateFileItem item : activity.selectedFiles) {
            if (item.selected) {
                selectedPaths.add(item.media.getPath());
            }
        }

        activity.selectedGroups.clear();
        activity.selectedFiles.clear();
        boolean pendingGroupFound = false;

        // restore the previous selection on the new data
        for (DuplicateFileGroup group : (List<DuplicateFileGroup>) list) {
            boolean wasSelected = false;
            // This is a linear scan for each new group, so n new groups and m previous groups cost
            // n×m groupKey comparisons. areEqual treats two null keys as equal.
            for (DuplicateFileGroup previous : (ArrayList<DuplicateFileGroup>) previousGroups) {
                if (Intrinsics.areEqual(previous.groupKey, group.groupKey)) {
                    wasSelected = true;
                }
            }

            group.selected = wasSelected;
            if (wasSelected) {
                // Files are restored only inside groups that were selected. A previously selected
                // path in a group whose key no longer matches stays unselected.
                for (DuplicateFileItem item : group.items) {
                    if (selectedPaths.contains(item.media.getPath())) {
                        item.selected = true;
                        activity.selectedFiles.add(item);
                    }
                }
            }

            DuplicateFileGroup pendingGroup = activity.pendingGroup;
            // A match only sets the flag. pendingGroup still refers to the old group object, not
            // the matching new one.
            if (pendingGroup == null || !Intrinsics.areEqual(pendingGroup.groupKey, group.groupKey)) {
                continue;
            }

            pendingGroupFound = true;
        }

        if (!pendingGroupFound) {
            activity.pendingGroup = null;
        }

        MultiTypeAdapter adapter = activity.adapter;
        Intrinsics.checkNotNull(adapter);
        Intrinsics.checkNotNullExpressionValue(list, "it");
        // The adapter receives the new list before the count text and notifyDataSetChanged, so
        // both the count and the redraw reflect the new data.
        adapter.setItems(list);
        ((HomeBinding) activity.getBinding()).secondaryText.setText(activity.getString(R.string.largefile_group, Integer.valueOf(list.size())));

        RecyclerView.Adapter recyclerAdapter = activity.adapter;
        Intrinsics.checkNotNull(recyclerAdapter);
        recyclerAdapter.notifyDataSetChanged();
        // checkDeleteView runs last, so it sees the rebuilt selectedGroups and selectedFiles.
        activity.checkDeleteView();
    }
}
