/*
 * LiveData observer that submits each emitted list to the Wi-Fi list activity's adapter and then,
 * half a second later, scrolls the list back to its top through WifiListScrollAction.
 */
package app.wifi;

import android.os.Handler;

import com.privevex.server.ctsunion.function.wifilist.FreWifiListActivity;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WifiListObserver implements Observer {

    public final FreWifiListActivity activity;

    public WifiListObserver(FreWifiListActivity freWifiListActivity) {
        this.activity = freWifiListActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        FreWifiListActivity freWifiListActivity = this.activity;
        List list = (List) obj;
        int i2 = FreWifiListActivity.DEFAULT_VALUE4;
        Intrinsics.checkNotNullParameter(freWifiListActivity, "this$0");
        ListAdapter yVar = freWifiListActivity.wifiListAdapter;
        // An unset adapter makes the Kotlin intrinsic throw UninitializedPropertyAccessException
        // naming mWifiListAdapter, so the throw null after it is never reached.
        if (yVar != null) {
            yVar.submitList(list);
            // submitList applies its diff asynchronously, so the scroll is posted 500 ms later on
            // this thread's Handler; each emission posts its own scroll.
            new Handler().postDelayed(new WifiListScrollAction(freWifiListActivity), 500);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mWifiListAdapter");
        throw null;
    }
}
