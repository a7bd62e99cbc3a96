/*
 * Chooses the password-toggle icon from the show-password flag. It resolves the drawable through
 * CoroutineUtils.getDrawable, passing the owning detail view model as the first argument, and each
 * WifiDetailViewModel creates one instance to map its showPwd data.
 */
package com.example.app.main.ui.wifi.item;

import com.privevex.server.ctsunion.R;
import android.graphics.drawable.Drawable;

import androidx.arch.core.util.Function;

import app.common.CoroutineUtils;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordIconMapper implements Function<Boolean, Drawable> {

    public final WifiDetailViewModel viewModel;

    public PasswordIconMapper(WifiDetailViewModel wifiDetailViewModel) {
        this.viewModel = wifiDetailViewModel;
    }

    @Override
    public final Drawable apply(Boolean bool) {
        WifiDetailViewModel wifiDetailViewModel = this.viewModel;
        Intrinsics.checkNotNullExpressionValue(bool, "input");
        // True selects the show icon and false the hide icon.
        return bool.booleanValue() ? CoroutineUtils.getDrawable(wifiDetailViewModel, R.drawable.wifi_pwd_show) : CoroutineUtils.getDrawable(wifiDetailViewModel, R.drawable.wifi_pwd_hide);
    }
}
