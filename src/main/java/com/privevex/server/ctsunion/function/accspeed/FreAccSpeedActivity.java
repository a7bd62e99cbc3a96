/*
 * Runs the speed-up screen: a SpeedUpTask is handed to the task-running base activity, a Lottie
 * animation plays, and the animation's end calls runDelayedExit. Companion.start is the entry
 * point; when memory was cleaned recently it skips this screen and opens the result page with a
 * fixed message. On the first visit, initView may ask for storage permission through a confirm
 * dialog before the animation starts. The activity registers itself as the animation listener in
 * initView and removes itself in onDestroy.
 */
package com.privevex.server.ctsunion.function.accspeed;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.core.content.ContextCompat;

import com.privevex.server.ctsunion.App;
import com.privevex.server.ctsunion.R;
import com.privevex.server.ctsunion.base.FreBaseActivity;
import com.privevex.server.ctsunion.base.FreBaseTaskRunActivity;
import com.privevex.server.ctsunion.function.result.FreResultActivity;

import app.tracker.TrackerFacade;
import app.ui.binding2.LottieTitleBinding;
import app.dialog.ConfirmDialog;
import app.dialog.DialogItem;
import app.speedup.EmptyTaskFragment;
import app.speedup.ForwardCallback;
import app.speedup.MemoryCleanPrefs;
import app.speedup.SpeedUpTask;
import app.speedup.StoragePermissionRequest;
import app.ads.page.AdPage;
import app.common.CoroutineUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FreAccSpeedActivity extends FreBaseTaskRunActivity<EmptyTaskFragment, LottieTitleBinding> implements Animator.AnimatorListener {
    public static final Companion COMPANION = new Companion(null);
    /** The same companion under the name Kotlin gives it. */
    public static final Companion Companion = COMPANION;
    /**
     * One runnable per activity, returned by createRunnableInfo on every call.
     */
    public final Runnable accelerateTask = new SpeedUpTask(this);
    /**
     * Set from the "source" extra in initView; stays null when the extra is missing.
     */
    public String source;

    @Override
    public int getLayoutId() {
        return R.layout.fre_activity_acc_speed;
    }

    @Override
    public Class<EmptyTaskFragment> getViewModelClass() {
        return EmptyTaskFragment.class;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * Bit 2 of i2 resets str to null, so a caller that leaves that argument at its default
         * logs no click. Example: i2 = 2 drops str; i2 = 0 keeps it and, if non-null, logs it as
         * the location. When isCleanedRecently is true this activity is not started at all.
         */
        public static void start(Companion companion, Context context, String str, String str2, int i2) {
            if ((i2 & 2) != 0) {
                str = null;
            }
            Intrinsics.checkNotNullParameter(context, "context");
            if (str != null) {
                TrackerFacade.trackWithProperty("event_accelerate_click", "location", str);
            }
            MemoryCleanPrefs memoryCleanPrefs = MemoryCleanPrefs.INSTANCE;
            if (MemoryCleanPrefs.isCleanedRecently(context)) {
                FreResultActivity.start(context, new FreAccSpeedResultProvider("您已经优化过了"), AdPage.ACCELERATE);
            } else {
                context.startActivity(new Intent(context, FreAccSpeedActivity.class));
            }
        }

        /**
         * The name Kotlin gives a function with default arguments; the mask works as in start.
         */
        public static void start$default(Companion companion, Context context, String str, String str2, int i2) {
            start(companion, context, str, str2, i2);
        }
    }

    @Override
    public FreBaseTaskRunActivity.RunnableInfo createRunnableInfo(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The id "accelerate" matches the page id of FreAccSpeedResultProvider.
        return new FreBaseTaskRunActivity.RunnableInfo(this.accelerateTask, 0L, "accelerate");
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        runDelayedExit();
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onDestroy() {
        // Undoes the addAnimatorListener(this) that initView makes.
        super.onDestroy();
        ((LottieTitleBinding) getBinding()).lottieView.cancelAnimation();
        ((LottieTitleBinding) getBinding()).lottieView.removeAnimatorListener(this);
    }

    @Override
    public void onRequestPermissionsResult(int i2, String[] strArr, int[] iArr) {
        Intrinsics.checkNotNullParameter(strArr, "permissions");
        Intrinsics.checkNotNullParameter(iArr, "grantResults");
        // Starts the animation whatever the grant results are, so declining the system prompt
        // still continues the flow; other request codes do nothing here.
        if (i2 == 101) {
            ((LottieTitleBinding) getBinding()).lottieView.playAnimation();
        }
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        if (intent.hasExtra("source")) {
            this.source = intent.getStringExtra("source");
        }
        // An absent or empty source logs the plain show event; any other value is logged as the
        // source property.
        if (this.source == null || this.source.length() == 0) {
            TrackerFacade.track("event_accelerate_page_show");
        } else {
            TrackerFacade.trackWithProperty("event_accelerate_page_show", "source", this.source);
        }
        ((LottieTitleBinding) getBinding()).lottieView.addAnimatorListener(this);
        // Wraps the step that starts the animation, so it can be given to the decline button or
        // run directly.
        final class NextCall extends Lambda<Unit> implements Function0<Unit> {
            public NextCall() {
                super(0);
            }

            @Override
            public Unit invoke() {
                runNextCall();
                return Unit.INSTANCE;
            }

            public final void runNextCall() {
                FreBaseActivity activity = FreAccSpeedActivity.this;
                Companion companion = FreAccSpeedActivity.COMPANION;
                ((LottieTitleBinding) activity.getBinding()).lottieView.playAnimation();
            }
        }
        Function0 nextCall = new NextCall();
        Intrinsics.checkNotNullParameter(nextCall, "nextCall");
        MemoryCleanPrefs memoryCleanPrefs = MemoryCleanPrefs.INSTANCE;
        Intrinsics.checkNotNullParameter(this, "context");
        // Ask for storage only on the first visit.
        if (MemoryCleanPrefs.getPrefs(this).getBoolean("key_first_in_acc_speed", true)) {
            Intrinsics.checkNotNullParameter(this, "context");
            // With storage already granted, the dialog is skipped and the animation starts at
            // once. Otherwise the dialog is made non-cancelable; its decline button forwards to
            // nextCall and its accept button hands this activity to StoragePermissionRequest.
            if (!(ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == 0)) {
                ConfirmDialog confirmDialog = new ConfirmDialog(Intrinsics.stringPlus(CoroutineUtils.getAppContext(App.Companion).getResources().getString(R.string.request_storage_permission_for_wifi_clean), "需要手机存储权限来开启一键加速手机的全部功能"), new DialogItem("暂不开启", Integer.valueOf(R.drawable.fre_dialog_btn_cancel_bg), Integer.valueOf(R.color.fre_dialog_btn_text_cancel), new ForwardCallback(nextCall)), new DialogItem("立即开启", Integer.valueOf(R.drawable.fre_dialog_btn_confirm_bg), Integer.valueOf(R.color.fre_dialog_btn_text_confirm), new StoragePermissionRequest(this)), null, 8);
                confirmDialog.setCancelable(false);
                confirmDialog.show(this, "wifi_open");
            } else {
                nextCall.invoke();
            }
            // The first-visit flag is cleared whichever branch ran and is committed synchronously,
            // so a later visit takes the else branch.
            Intrinsics.checkNotNullParameter(this, "context");
            SharedPreferences prefs = MemoryCleanPrefs.getPrefs(this);
            SharedPreferences.Editor edit = prefs.edit();
            edit.putBoolean("key_first_in_acc_speed", false);
            edit.commit();
        } else {
            // Later visits start the animation straight away, without checking storage again.
            nextCall.invoke();
        }
    }
}
