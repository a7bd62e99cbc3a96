/*
 * Click listener that forwards the click, with the clicked view's context, to the
 * TopHeaderHelper's clickMobileDetail flow.
 */
package app.home.tools;

import android.content.Context;
import android.view.View;

public final class MobileSignalClickListener implements View.OnClickListener {
    public final TopHeaderHelper helper;

    public MobileSignalClickListener(TopHeaderHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onClick(View it) {
        TopHeaderHelper h = this.helper;
        Context ctx = it.getContext();
        h.clickMobileDetail(ctx);
    }
}
