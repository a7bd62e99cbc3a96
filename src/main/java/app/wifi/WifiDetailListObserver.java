package app.wifi;

import com.privevex.server.ctsunion.function.wifilist.FreWifiDetailActivity;

import i.o.t;

import java.util.List;

import k.o.c.j_2;

/**
 * Hands each list emitted on the detail screen to the activity's adapter.
 */
public final class WifiDetailListObserver implements t {

    public final FreWifiDetailActivity activity;

    public WifiDetailListObserver(FreWifiDetailActivity freWifiDetailActivity) {
        this.activity = freWifiDetailActivity;
    }

    @Override // i.o.t
    public final void c(Object obj) {
        FreWifiDetailActivity freWifiDetailActivity = this.activity;
        List list = (List) obj;
        int i2 = FreWifiDetailActivity.DEFAULT_VALUE3;
        j_2.e(freWifiDetailActivity, "this$0");
        // The emitted list is passed to adapter.j unchanged, without filtering or copying here.
        freWifiDetailActivity.adapter.j(list);
    }
}
