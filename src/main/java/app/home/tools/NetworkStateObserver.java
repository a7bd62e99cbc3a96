/*
 * On each network-state emission, refreshes the header's signal button if the "network" tab is
 * showing; the emitted Boolean value itself is not read.
 */
package app.home.tools;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

public final class NetworkStateObserver implements Observer<Boolean> {
    public final HomeFragment fragment;

    public NetworkStateObserver(final HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Boolean b) {
        final HomeFragment fragment = this.fragment;
        final TopHeaderHelper headerHelper = fragment.mTopHeaderHelper;
        if (TextUtils.equals(headerHelper.currentTab, "network")) {
            headerHelper.refreshSignalButton();
        }
    }
}
