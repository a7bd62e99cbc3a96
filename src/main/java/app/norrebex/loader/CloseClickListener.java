/*
 * Click handler that closes the FreUsageSettingActivity it was built with by calling finish on it
 * each time the bound view is tapped.
 */
package app.norrebex.loader;

import android.app.Activity;
import android.view.View;

import com.privevex.server.ctsunion.function.norrebex.FreUsageSettingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CloseClickListener implements View.OnClickListener {
    public final FreUsageSettingActivity activity;

    public CloseClickListener(FreUsageSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity context = this.activity;
        FreUsageSettingActivity freUsageSettingActivity = (FreUsageSettingActivity) context;
        int flags = FreUsageSettingActivity.NO_FLAGS;
        Intrinsics.checkNotNullParameter(context, "this$0");
        // The activity reference is fixed at construction, so this listener is tied to that one
        // activity instance.
        freUsageSettingActivity.finish();
    }
}
