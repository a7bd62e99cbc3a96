/*
 * Completes a delete on the file-manager screen. It removes the selected items from the adapter's
 * list, then either tidies empty groups and redraws or shows the empty view. It then shows a toast
 * with the freed size, clears the selection, and refreshes the selection state and bottom bar.
 */
package app.filemanager;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.common.CoroutineUtils;
import app.toast.ContextUtils;

import com.privevex.server.ctsunion.function.filemanager.FreFileManagerActivity;
import com.drakeet.multitype.MultiTypeAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class FreedSpaceRunnable implements Runnable {
    public final Ref.LongRef total;
    public final FreFileManagerActivity activity;

    public FreedSpaceRunnable(FreFileManagerActivity activity, Ref.LongRef total) {
        this.activity = activity;
        this.total = total;
    }

    @Override
    public final void run() {
        FreFileManagerActivity activity = this.activity;
        Ref.LongRef total = this.total;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(total, "$total");
        MultiTypeAdapter adapter = activity.adapter;
        Intrinsics.checkNotNull(adapter);
        ArrayList<? extends Object> items = (ArrayList) adapter.getItems();
        // removeAll compares by equals and removes every occurrence of each selected item from the
        // adapter's backing list.
        items.removeAll(activity.selectedItems);
        // When items remain, removeEmptyGroup runs for activity.allTag and for "_al0_al_", and the
        // list is redrawn. When none remain, only updateEmptyView runs.
        if (items.size() != 0) {
            FreFileManagerActivity.removeEmptyGroup(activity, activity.allTag);
            FreFileManagerActivity.removeEmptyGroup(activity, "_al0_al_");
            RecyclerView.Adapter recyclerAdapter = activity.adapter;
            if (recyclerAdapter != null) {
                recyclerAdapter.notifyDataSetChanged();
            }
        } else {
            activity.updateEmptyView();
        }

        Context context = activity.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }

        // The toast text is formatSize of the accumulated byte total followed by a fixed suffix
        // string.
        ContextUtils.showToast(context, Intrinsics.stringPlus(CoroutineUtils.formatSize(total.element), " \u7a7a\u95f4\u5df2\u7ecf\u91ca\u653e"));
        // The selection is cleared only after removeAll, because removeAll needs the selected
        // items to know what to drop.
        activity.selectedItems.clear();
        activity.refreshSelectionState();
        activity.updateBottomBar();
    }
}
