package traffic.ui2;

import func.model.FuncItemData;
import app.traffic.settings.TrafficViewModel;

import k.o.c.j_2;

/**
 * Binds one function entry to the traffic view model together with its index.
 */
public final class TrafficItemHolder {

    public final TrafficViewModel viewModel;

    public final FuncItemData model;

    public final int index;

    public TrafficItemHolder(TrafficViewModel vm, FuncItemData item, int index) {
        j_2.e(vm, "vm");
        j_2.e(item, "model");
        viewModel = vm;
        model = item;
        this.index = index;
    }
}
