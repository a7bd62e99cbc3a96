/*
 * Click handler for the 3 key of a PinTab keypad. Each press appends "3" to the tab's PIN through
 * addNumber, which handles display and length.
 */
package app.lock.tabs;

import android.view.View;

import com.privevex.server.ctsunion.commontool.views.PinTab;

import kotlin.jvm.internal.Intrinsics;

public final class PinKey3Listener implements View.OnClickListener {
    public final PinTab tab;

    public PinKey3Listener(PinTab tab) {
        this.tab = tab;
    }

    @Override
    public final void onClick(View it) {
        PinTab this$0 = this.tab;
        int i = PinTab.CLASS_CONSTANT;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.addNumber("3");
    }
}
