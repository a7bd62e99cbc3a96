/*
 * Holds display and input state for one network's password entry, built from a WifiListItem and a
 * StateViewModel. Two labels, the name text and the signal-strength text, are computed lazily from
 * the item. Two mutable sources drive everything else through Transformations.map: inputText feeds
 * btnEnable, which feeds alpha, and showPwd feeds both pwdIcon and pwdInputType. A mapped value is
 * produced only while its derived LiveData has an active observer.
 */
package com.example.app.main.ui.wifi.item;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import kotlin.LazyKt;
import wifi.model.WifiListItem;
import app.wifi.viewmodel.StateViewModel;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WifiDetailViewModel {
    public final LiveData<Float> alpha;
    public final LiveData<Boolean> btnEnable;
    public final MutableLiveData<String> inputText;
    public final WifiListItem model;
    public final LiveData<Drawable> pwdIcon;
    public final LiveData<Integer> pwdInputType;
    public final MutableLiveData<Boolean> showPwd;
    /**
     * Computed on the first getValue and cached after that, so it is never recomputed for this
     * instance.
     */
    public final Lazy<String> signalText;
    public final StateViewModel viewModel;
    public final Lazy<String> wifiName;

    public WifiDetailViewModel(WifiListItem wifiListItem, StateViewModel stateViewModel) {
        Intrinsics.checkNotNullParameter(wifiListItem, "model");
        Intrinsics.checkNotNullParameter(stateViewModel, "viewmodel");
        this.model = wifiListItem;
        this.viewModel = stateViewModel;
        final class WifiNameLambda extends Lambda<String> implements Function0<String> {
            WifiNameLambda() {
                super(0);
            }

            @Override
            public final String invoke() {
                return Intrinsics.stringPlus("WiFi名称：", WifiDetailViewModel.this.model.getWifiName());
            }
        }
        this.wifiName = LazyKt.lazy(new WifiNameLambda());
        final class SignalTextLambda extends Lambda<String> implements Function0<String> {
            SignalTextLambda() {
                super(0);
            }

            @Override
            public final String invoke() {
                String str;
                WifiDetailViewModel wifiDetailViewModel = WifiDetailViewModel.this;
                int sigLevel = wifiDetailViewModel.model.getSigLevel();
                Objects.requireNonNull(wifiDetailViewModel);
                // Uses the same thresholds as WifiItemViewModel.signalLevel, applied to the
                // absolute value. For -60 the absolute value is 60, which fails < 50 and passes <
                // 75, so the second of the four labels is chosen; 90 or more gives the last.
                if (Math.abs(sigLevel) < 50) {
                    str = "强";
                } else {
                    str = Math.abs(sigLevel) < 75 ? "中" : Math.abs(sigLevel) < 90 ? "弱" : "微弱";
                }
                return Intrinsics.stringPlus("信号强度：", str);
            }
        }
        this.signalText = LazyKt.lazy(new SignalTextLambda());
        MutableLiveData<String> mutableLiveData = new MutableLiveData<>();
        this.inputText = mutableLiveData;
        Boolean bool = Boolean.FALSE;
        MutableLiveData<Boolean> mutableLiveData2 = new MutableLiveData<>(bool);
        this.showPwd = mutableLiveData2;
        // alpha is mapped from btnEnable, so a change to inputText flows to btnEnable and then to
        // alpha.
        LiveData<Boolean> btnEnableData = Transformations.map(mutableLiveData, PasswordValidMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(btnEnableData, "map(inputText) { input -\u2026    return@map true\n    }");
        this.btnEnable = btnEnableData;
        LiveData<Float> alphaData = Transformations.map(btnEnableData, AlphaMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(alphaData, "map(btnEnable) { input -\u2026      return@map 1F\n    }");
        this.alpha = alphaData;
        LiveData<Drawable> pwdIconData = Transformations.map(mutableLiveData2, new PasswordIconMapper(this));
        Intrinsics.checkNotNullExpressionValue(pwdIconData, "map(showPwd) { input ->\n\u2026wifi_pwd_hide_icon)\n    }");
        this.pwdIcon = pwdIconData;
        LiveData<Integer> pwdInputTypeData = Transformations.map(mutableLiveData2, InputTypeMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(pwdInputTypeData, "map(showPwd) { input ->\n\u2026_VARIATION_PASSWORD\n    }");
        this.pwdInputType = pwdInputTypeData;
        // Values are set only after every mapping exists. Setting inputText to "" gives it a first
        // value, so btnEnable starts as false and alpha as 0.4 once observed, instead of staying
        // empty until the user types. setValue must run on the main thread, so this constructor
        // must too.
        mutableLiveData2.setValue(bool);
        mutableLiveData.setValue("");
    }
}
