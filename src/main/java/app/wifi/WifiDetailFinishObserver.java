package app.wifi;

import com.privevex.server.ctsunion.function.wifilist.FreWifiDetailActivity;

import i.o.t;

import k.o.c.j_2;

/**
 * Closes the detail screen whenever its observed Long emits.
 */
public final class WifiDetailFinishObserver implements t {

    public final FreWifiDetailActivity activity;

    public WifiDetailFinishObserver(FreWifiDetailActivity freWifiDetailActivity) {
        this.activity = freWifiDetailActivity;
    }

    @Override // i.o.t
    public final void c(Object obj) {
        FreWifiDetailActivity freWifiDetailActivity = this.activity;
        Long l = (Long) obj;
        int i2 = FreWifiDetailActivity.DEFAULT_VALUE3;
        j_2.e(freWifiDetailActivity, "this$0");
        // The emitted value, even null, is never read. Any emission finishes the activity.
        freWifiDetailActivity.finish();
    }
}
