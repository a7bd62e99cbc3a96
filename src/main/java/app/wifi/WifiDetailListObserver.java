/*
 * LiveData observer that hands each emitted list to the held detail activity's adapter; unlike
 * WifiListObserver it neither checks for an uninitialized adapter nor scrolls afterwards.
 */
package app.wifi;

import com.privevex.server.ctsunion.function.wifilist.FreWifiDetailActivity;

import androidx.lifecycle.Observer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WifiDetailListObserver implements Observer {

    public final FreWifiDetailActivity activity;

    public WifiDetailListObserver(FreWifiDetailActivity freWifiDetailActivity) {
        this.activity = freWifiDetailActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        FreWifiDetailActivity freWifiDetailActivity = this.activity;
        List list = (List) obj;
        int i2 = FreWifiDetailActivity.DEFAULT_VALUE3;
        // A null activity throws NullPointerException here, before the adapter is touched.
        Intrinsics.checkNotNullParameter(freWifiDetailActivity, "this$0");
        // The emitted list is passed to adapter.submitList unchanged, without filtering or copying here.
        freWifiDetailActivity.adapter.submitList(list);
    }
}
