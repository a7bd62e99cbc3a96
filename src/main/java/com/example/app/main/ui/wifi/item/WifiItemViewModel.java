/*
 * Derives what one network row shows from a WifiListItem: the name, a signal icon,
 * connection-state text and icon, visibility codes, and a security label, color and icon. Each
 * derived value is a Kotlin Lazy that is computed from the model on first read and then cached, so
 * WifiViewModelAdapter builds a new instance on every bind. Some lazies read others:
 * stateTextVisibility reads stateText and stateIconVisibility reads stateIcon. This works only
 * because none of them is evaluated until the constructor has assigned every field.
 */
package com.example.app.main.ui.wifi.item;

import com.privevex.server.ctsunion.R;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import app.common.CoroutineUtils;
import wifi.model.WifiListItem;
import app.wifi.viewmodel.WifiListViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty0;

public final class WifiItemViewModel {
    public final WifiListItem model;
    public final Lazy<Drawable> stateIcon;
    public final Lazy<Integer> stateIconVisibility;
    public final Lazy<String> stateText;
    public final Lazy<Integer> stateTextVisibility;
    public final WifiListViewModel viewModel;
    public final Lazy<Drawable> wifiIcon;
    /**
     * Unlike the Lazy fields, this property reference reads getWifiName() from the model on every
     * get.
     */
    public final KProperty0 wifiName;
    public final Lazy<Integer> connectedVisibility;
    public final Lazy<Integer> disconnectedVisibility;
    public final Lazy<String> securityText;
    public final Lazy<Integer> securityColor;
    public final Lazy<Drawable> securityIcon;

