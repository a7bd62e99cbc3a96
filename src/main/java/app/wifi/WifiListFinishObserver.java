/*
 * LiveData observer that finishes the held Wi-Fi list activity whenever the observed Long changes;
 * the emitted value, even null, is never examined.
 */
package app.wifi;

import com.privevex.server.ctsunion.function.wifilist.FreWifiListActivity;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class WifiListFinishObserver implements Observer {

    public final FreWifiListActivity activity;

    public WifiListFinishObserver(FreWifiListActivity freWifiListActivity) {
        this.activity = freWifiListActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        FreWifiListActivity freWifiListActivity = this.activity;
        Long l = (Long) obj;
        int i2 = FreWifiListActivity.DEFAULT_VALUE4;
        // A null activity makes this throw NullPointerException before finish is reached.
        Intrinsics.checkNotNullParameter(freWifiListActivity, "this$0");
        freWifiListActivity.finish();
    }
}
