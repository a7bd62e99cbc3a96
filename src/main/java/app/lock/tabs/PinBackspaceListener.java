/*
 * Backspace handler for a PinTab. It drops the last digit of the tab's pin and refreshes the
 * display, then reports the key press to CoroutineUtils.
 */
package app.lock.tabs;

import android.view.View;

import com.privevex.server.ctsunion.commontool.views.PinTab;

import app.common.CoroutineUtils;

import kotlin.jvm.internal.Intrinsics;

public final class PinBackspaceListener implements View.OnClickListener {

    /**
     * 标签
     */
    public final PinTab tab;

    public PinBackspaceListener(PinTab tab) {
        this.tab = tab;
    }

    @Override
    public final void onClick(View it) {
        PinTab this$0 = this.tab;
        int i = PinTab.CLASS_CONSTANT;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A pin of "123" becomes "12". On an empty pin nothing is removed or redrawn, but the key
        // press below is still reported.
        if (this$0.pin.length() > 0) {
            String substring = this$0.pin.substring(0, this$0.pin.length() - 1);
            Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
            this$0.pin = substring;
            this$0.updatePinCode();
        }
        CoroutineUtils.onPinKeyClicked(this$0);
    }
}
