/*
 * Shows WifiListItem rows in a RecyclerView, matching items by SSID when diffing and comparing
 * their contents with equals. The adapter receives one WifiListViewModel and copies it into every
 * view holder it creates. On each bind, that view model and the item are passed to a new
 * WifiItemViewModel, which the row's data binding then reads. WifiItemViewModel caches its derived
 * values, so building a fresh one per bind is what makes a changed item show its new state.
 */
package wifi.list;

import com.privevex.server.ctsunion.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.AbstractWifiItemBinding;
import com.example.app.main.ui.wifi.item.WifiItemViewModel;
import wifi.model.WifiListItem;
import app.wifi.viewmodel.WifiListViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WifiViewModelAdapter extends ListAdapter<WifiListItem, WifiViewModelAdapter.ViewModelViewHolder> {

    /**
     * Shared by all rows; the same instance reaches every WifiItemViewModel.
     */
    public final WifiListViewModel viewModel;

    public static final class ViewModelDiffCallback extends DiffUtil.ItemCallback<WifiListItem> {
        @Override
        public boolean areItemsTheSame(WifiListItem wifiListItem, WifiListItem newItem) {
            Intrinsics.checkNotNullParameter(wifiListItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Rows are matched by SSID, so a network whose state or signal changes keeps its row
            // and is rebound. Two entries with the same SSID look like one item to the differ.
            return Intrinsics.areEqual(wifiListItem.getSsid(), newItem.getSsid());
        }

        @Override
        public boolean areContentsTheSame(WifiListItem wifiListItem, WifiListItem newItem) {
            Intrinsics.checkNotNullParameter(wifiListItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(wifiListItem, newItem);
        }
    }

    public static final class ViewModelViewHolder extends RecyclerView.ViewHolder {
        public final AbstractWifiItemBinding binding;
        /**
         * Held per holder so that onBindViewHolder can build the row's WifiItemViewModel without
         * reaching back to the adapter.
         */
        public final WifiListViewModel viewModel;

        public ViewModelViewHolder(AbstractWifiItemBinding binding2, WifiListViewModel viewModel2, DefaultConstructorMarker marker) {
            super(binding2.getRoot());
            this.binding = binding2;
            this.viewModel = viewModel2;
        }
    }

    public WifiViewModelAdapter(WifiListViewModel viewModel) {
        super(new ViewModelDiffCallback());
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    @Override
    public ViewModelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        WifiListViewModel wifiListViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(wifiListViewModel, "viewModel");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Inflated without attaching; RecyclerView adds the row to the parent itself.
        AbstractWifiItemBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.fre_wifi_list_item, parent, false);
        return new ViewModelViewHolder(binding, wifiListViewModel, null);
    }

    @Override
    public void onBindViewHolder(ViewModelViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        WifiListItem item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "item");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.binding.setItem(new WifiItemViewModel(item, holder.viewModel));
        // Flushes the binding immediately so the recycled row shows the new item before it is
        // drawn.
        holder.binding.executePendingBindings();
    }
}