    public WifiItemViewModel(WifiListItem wifiListItem, WifiListViewModel wifiListViewModel) {
        Intrinsics.checkNotNullParameter(wifiListItem, "model");
        Intrinsics.checkNotNullParameter(wifiListViewModel, "viewModel");
        this.model = wifiListItem;
        this.viewModel = wifiListViewModel;
        this.wifiName = new WifiNameProperty(wifiListItem);
        final class WifiIconLambda extends Lambda<Drawable> implements Function0<Drawable> {
            WifiIconLambda() {
                super(0);
            }

            @Override
            public final Drawable invoke() {
                CharSequence encryption = WifiItemViewModel.this.model.getEncryption();
                boolean encrypted = true;
                // A null or empty encryption string marks the network as open and selects the open
                // icon set; any other value selects the locked set. The same test decides
                // securityText, securityColor and securityIcon.
                if (encryption == null || encryption.length() == 0) {
                    encrypted = false;
                }
                if (!encrypted) {
                    WifiItemViewModel wifiItemViewModel = WifiItemViewModel.this;
                    // signalLevel turns the raw level into 1 to 4. For example, -80 has absolute
                    // value 80, which gives 2 and the second open icon.
                    switch (wifiItemViewModel.signalLevel(wifiItemViewModel.model.getSigLevel())) {
                        case 1:
                            return CoroutineUtils.getDrawable(wifiItemViewModel, R.drawable.wifi_open_level_1);
                        case 2:
                            return CoroutineUtils.getDrawable(wifiItemViewModel, R.drawable.wifi_open_level_2);
                        case 3:
                            return CoroutineUtils.getDrawable(wifiItemViewModel, R.drawable.wifi_open_level_3);
                        case 4:
                            return CoroutineUtils.getDrawable(wifiItemViewModel, R.drawable.wifi_open_level_4);
                        default:
                            return CoroutineUtils.getDrawable(wifiItemViewModel, R.drawable.wifi_open_level_4);
                    }
                } else {
                    WifiItemViewModel wifiItemViewModel2 = WifiItemViewModel.this;
                    switch (wifiItemViewModel2.signalLevel(wifiItemViewModel2.model.getSigLevel())) {
                        case 1:
                            return CoroutineUtils.getDrawable(wifiItemViewModel2, R.drawable.wifi_lock_level_1);
                        case 2:
                            return CoroutineUtils.getDrawable(wifiItemViewModel2, R.drawable.wifi_lock_level_2);
                        case 3:
                            return CoroutineUtils.getDrawable(wifiItemViewModel2, R.drawable.wifi_lock_level_3);
                        case 4:
                            return CoroutineUtils.getDrawable(wifiItemViewModel2, R.drawable.wifi_lock_level_4);
                        default:
                            return CoroutineUtils.getDrawable(wifiItemViewModel2, R.drawable.wifi_lock_level_4);
                    }
                }
            }
        }
        this.wifiIcon = LazyKt.lazy(new WifiIconLambda());
        final class StateTextLambda extends Lambda<String> implements Function0<String> {
            StateTextLambda() {
                super(0);
            }

            @Override
            public final String invoke() {
                // State codes 1, 2 and 3 each have their own label; any other code yields an empty
                // string, which stateTextVisibility turns into 8.
                int state = WifiItemViewModel.this.model.getState();
                if (state == 1) {
                    return "已连接";
                }
                if (state == 2) {
                    return "连接中…";
                }
                if (state == 3) {
                    return "连接失败 请重试";
                }
                return "";
            }
        }
        this.stateText = LazyKt.lazy(new StateTextLambda());
        final class StateTextVisibilityLambda extends Lambda<Integer> implements Function0<Integer> {
            StateTextVisibilityLambda() {
                super(0);
            }

            @Override
            public final Integer invoke() {
                boolean isEmpty;
                // Forces the stateText lazy if it has not been read yet. Only an empty label gives
                // 8; every non-empty label gives 0.
                String str = WifiItemViewModel.this.stateText.getValue();
                if (str == null || str.length() == 0) {
                    isEmpty = true;
                } else {
                    isEmpty = false;
                }
                return isEmpty ? 8 : 0;
            }
        }
        this.stateTextVisibility = LazyKt.lazy(new StateTextVisibilityLambda());
        final class StateIconVisibilityLambda extends Lambda<Integer> implements Function0<Integer> {
            StateIconVisibilityLambda() {
                super(0);
            }

            @Override
            public final Integer invoke() {
                // stateIcon is null for every state except 1, so rows in any other state get 8.
                // This lazy is assigned before stateIcon, which is safe only because it runs after
                // construction.
                return WifiItemViewModel.this.stateIcon.getValue() == null ? 8 : 0;
            }
        }
        this.stateIconVisibility = LazyKt.lazy(new StateIconVisibilityLambda());
        final class StateIconLambda extends Lambda<Drawable> implements Function0<Drawable> {
            StateIconLambda() {
                super(0);
            }

            @Override
            public final Drawable invoke() {
                if (WifiItemViewModel.this.model.getState() == 1) {
                    return CoroutineUtils.getDrawable(WifiItemViewModel.this, R.drawable.wifi_state_connected);
                }
                return null;
            }
        }
        this.stateIcon = LazyKt.lazy(new StateIconLambda());
        final class ConnectedVisibilityLambda extends Lambda<Integer> implements Function0<Integer> {
            ConnectedVisibilityLambda() {
                super(0);
            }

            @Override
            public final Integer invoke() {
                // connectedVisibility and disconnectedVisibility are complementary: state 1 gives
                // 0 and 8, and every other state gives 8 and 0, so exactly one of the pair is 0.
                return WifiItemViewModel.this.model.getState() == 1 ? 0 : 8;
            }
        }
        this.connectedVisibility = LazyKt.lazy(new ConnectedVisibilityLambda());
        final class DisconnectedVisibilityLambda extends Lambda<Integer> implements Function0<Integer> {
            DisconnectedVisibilityLambda() {
                super(0);
            }

            @Override
            public final Integer invoke() {
                return WifiItemViewModel.this.model.getState() == 1 ? 8 : 0;
            }
        }
        this.disconnectedVisibility = LazyKt.lazy(new DisconnectedVisibilityLambda());
        final class SecurityTextLambda extends Lambda<String> implements Function0<String> {
            SecurityTextLambda() {
                super(0);
            }

            @Override
            public final String invoke() {
                boolean isEmpty;
                CharSequence encryption = WifiItemViewModel.this.model.getEncryption();
                if (encryption == null || encryption.length() == 0) {
                    isEmpty = true;
                } else {
                    isEmpty = false;
                }
                // Open networks get the first label and encrypted networks the second.
                return isEmpty ? "免费连接" : "安全连接";
            }
        }
        this.securityText = LazyKt.lazy(new SecurityTextLambda());
        final class SecurityColorLambda extends Lambda<Integer> implements Function0<Integer> {
            SecurityColorLambda() {
                super(0);
            }

            @Override
            public final Integer invoke() {
                boolean isEmpty;
                CharSequence encryption = WifiItemViewModel.this.model.getEncryption();
                if (encryption == null || encryption.length() == 0) {
                    isEmpty = true;
                } else {
                    isEmpty = false;
                }
                // Color.parseColor turns each hex string into a packed ARGB int; the first is used
                // for open networks and the second for encrypted ones.
                return Integer.valueOf(isEmpty ? Color.parseColor("#2E7EFF") : Color.parseColor("#01C291"));
            }
        }
        this.securityColor = LazyKt.lazy(new SecurityColorLambda());
        final class SecurityIconLambda extends Lambda<Drawable> implements Function0<Drawable> {
            SecurityIconLambda() {
                super(0);
            }

            @Override
            public final Drawable invoke() {
                boolean isEmpty;
                CharSequence encryption = WifiItemViewModel.this.model.getEncryption();
                if (encryption == null || encryption.length() == 0) {
                    isEmpty = true;
                } else {
                    isEmpty = false;
                }
                if (isEmpty) {
                    return CoroutineUtils.getDrawable(WifiItemViewModel.this, R.drawable.wifi_security_open);
                }
                return CoroutineUtils.getDrawable(WifiItemViewModel.this, R.drawable.wifi_security_locked);
            }
        }
        this.securityIcon = LazyKt.lazy(new SecurityIconLambda());
    }

    // Maps the signal strength to a level from 1 (weakest) to 4 (strongest)
    public final int signalLevel(int sigLevel) {
        // Compares absolute values, so -45 and 45 both give 4. Values 50 to 74 give 3, 75 to 89
        // give 2, and 90 or more give 1. Math.abs(Integer.MIN_VALUE) stays negative, so that input
        // also gives 4.
        if (Math.abs(sigLevel) < 50) {
            return 4;
        }
        if (Math.abs(sigLevel) < 75) {
            return 3;
        }
        return Math.abs(sigLevel) < 90 ? 2 : 1;
    }
}
