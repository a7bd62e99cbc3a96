/*
 * Runnable that clears the drawn pattern on a PatternTab. When the tab has no required hash, it
 * also empties computedHash and restores the insert-pattern title.
 */
package app.lock.tabs;

import com.andrognito.patternlockview.PatternLockView;
import com.privevex.server.ctsunion.commontool.R;
import com.privevex.server.ctsunion.commontool.views.MyTextView;
import com.privevex.server.ctsunion.commontool.views.PatternTab;

import kotlin.jvm.internal.Intrinsics;

public final class PatternResetRunnable implements Runnable {
    public final PatternTab tab;

    public PatternResetRunnable(PatternTab tab) {
        this.tab = tab;
    }

    @Override
    public final void run() {
        PatternTab this$0 = this.tab;
        int i = PatternTab.CLASS_CONSTANT;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ((PatternLockView) this$0.findViewById(R.id.pattern_lock_view)).clearPattern();
        // z stays true only when requiredHash is empty. With a required hash, the stored hash and
        // title are left unchanged and only the drawing is cleared.
        boolean z = true;
        if (this$0.requiredHash.length() != 0) {
            z = false;
        }
        if (z) {
            this$0.computedHash = "";
            ((MyTextView) this$0.findViewById(R.id.pattern_lock_title)).setText(R.string.att_insert_pattern);
        }
    }
}
