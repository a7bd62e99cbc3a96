/*
 * Click handler that first switches its TopHeaderHelper to the network tab, then reports tab index
 * 0 through that helper's onTabChangeListener.
 */
package app.home.tools;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ControllerClickListener implements View.OnClickListener {
    public final TopHeaderHelper owner;

    public ControllerClickListener(TopHeaderHelper topHeaderHelper) {
        this.owner = topHeaderHelper;
    }

    @Override
    public final void onClick(View view) {
        TopHeaderHelper topHeaderHelper = this.owner;
        Intrinsics.checkNotNullParameter(topHeaderHelper, "this$0");
        topHeaderHelper.showNetworkTab(true);
        topHeaderHelper.onTabChangeListener.invoke(0);
    }
}
