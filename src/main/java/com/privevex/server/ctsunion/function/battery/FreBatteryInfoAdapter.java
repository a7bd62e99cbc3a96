/*
 * Binds battery info rows using the row layout passed to FreBaseAdapter. Each item is a kotlin
 * Pair whose first value fills the title text and whose second value fills the bold text.
 */
package com.privevex.server.ctsunion.function.battery;

import androidx.databinding.ViewDataBinding;

import com.privevex.server.ctsunion.R;
import com.privevex.server.ctsunion.base.FreBaseAdapter;

import app.ui.binding2.TextTitleBinding;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class FreBatteryInfoAdapter extends FreBaseAdapter {
    public FreBatteryInfoAdapter() {
        super(R.layout.fre_adapter_battery_info_item);
    }

    @Override
    public void convertItem(ViewDataBinding viewDataBinding, Object item) {
        TextTitleBinding textTitleBinding = (TextTitleBinding) viewDataBinding;
        // Items must be Pairs holding CharSequence values. Any other type fails a cast with
        // ClassCastException.
        Pair pair = (Pair) item;
        Intrinsics.checkNotNullParameter(textTitleBinding, "binding");
        Intrinsics.checkNotNullParameter(pair, "item");
        textTitleBinding.titleText.setText((CharSequence) pair.getFirst());
        textTitleBinding.boldText.setText((CharSequence) pair.getSecond());
    }
}
