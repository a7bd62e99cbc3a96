/*
 * Reacts to a new list of duplicate groups by finding the group whose groupKey equals the
 * activity's fileMd5 and showing only that group. The adapter gets a flat list: the group object
 * first, then each of its items in order. Items already marked selected are added to the
 * activity's selectedItems before the group check state and the delete button are refreshed. When
 * no group matches, including when the list is empty, the activity finishes.
 */
package app.filemanager;

import androidx.lifecycle.Observer;

import com.privevex.server.ctsunion.function.filemanager.FreFileManagerDuplicatePreActivity;
import com.drakeet.multitype.MultiTypeAdapter;

import app.media.scan.DuplicateFileGroup;
import app.media.scan.DuplicateFileItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import timber.log.Timber;

public final class FileMd5ResultObserver implements Observer {
    public final FreFileManagerDuplicatePreActivity activity;

    public FileMd5ResultObserver(FreFileManagerDuplicatePreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        FreFileManagerDuplicatePreActivity activity = this.activity;
        List<DuplicateFileGroup> groups = (List<DuplicateFileGroup>) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Timber.d("file md5:%s", activity.fileMd5);
        Intrinsics.checkNotNullExpressionValue(groups, "it");
        // the last group whose md5 matches the requested file wins
        DuplicateFileGroup matchedGroup = null;
        for (DuplicateFileGroup group : groups) {
            if (Intrinsics.areEqual(group.groupKey, activity.fileMd5)) {
                matchedGroup = group;
            }
        }
        if (matchedGroup != null) {
            for (DuplicateFileItem item : matchedGroup.items) {
                item.media.getSize();
            }
            ArrayList<Object> list = new ArrayList<>();
            // Example: a group with three items gives four entries, [group, item0, item1, item2],
            // so files start at index 1.
            list.add(matchedGroup);
            for (DuplicateFileItem item : matchedGroup.items) {
                if (item.selected) {
                    activity.selectedItems.add(item);
                }
                list.add(item);
            }
            MultiTypeAdapter adapter = activity.adapter;
            adapter.setItems(list);
            adapter.notifyDataSetChanged();
            activity.refreshGroupCheckState();
            activity.refreshDeleteButton();
        }
        if (matchedGroup == null) {
            activity.finish();
        }
    }
}
