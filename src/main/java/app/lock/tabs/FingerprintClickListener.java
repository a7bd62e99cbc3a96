/*
 * Click handler bound to a FingerprintTab that opens the system settings screen using the tab's
 * own context.
 */
package app.lock.tabs;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.privevex.server.ctsunion.commontool.views.FingerprintTab;

import kotlin.jvm.internal.Intrinsics;

/**
 * 点击时打开系统设置页面。
 */
public final class FingerprintClickListener implements View.OnClickListener {

    /**
     * 标签
     */
    public final FingerprintTab tab;


    public FingerprintClickListener(FingerprintTab tab) {
        this.tab = tab;
    }

    @Override
    public final void onClick(View it) {
        RelativeLayout this$0 = this.tab;
        int i = FingerprintTab.CLASS_CONSTANT;
        // If the listener was built with a null tab, this throws at click time rather than at
        // construction.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Without FLAG_ACTIVITY_NEW_TASK, this start needs the tab's context to be an Activity
        // context.
        this$0.getContext().startActivity(new Intent("android.settings.SETTINGS"));
    }
}
