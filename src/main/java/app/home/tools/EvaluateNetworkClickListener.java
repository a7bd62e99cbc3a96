/*
 * Click listener that runs the fragment's security-check action, reaching the fragment through the
 * helper's weak reference.
 */
package app.home.tools;

import android.view.View;

import java.lang.ref.WeakReference;

public final class EvaluateNetworkClickListener implements View.OnClickListener {
    public final TopHeaderHelper helper;

    public EvaluateNetworkClickListener(TopHeaderHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onClick(View it) {
        TopHeaderHelper h = this.helper;
        WeakReference<HomeFragment> ref = h.mFragment;
        // The fragment may already be collected, and then the click does nothing; mFragment itself
        // must be set beforehand.
        HomeFragment fragment = ref.get();
        if (fragment != null) {
            fragment.onSecurityCheckClick();
        }
    }
}
