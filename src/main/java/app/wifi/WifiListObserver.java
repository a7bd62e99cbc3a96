package app.wifi;

import android.os.Handler;

import com.privevex.server.ctsunion.function.wifilist.FreWifiListActivity;

import i.o.t;
import i.r.a.y;

import java.util.List;

import k.o.c.j_2;

public final class WifiListObserver implements t {

    public final FreWifiListActivity activity;

    public WifiListObserver(FreWifiListActivity freWifiListActivity) {
        this.activity = freWifiListActivity;
    }

    @Override // i.o.t
    public final void c(Object obj) {
        FreWifiListActivity freWifiListActivity = this.activity;
        List list = (List) obj;
        int i2 = FreWifiListActivity.DEFAULT_VALUE4;
        j_2.e(freWifiListActivity, "this$0");
        y yVar = freWifiListActivity.wifiListAdapter;
        // With no adapter set, nothing is updated and the method ends by throwing.
        if (yVar != null) {
            yVar.j(list);
            // new Handler() binds to the calling thread's looper, so this must run on a looper
            // thread. The follow-up action runs 500 ms after the list is handed over.
            new Handler().postDelayed(new WifiListScrollAction(freWifiListActivity), 500);
            return;
        }
        j_2.l("mWifiListAdapter");
        throw null;
    }
}
