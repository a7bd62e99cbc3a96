/*
 * Pairs a function entry with the traffic view model and a position index. The constructor rejects
 * a null view model or entry; the index is stored as given without a range check.
 */
package traffic.ui2;

import func.model.FuncItemData;
import app.traffic.settings.TrafficViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class TrafficItemHolder {

    public final TrafficViewModel viewModel;

    public final FuncItemData model;

    public final int index;

    public TrafficItemHolder(TrafficViewModel vm, FuncItemData item, int index) {
        Intrinsics.checkNotNullParameter(vm, "vm");
        Intrinsics.checkNotNullParameter(item, "model");
        viewModel = vm;
        model = item;
        this.index = index;
    }
}
