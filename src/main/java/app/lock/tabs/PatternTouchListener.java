/*
 * Touch listener for a PatternTab that never consumes events; every touch still reaches the view's
 * own handling.
 */
package app.lock.tabs;

import android.view.MotionEvent;
import android.view.View;

import com.privevex.server.ctsunion.commontool.views.PatternTab;

import kotlin.jvm.internal.Intrinsics;

public final class PatternTouchListener implements View.OnTouchListener {

    public final PatternTab tab;

    public PatternTouchListener(PatternTab tab) {
        this.tab = tab;
    }

    @Override
    public final boolean onTouch(View $noName_0, MotionEvent motionEvent) {
        PatternTab this$0 = this.tab;
        int i = PatternTab.CLASS_CONSTANT;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        motionEvent.getAction();
        // Returning false lets the view process the whole gesture, so drawing a pattern is
        // unaffected.
        return false;
    }
}
