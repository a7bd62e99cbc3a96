package app.wifi;

import com.privevex.server.ctsunion.function.wifilist.FreWifiPwdInputActivity;

import i.o.t;

import k.o.c.j_2;

public final class PwdInputFinishObserver implements t {

    public final FreWifiPwdInputActivity activity;

    public PwdInputFinishObserver(FreWifiPwdInputActivity freWifiPwdInputActivity) {
        this.activity = freWifiPwdInputActivity;
    }

    @Override // i.o.t
    public final void c(Object obj) {
        FreWifiPwdInputActivity freWifiPwdInputActivity = this.activity;
        Long l = (Long) obj;
        int i2 = FreWifiPwdInputActivity.DEFAULT_VALUE5;
        j_2.e(freWifiPwdInputActivity, "this$0");
        // Any emission finishes the password screen. The Long, even null, is never read.
        freWifiPwdInputActivity.finish();
    }
}
