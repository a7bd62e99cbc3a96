/*
 * Fills the battery result list when the view model publishes rows, making the RecyclerView
 * visible and handing the list to the adapter.
 */
package app.battery.ui;

import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.Observer;

import app.common.CoroutineUtils;
import app.ui.binding2.LottieListBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BatteryListObserver implements Observer<List> {
    public final BatteryScanFragment fragment;

    public BatteryListObserver(BatteryScanFragment batteryScanFragment) {
        this.fragment = batteryScanFragment;
    }

    @Override
    public final void onChanged(List list) {
        BatteryScanFragment batteryScanFragment = this.fragment;
        Intrinsics.checkNotNullParameter(batteryScanFragment, "this$0");
        // An empty list is ignored: the view keeps its visibility and the adapter keeps its
        // earlier rows.
        if (list.size() > 0) {
            RecyclerView recyclerView = ((LottieListBinding) batteryScanFragment.getBinding()).recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recycler");
            CoroutineUtils.makeVisible(recyclerView);
            batteryScanFragment.adapter.setNewData(list);
        }
    }
}
