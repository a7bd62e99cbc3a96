/*
 * Wraps one WifiDetailItem for a data-bound list row, exposing the item and an icon drawable
 * resolved lazily from the item's icon resource id. WifiListAdapter creates a fresh instance on
 * every bind, so the cached drawable always belongs to the item being shown.
 */
package com.example.app.main.ui.wifi.item;

import android.graphics.drawable.Drawable;

import app.common.CoroutineUtils;
import wifi.model.WifiDetailItem;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WifiItemState {
    public final WifiDetailItem model;
    public final Lazy<Drawable> iconDrawable;

    public WifiItemState(WifiDetailItem wifiDetailItem) {
        Intrinsics.checkNotNullParameter(wifiDetailItem, "model");
        this.model = wifiDetailItem;
        final class IconDrawableLambda extends Lambda<Drawable> implements Function0<Drawable> {
            IconDrawableLambda() {
                super(0);
            }

            @Override
            public final Drawable invoke() {
                WifiItemState state = WifiItemState.this;
                // Runs only on the first iconDrawable.getValue(); the result is cached for this
                // instance.
                return CoroutineUtils.getDrawable(state, state.model.getIconRes());
            }
        }
        this.iconDrawable = LazyKt.lazy(new IconDrawableLambda());
    }
}
