/*
 * Runs the signal boost screen. The Companion decides whether to open this screen or go straight
 * to the result page. initView wires four LiveData streams to observers and starts the boost,
 * asking first for the phone state permission through a dialog when it is missing.
 * startSignalBoost plays the header animation and launches the loading coroutine on the view
 * model. When the last stage ends, onOptingFinished exits through the base class, whose task from
 * createRunnableInfo opens the result page.
 */
package com.privevex.server.ctsunion.function.signal;

import com.privevex.server.ctsunion.R;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.privevex.server.ctsunion.App;
import com.privevex.server.ctsunion.base.FreBaseTaskRunActivity;
import com.privevex.server.ctsunion.function.result.FreResultActivity;

import app.common.CoroutineUtils;
import app.ui.binding2.LottieHeaderBinding;
import app.dialog.ConfirmDialog;
import app.dialog.DialogItem;
import app.ads.page.AdPage;
import app.signal.ui.SignalDnsAnimObserver;
import app.signal.ui.SignalFinishObserver;
import app.signal.ui.NextCallLambda;
import app.signal.ui.PhonePermissionLambda;
import app.signal.ui.SignalResultRunnable;
import app.signal.ui.SignalSoftAnimObserver;
import app.signal.ui.SignalSoftStartObserver;
import app.signal.viewmodel.SignalLiveData;
import app.signal.viewmodel.SignalOptLoadCoroutine;
import app.common.CommonPrefs;
import androidx.lifecycle.ViewModelKt;
import app.tracker.TrackerFacade;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FreSignalOptingActivity extends FreBaseTaskRunActivity<SignalLiveData, LottieHeaderBinding> {
    public static final Companion Companion = new Companion(null);
    public final RotateAnimation rotateAnimation;

    public FreSignalOptingActivity() {
        // Rotates 0 to 359 degrees around pivot 0.5f on both axes; 359 rather than 360 means the
        // first and last frames are not the same angle.
        RotateAnimation animation = new RotateAnimation(0.0f, 359.0f, 1, 0.5f, 1, 0.5f);
        // A repeat count of -1 is Animation.INFINITE, so with a 500 ms duration the icon spins two
        // turns a second until it is cleared.
        animation.setRepeatCount(-1);
        animation.setDuration(500L);
        animation.setInterpolator(new LinearInterpolator());
        this.rotateAnimation = animation;
    }

    @Override // com.privevex.server.ctsunion.base.FreBaseActivity
    public Class<SignalLiveData> getViewModelClass() {
        return SignalLiveData.class;
    }

    @Override // com.privevex.server.ctsunion.base.FreBaseActivity
    public int getLayoutId() {
        return R.layout.fre_signal_opting_activity;
    }

    @Override // com.privevex.server.ctsunion.base.FreBaseTaskRunActivity
    public FreBaseTaskRunActivity.RunnableInfo createRunnableInfo(Context context) {
        // Uses the same page id string as SignalOptResultProvider.getPageId, which links this run
        // to its result page.
        return new FreBaseTaskRunActivity.RunnableInfo(new SignalResultRunnable(this), 0L, "signal_boost_page");
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final void start(Context context) {
            // a boost within the last hour goes straight to the result page
            if (System.currentTimeMillis() - CommonPrefs.getLong("SIGNAL_OPTING_TIME", 0L) <= 3600000L) {
                // Skips this activity entirely; the result page is shown with the ad slot for
                // signal boost.
                FreResultActivity.start(context, new SignalOptResultProvider(), AdPage.SIGNAL_BOOST);
                return;
            }
            Intent intent = new Intent(context, FreSignalOptingActivity.class);
            // Any non-activity context gets an extra flag on the intent before it is started.
            if (!(context instanceof Activity)) {
                intent.addFlags(268435456);
            }
            context.startActivity(intent);
        }
    }

    @Override // com.privevex.server.ctsunion.base.FreBaseActivity
    public void initView() {
        TrackerFacade.track("event_signal_boost_page_show");
        LottieHeaderBinding binding = (LottieHeaderBinding) getBinding();
        // The binding needs a lifecycle owner so its layout expressions follow the view model's
        // LiveData and stop when this activity is destroyed.
        binding.setLifecycleOwner(this);
        binding.setViewModel(getViewModel());
        ((SignalLiveData) getViewModel()).durationLive.observe(this, new SignalFinishObserver(this));
        ((SignalLiveData) getViewModel()).startTimeLive.observe(this, new SignalSoftStartObserver(this));
        ((SignalLiveData) getViewModel()).endTimeLive.observe(this, new SignalSoftAnimObserver(this));
        ((SignalLiveData) getViewModel()).elapsedLive.observe(this, new SignalDnsAnimObserver(this));
        // Wraps startSignalBoost so that both the direct path and the dialog's first button start
        // the boost the same way.
        Function0<Unit> zeroArgAction = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                FreSignalOptingActivity.this.startSignalBoost();
                return Unit.INSTANCE;
            }
        };
        // the phone state permission is explained in a dialog before it is requested
        if (!CoroutineUtils.hasPermission(this, "android.permission.READ_PHONE_STATE")) {
            ConfirmDialog dialog = new ConfirmDialog(CoroutineUtils.requireContext(App.instance).getResources().getString(R.string.fre_app_name)
                    + "\u9700\u8981\u624b\u673a\u4fe1\u606f\u6743\u9650\u6765\u5f00\u542f\u589e\u5f3a\u624b\u673a\u4fe1\u53f7\u7684\u5168\u90e8\u529f\u80fd",
                    new DialogItem("暂不开启", Integer.valueOf(R.drawable.fre_dialog_btn_cancel_bg), Integer.valueOf(R.color.fre_dialog_btn_text_cancel), new NextCallLambda(zeroArgAction)),
                    new DialogItem("立即开启", Integer.valueOf(R.drawable.fre_dialog_btn_confirm_bg), Integer.valueOf(R.color.fre_dialog_btn_text_confirm), new PhonePermissionLambda(this)),
                    null, 8);
            // The dialog cannot be dismissed with back or an outside tap, so the flow continues
            // only through one of its two buttons.
            dialog.setCancelable(false);
            dialog.show(this, "sig-opt");
        } else {
            zeroArgAction.invoke();
        }
    }

    @Override // com.privevex.server.ctsunion.base.FreBaseTaskRunActivity
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        // Only the request code is checked, not the grant results, so the boost starts after
        // request 101 whether or not permission was granted.
        if (i == 101) {
            startSignalBoost();
        }
    }

    @Override // com.privevex.server.ctsunion.base.FreBaseTaskRunActivity
    public void onDestroy() {
        // Base teardown runs first, then all three header icons drop any running animation.
        super.onDestroy();
        ImageView imageView = ((LottieHeaderBinding) getBinding()).rightIcon;
        imageView.clearAnimation();
        ImageView imageView2 = ((LottieHeaderBinding) getBinding()).leftIcon;
        imageView2.clearAnimation();
        ImageView imageView3 = ((LottieHeaderBinding) getBinding()).centerIcon;
        imageView3.clearAnimation();
    }

    /** The last stage is done: the task of createRunnableInfo opens the result page, then this page closes. */
    public final void onOptingFinished() {
        runDelayedExit();
    }

    public final void startSignalBoost() {
        ((LottieHeaderBinding) getBinding()).animationView.playAnimation();
        SignalLiveData signalLiveData = getViewModel();
        // The coroutine runs in the view model's scope, so it is cancelled when the view model is
        // cleared, not when the activity is recreated.
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(signalLiveData), null, null, new SignalOptLoadCoroutine(signalLiveData, null), 3, null);
    }
}
