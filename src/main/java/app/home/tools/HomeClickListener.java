/*
 * Click handler that forwards the clicked view's context to its TopHeaderHelper's clickWifiDetail,
 * so the detail screen opens from whatever context hosts the view.
 */
package app.home.tools;

import android.content.Context;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class HomeClickListener implements View.OnClickListener {
    public final TopHeaderHelper owner;

    public HomeClickListener(TopHeaderHelper topHeaderHelper) {
        this.owner = topHeaderHelper;
    }

    @Override
    public final void onClick(View view) {
        TopHeaderHelper topHeaderHelper = this.owner;
        Intrinsics.checkNotNullParameter(topHeaderHelper, "this$0");
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "it.context");
        topHeaderHelper.clickWifiDetail(context);
    }
}
