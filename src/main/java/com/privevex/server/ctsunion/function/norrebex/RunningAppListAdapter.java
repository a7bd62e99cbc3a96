/*
 * Adapter for fre_deep_acc_list_item rows: the base class gets that layout, and convertItem casts
 * each row's binding and item to their concrete types and sets the app's icon on the row's image
 * view.
 */
package com.privevex.server.ctsunion.function.norrebex;

import androidx.databinding.ViewDataBinding;

import com.privevex.server.ctsunion.R;
import com.privevex.server.ctsunion.base.FreBaseAdapter;

import app.ui.binding2.ImageFrameBinding;
import app.appinfo.AppInfo;

import kotlin.jvm.internal.Intrinsics;

public final class RunningAppListAdapter extends FreBaseAdapter {
    public RunningAppListAdapter() {
        super(R.layout.fre_deep_acc_list_item);
    }

    @Override
    public void convertItem(ViewDataBinding binding, Object item) {
        ImageFrameBinding itemBinding = (ImageFrameBinding) binding;
        AppInfo appInfo = (AppInfo) item;
        Intrinsics.checkNotNullParameter(itemBinding, "binding");
        Intrinsics.checkNotNullParameter(appInfo, "item");
        itemBinding.icon.setImageDrawable(appInfo.icon);
    }
}
