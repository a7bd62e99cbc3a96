/*
 * Shows a list of WifiDetailItem values in a RecyclerView, and ListAdapter diffs each submitted
 * list against the previous one. Item identity is the item's name and content equality is equals,
 * so an entry that keeps its name but changes other fields is rebound in place rather than removed
 * and re-inserted. Each row inflates one data-bound layout and gets a new WifiItemState wrapping
 * its item on every bind.
 */
package wifi.list;

import com.privevex.server.ctsunion.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.ItemInfoBinding;
import com.example.app.main.ui.wifi.item.WifiItemState;
import wifi.model.WifiDetailItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WifiListAdapter extends ListAdapter<WifiDetailItem, WifiListAdapter.ItemViewHolder> {
    public static final class ItemDiffCallback extends DiffUtil.ItemCallback<WifiDetailItem> {
        @Override
        public boolean areContentsTheSame(WifiDetailItem wifiDetailItem, WifiDetailItem newItem) {
            Intrinsics.checkNotNullParameter(wifiDetailItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Intrinsics.areEqual is null-safe and otherwise delegates to equals.
            return Intrinsics.areEqual(wifiDetailItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(WifiDetailItem wifiDetailItem, WifiDetailItem newItem) {
            Intrinsics.checkNotNullParameter(wifiDetailItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Two entries with the same name count as the same item to the differ.
            return Intrinsics.areEqual(wifiDetailItem.getName(), newItem.getName());
        }
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ItemInfoBinding binding;

        public ItemViewHolder(ItemInfoBinding binding, DefaultConstructorMarker marker) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public WifiListAdapter() {
        super(new ItemDiffCallback());
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        ItemInfoBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.fre_wifi_detail_adp_item, parent, false);
        return new ItemViewHolder(binding, null);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        WifiDetailItem item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "item");
        Intrinsics.checkNotNullParameter(item, "item");
        // A new WifiItemState on each bind keeps its lazily cached icon tied to the item now at
        // this position.
        holder.binding.setViewData(new WifiItemState(item));
        // Applies the binding now instead of on the next frame, so a recycled row does not briefly
        // show the previous item's data.
        holder.binding.executePendingBindings();
    }
}
