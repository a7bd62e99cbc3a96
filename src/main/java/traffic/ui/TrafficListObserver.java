package traffic.ui;

import com.privevex.server.ctsunion.function.traffic.FreTrafficActivity;

import i.o.t;

import java.util.List;

import k.o.c.j_2;

/**
 * Puts each new list into the activity's adapter and redraws every row.
 */
public final class TrafficListObserver implements t {
    public final FreTrafficActivity activity;

    public TrafficListObserver(FreTrafficActivity freTrafficActivity) {
        this.activity = freTrafficActivity;
    }

    @Override // i.o.t
    public final void c(Object obj) {
        FreTrafficActivity freTrafficActivity = this.activity;
        List list2 = (List) obj;
        int classInit = FreTrafficActivity.CLASS_INIT;
        j_2.e(freTrafficActivity, "this$0");
        TrafficListAdapter trafficListAdapter = freTrafficActivity.mFuncListAdapter;
        // If the adapter has not been assigned yet, this ends in a NullPointerException. So this
        // observer must only receive values after mFuncListAdapter is set.
        if (trafficListAdapter != null) {
            j_2.d(list2, "it");
            j_2.e(list2, "datas");
            // The list is stored by reference, not copied.
            trafficListAdapter.items = list2;
            trafficListAdapter.notifyDataSetChanged();
        } else {
            j_2.l("mFuncListAdapter");
            throw null;
        }
    }
}
