/*
 * Back-click callback for FreNorreBexActivity with two outcomes: continuing opens
 * FreUsageSettingActivity on top of it, while closing finishes it.
 */
package app.norrebex.loader;

import android.app.Activity;
import android.content.Intent;

import com.privevex.server.ctsunion.base.FreBaseTaskRunActivity;
import com.privevex.server.ctsunion.function.norrebex.FreNorreBexActivity;
import com.privevex.server.ctsunion.function.norrebex.FreUsageSettingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NorreBexNavigationCallback implements FreBaseTaskRunActivity.BackClickListener {

    public final FreNorreBexActivity activity;

    public NorreBexNavigationCallback(FreNorreBexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContinue() {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The explicit intent is started from the activity itself, and nothing finishes that
        // activity here. It stays in the back stack beneath the settings screen.
        Intent intent = new Intent(activity, FreUsageSettingActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onClose() {
        // Of the two callbacks, only this one ends the activity.
        this.activity.finish();
    }
}
