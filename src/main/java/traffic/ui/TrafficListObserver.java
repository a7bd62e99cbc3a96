/*
 * Observer that hands each new list to the traffic activity's function list adapter, replacing its
 * items and redrawing every row.
 */
package traffic.ui;

import com.privevex.server.ctsunion.function.traffic.FreTrafficActivity;

import androidx.lifecycle.Observer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TrafficListObserver implements Observer {
    public final FreTrafficActivity activity;

    public TrafficListObserver(FreTrafficActivity freTrafficActivity) {
        this.activity = freTrafficActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        FreTrafficActivity freTrafficActivity = this.activity;
        List list2 = (List) obj;
        int classInit = FreTrafficActivity.CLASS_INIT;
        Intrinsics.checkNotNullParameter(freTrafficActivity, "this$0");
        // The adapter must be created before the first list is emitted; if the field is still
        // null, a Kotlin uninitialized-property exception is thrown.
        TrafficListAdapter trafficListAdapter = freTrafficActivity.mFuncListAdapter;
        if (trafficListAdapter != null) {
            Intrinsics.checkNotNullExpressionValue(list2, "it");
            Intrinsics.checkNotNullParameter(list2, "datas");
            trafficListAdapter.items = list2;
            // notifyDataSetChanged rebinds every row, since the old and new lists are never
            // compared.
            trafficListAdapter.notifyDataSetChanged();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mFuncListAdapter");
            throw null;
        }
    }
}
