package app.wifi;

import com.privevex.server.ctsunion.function.wifilist.FreWifiListActivity;

import i.o.t;

import k.o.c.j_2;

/**
 * Closes the list screen whenever its observed Long emits. The value itself is ignored.
 */
public final class WifiListFinishObserver implements t {

    public final FreWifiListActivity activity;

    public WifiListFinishObserver(FreWifiListActivity freWifiListActivity) {
        this.activity = freWifiListActivity;
    }

    @Override // i.o.t
    public final void c(Object obj) {
        FreWifiListActivity freWifiListActivity = this.activity;
        Long l = (Long) obj;
        int i2 = FreWifiListActivity.DEFAULT_VALUE4;
        j_2.e(freWifiListActivity, "this$0");
        freWifiListActivity.finish();
    }
}
