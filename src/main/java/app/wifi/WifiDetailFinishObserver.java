/*
 * LiveData observer that finishes the held Wi-Fi detail activity whenever the observed Long
 * changes; the emitted value, even null, is never examined.
 */
package app.wifi;

import com.privevex.server.ctsunion.function.wifilist.FreWifiDetailActivity;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class WifiDetailFinishObserver implements Observer {

    public final FreWifiDetailActivity activity;

    public WifiDetailFinishObserver(FreWifiDetailActivity freWifiDetailActivity) {
        this.activity = freWifiDetailActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        FreWifiDetailActivity freWifiDetailActivity = this.activity;
        Long l = (Long) obj;
        int i2 = FreWifiDetailActivity.DEFAULT_VALUE3;
        // A null activity makes this throw NullPointerException before finish is reached.
        Intrinsics.checkNotNullParameter(freWifiDetailActivity, "this$0");
        freWifiDetailActivity.finish();
    }
}
