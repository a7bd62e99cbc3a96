/*
 * RecyclerView adapter for the traffic page's list of function items, each shown through a
 * data-bound row layout. TrafficListObserver swaps in the whole list and calls
 * notifyDataSetChanged, so items is null until the first update. Binding wraps each FuncItemData,
 * the shared TrafficViewModel and a bottom margin into a TrafficItemHolder set on the row binding.
 * Only one view type exists.
 */
package traffic.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.privevex.server.ctsunion.R;

import app.core.config.AppGlobals;
import app.ui.binding2.ListItemBinding2;
import traffic.ui2.TrafficItemHolder;
import func.model.FuncItemData;
import app.traffic.settings.TrafficViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TrafficListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final TrafficViewModel viewModel;

    /**
     * Replaced as a whole from outside and never edited in place here; null until the first list
     * arrives.
     */
    public List<FuncItemData> items;

    /**
     * Row holder that keeps its data binding so onBindViewHolder can set a new item on it.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {

        public final ListItemBinding2 binding;

        public ItemViewHolder(ListItemBinding2 listItemBinding2) {
            super(listItemBinding2.getRoot());
            Intrinsics.checkNotNullParameter(TrafficListAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(listItemBinding2, "binding");
            this.binding = listItemBinding2;
        }
    }

    public TrafficListAdapter(TrafficViewModel trafficViewModel) {
        Intrinsics.checkNotNullParameter(trafficViewModel, "vm");
        this.viewModel = trafficViewModel;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        List<FuncItemData> list = this.items;
        boolean hasItems = false;
        // A null list and an empty list both count as zero rows.
        if (list != null && !list.isEmpty()) {
            hasItems = true;
        }
        if (hasItems) {
            List<FuncItemData> list2 = this.items;
            Intrinsics.checkNotNull(list2);
            return list2.size();
        }
        return 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int bottomMargin;
        Intrinsics.checkNotNullParameter(holder, "holder");
        List<FuncItemData> list = this.items;
        ItemViewHolder itemViewHolder = null;
        // A null list, or a null element at this position, leaves the row unbound.
        FuncItemData funcItemData = list == null ? null : list.get(position);
        if (funcItemData == null) {
            return;
        }
        FuncItemData funcItemData2 = funcItemData;
        if (funcItemData != null) {
            // A holder of another type is left untouched, though onCreateViewHolder only makes
            // ItemViewHolder rows.
            if (holder instanceof ItemViewHolder) {
                itemViewHolder = (ItemViewHolder) holder;
            }
            if (itemViewHolder != null) {
                // The last item gets extra bottom space
                if (position == getItemCount() - 1) {
                    // With five items, only position 4 reads the margin dimension; positions 0 to
                    // 3 get 0.
                    bottomMargin = AppGlobals.getContext().getResources().getDimensionPixelSize(R.dimen.traffic_list_bottom_margin);
                } else {
                    bottomMargin = 0;
                }
                Intrinsics.checkNotNullParameter(funcItemData2, "model");
                itemViewHolder.binding.setItem(new TrafficItemHolder(this.viewModel, funcItemData2, bottomMargin));
                // executePendingBindings applies the new item at once rather than on the next
                // frame, so a recycled row does not briefly show its previous item.
                itemViewHolder.binding.executePendingBindings();
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Passing false for attach leaves adding the row view to the RecyclerView itself.
        ListItemBinding2 listItemBinding2 = (ListItemBinding2) DataBindingUtil.inflate(inflater, R.layout.fre_traffic_recommend_func_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(listItemBinding2, "inflate(\n               …      false\n            )");
        return new ItemViewHolder(listItemBinding2);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        return R.layout.fre_traffic_recommend_func_item;
    }
}
