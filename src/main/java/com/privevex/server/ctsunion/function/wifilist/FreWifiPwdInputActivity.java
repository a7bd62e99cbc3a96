/*
 * Shows password-related info for one network passed in as the "model" intent extra. initView logs
 * a show event, binds the view model's resultLiveData as the layout's info list and observes
 * timeLiveData with an observer given this activity. When an item is present, a coroutine is
 * launched in the view model's scope with the view model and the item. Unlike the detail screen,
 * the item is not stored on the view model and no dispatcher is passed. onDestroy logs the cancel
 * event every time, whatever ended the screen.
 */
package com.privevex.server.ctsunion.function.wifilist;

import android.content.Context;
import android.content.Intent;

import app.tracker.TrackerFacade;
import app.common.CoroutineUtils;
import app.ui.binding2.InputSettingBinding;
import app.wifi.PwdInputFinishObserver;
import app.wifi.PwdInputNoOp;
import wifi.model.WifiListItem;
import app.wifi.viewmodel.InitWifiPwdCoroutine;
import app.wifi.viewmodel.StateViewModel;
import com.privevex.server.ctsunion.R;
import com.privevex.server.ctsunion.base.FreBaseTaskRunActivity;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

public final class FreWifiPwdInputActivity extends FreBaseTaskRunActivity<StateViewModel, InputSettingBinding> {
    public static final int COMPANION = 0;
    /** The same constant under the name the wifi observers read. */
    public static final int DEFAULT_VALUE5 = COMPANION;

    @Override
    public RunnableInfo createRunnableInfo(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new RunnableInfo(PwdInputNoOp.INSTANCE, 0L, "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        TrackerFacade.track("event_wifi_manage_password_cancel_click");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fre_wifi_pwd_input;
    }

    @Override
    public Class<StateViewModel> getViewModelClass() {
        return StateViewModel.class;
    }

    @Override
    public void closeActivity() {
        finish();
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        Object scanedAPInfo = null;
        // A missing intent, a missing extra or an extra of another type all become null, which
        // skips the lookup.
        Object serializableExtra = intent == null ? null : intent.getSerializableExtra("model");
        if (serializableExtra instanceof WifiListItem) {
            scanedAPInfo = serializableExtra;
        }
        WifiListItem wifiListItem = (WifiListItem) scanedAPInfo;
        TrackerFacade.track("event_wifi_manage_password_page_show");
        InputSettingBinding binding = getBinding();
        binding.setLifecycleOwner(this);
        // Because the lifecycle owner is set just above, the layout observes this data itself and
        // updates while the screen is active.
        binding.setInfoList(getViewModel().resultLiveData);
        getViewModel().timeLiveData.observe(this, new PwdInputFinishObserver(this));
        if (wifiListItem != null) {
            StateViewModel viewModel = getViewModel();
            Intrinsics.checkNotNullParameter(wifiListItem, "model");
            // Runs the password lookup in the view model's scope
            CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new InitWifiPwdCoroutine(viewModel, wifiListItem, null), 3, null);
        }
    }
}
