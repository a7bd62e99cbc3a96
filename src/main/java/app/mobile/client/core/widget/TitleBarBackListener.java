package app.mobile.client.core.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import com.privevex.server.ctsunion.weiget.FreCommonTitleBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The back button of a FreCommonTitleBar: runs the bar's back callback when a page set one,
 * otherwise finishes the activity the title bar is in.
 */
public final class TitleBarBackListener implements View.OnClickListener {

    public final FreCommonTitleBar titleBar;

    public TitleBarBackListener(FreCommonTitleBar titleBar) {
        this.titleBar = titleBar;
    }

    @Override
    public void onClick(View view) {
        Function0<Unit> callback = titleBar.getOnBackCallBack();
        if (callback != null) {
            callback.invoke();
            return;
        }
        // The bar's context may be wrapped (a themed context); unwrap it to reach the activity.
        Context context = titleBar.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
