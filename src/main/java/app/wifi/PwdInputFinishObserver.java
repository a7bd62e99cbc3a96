/*
 * LiveData observer that finishes the held password-input activity whenever the observed Long
 * changes; the emitted value, even null, is never examined.
 */
package app.wifi;

import com.privevex.server.ctsunion.function.wifilist.FreWifiPwdInputActivity;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class PwdInputFinishObserver implements Observer {

    public final FreWifiPwdInputActivity activity;

    public PwdInputFinishObserver(FreWifiPwdInputActivity freWifiPwdInputActivity) {
        this.activity = freWifiPwdInputActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        FreWifiPwdInputActivity freWifiPwdInputActivity = this.activity;
        Long l = (Long) obj;
        int i2 = FreWifiPwdInputActivity.DEFAULT_VALUE5;
        // A null activity makes this throw NullPointerException before finish is reached.
        Intrinsics.checkNotNullParameter(freWifiPwdInputActivity, "this$0");
        freWifiPwdInputActivity.finish();
    }
}
