/*
 * Click handler that asks the HomeFragment held by its TopHeaderHelper to open the Wi-Fi list,
 * passing true. The fragment is reached through a weak reference.
 */
package app.home.tools;

import android.view.View;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentClickListener implements View.OnClickListener {
    public final TopHeaderHelper owner;

    public FragmentClickListener(TopHeaderHelper topHeaderHelper) {
        this.owner = topHeaderHelper;
    }

    @Override
    public final void onClick(View view) {
        TopHeaderHelper topHeaderHelper = this.owner;
        Intrinsics.checkNotNullParameter(topHeaderHelper, "this$0");
        WeakReference<HomeFragment> weakReference = topHeaderHelper.mFragment;
        // If mFragment was never set, a click ends in a throw.
        if (weakReference == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mFragment");
            throw null;
        }
        // The reference is weak, so the fragment may already be gone; the click then does nothing.
        HomeFragment fragment = weakReference.get();
        if (fragment != null) {
            fragment.openWifiList(true);
        }
    }
}
