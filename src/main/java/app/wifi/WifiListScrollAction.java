/*
 * Runnable posted by WifiListObserver that scrolls the Wi-Fi list activity's list view to position
 * 0, reaching it by casting the activity's binding to TitleListBinding2.
 */
package app.wifi;

import com.privevex.server.ctsunion.function.wifilist.FreWifiListActivity;

import app.ui.binding2.TitleListBinding2;

import kotlin.jvm.internal.Intrinsics;

public final class WifiListScrollAction implements Runnable {

    public final FreWifiListActivity activity;

    public WifiListScrollAction(FreWifiListActivity freWifiListActivity) {
        this.activity = freWifiListActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        FreWifiListActivity freWifiListActivity = this.activity;
        int i2 = FreWifiListActivity.DEFAULT_VALUE4;
        // A null activity throws NullPointerException here, before the binding is read.
        Intrinsics.checkNotNullParameter(freWifiListActivity, "this$0");
        ((TitleListBinding2) freWifiListActivity.getBinding()).listView.scrollToPosition(0);
    }
}
