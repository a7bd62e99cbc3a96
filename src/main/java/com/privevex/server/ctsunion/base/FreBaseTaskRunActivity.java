/*
 * Base for task screens that intercept the back press with an exit dialog and may run a follow-up
 * action before finishing. onCreate builds the back-click listener wrapper and a DelayedRunner
 * from createRunnableInfo before the parent onCreate runs the setup hooks. closeActivity shows the
 * dialog when it is not already showing and reports a show event. The dialog's close choice marks
 * the exit as confirmed and finishes. runDelayedExit either finishes directly or runs the stored
 * action, now or after its delay, and then finishes. The source string tags each tracking event,
 * and events are skipped when it is empty.
 */
package com.privevex.server.ctsunion.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import app.base.DefaultViewModel;
import app.dialog.ExitDialog;
import app.tracker.TrackerFacade;

import kotlin.jvm.internal.Intrinsics;

public abstract class FreBaseTaskRunActivity<T extends DefaultViewModel, S extends ViewDataBinding> extends FreBaseActivity<T, S> {
    public static final int DEFAULT_VALUE = 0;
    public ExitDialog backDialog;
    public FreBaseTaskRunActivity<T, S>.BackClickListenerWrapper backClickListener;
    /**
     * Main-looper handler for delayed exits. onDestroy clears all its pending posts, so a queued
     * runner cannot run its action or finish after the screen is gone.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set only by the wrapper's close path; once it is true, runDelayedExit finishes without
     * running the stored action.
     */
    public boolean exitConfirmed;
    public FreBaseTaskRunActivity<T, S>.DelayedRunner delayedRunner;

    public interface BackClickListener {
        void onClose();

        void onContinue();
    }

    public abstract RunnableInfo createRunnableInfo(Context context);

    public String getSource() {
        FreBaseTaskRunActivity<T, S>.DelayedRunner delayedRunner2 = this.delayedRunner;
        // Gives an empty string when no runner exists, and each tracking call in this class treats
        // that as a signal not to track.
        return delayedRunner2 == null ? "" : delayedRunner2.info.source;
    }

    public void runDelayedExit() {
        if (this.exitConfirmed) {
            finish();
        } else if (!isDestroyed()) {
            FreBaseTaskRunActivity<T, S>.DelayedRunner delayedRunner2 = this.delayedRunner;
            if (delayedRunner2 == null) {
                finish();
            } else if (delayedRunner2.info.delay > 0) {
                this.handler.postDelayed(delayedRunner2, delayedRunner2.info.delay);
            } else {
                delayedRunner2.run();
            }
        }
    }

    @Override // com.privevex.server.ctsunion.base.FreBaseActivity
    public void onCreate(Bundle bundle) {
        // Both objects are created before super.onCreate because the parent then runs initView and
        // the other hooks, which may already call getSource or runDelayedExit.
        this.backClickListener = new BackClickListenerWrapper(new DefaultBackClickListener());
        this.delayedRunner = new DelayedRunner(createRunnableInfo(this));
        super.onCreate(bundle);
    }

    @Override // androidx.fragment.app.FragmentActivity
    public void onDestroy() {
        super.onDestroy();
        this.handler.removeCallbacksAndMessages(null);
    }

    @Override // androidx.fragment.app.FragmentActivity
    public void onResume() {
        super.onResume();
    }

    public final class BackClickListenerWrapper implements BackClickListener {
        public final BackClickListener base;

        public BackClickListenerWrapper(BackClickListener backClickListener) {
            this.base = backClickListener;
        }

        @Override // com.privevex.server.ctsunion.base.FreBaseTaskRunActivity.BackClickListener
        public void onClose() {
            // The flag is set before delegating, so any later runDelayedExit finishes without
            // running the stored action.
            FreBaseTaskRunActivity.this.exitConfirmed = true;
            this.base.onClose();
            FreBaseTaskRunActivity.this.finish();
        }

        @Override // com.privevex.server.ctsunion.base.FreBaseTaskRunActivity.BackClickListener
        public void onContinue() {
            this.base.onContinue();
        }
    }

    /**
     * The default inner listener only reports the user's choice to the tracker; the wrapper
     * handles the actual closing.
     */
    public final class DefaultBackClickListener implements BackClickListener {
        public DefaultBackClickListener() {
        }

        @Override // com.privevex.server.ctsunion.base.FreBaseTaskRunActivity.BackClickListener
        public void onClose() {
            String source = FreBaseTaskRunActivity.this.getSource();

            if (!(source.length() == 0)) {
                TrackerFacade.trackWithProperty("event_return_break_close_click", "source", source);
            }
        }

        @Override // com.privevex.server.ctsunion.base.FreBaseTaskRunActivity.BackClickListener
        public void onContinue() {
            String source = FreBaseTaskRunActivity.this.getSource();

            if (!(source.length() == 0)) {
                TrackerFacade.trackWithProperty("event_return_break_continue_click", "source", source);
            }
        }
    }

    public final class DelayedRunner implements Runnable {
        public final RunnableInfo info;

        public DelayedRunner(RunnableInfo info) {
            this.info = info;
        }

        @Override
        public void run() {
            // The action runs before finish; if the action throws, finish is not reached.
            this.info.runnable.run();
            FreBaseTaskRunActivity.this.finish();
        }
    }

    public static final class RunnableInfo {
        public final Runnable runnable;
        public final long delay;
        public final String source;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RunnableInfo)) {
                return false;
            }
            RunnableInfo runnableInfo = (RunnableInfo) obj;
            return Intrinsics.areEqual(this.runnable, runnableInfo.runnable) && this.delay == runnableInfo.delay && Intrinsics.areEqual(this.source, runnableInfo.source);
        }

        @Override
        public int hashCode() {
            // Combines the fields as 31*(31*runnable + delay) + source, matching the fields
            // compared in equals; a null runnable or source throws here.
            return this.source.hashCode() + ((Long.hashCode(this.delay) + (this.runnable.hashCode() * 31)) * 31);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("RunnableInfo(runnable=");
            sb.append(this.runnable);
            sb.append(", delay=");
            sb.append(this.delay);
            sb.append(", source=");
            sb.append(this.source);
            sb.append(')');
            return sb.toString();
        }

        public RunnableInfo(Runnable runnable, long delay, String source) {
            this.runnable = runnable;
            this.delay = delay;
            this.source = source;
        }
    }

    @Override // com.privevex.server.ctsunion.base.FreBaseActivity
    public void closeActivity() {
        ExitDialog exitDialog;
        // The dialog is created once and then reused; a back press while it is already showing
        // does nothing.
        if (this.backDialog == null) {
            this.backDialog = new ExitDialog();
        }
        ExitDialog exitDialog2 = this.backDialog;
        boolean z = false;
        if (exitDialog2 != null && !exitDialog2.isShowing()) {
            z = true;
        }
        if (z && (exitDialog = this.backDialog) != null) {
            FreBaseTaskRunActivity<T, S>.BackClickListenerWrapper backClickListenerWrapper = this.backClickListener;
            if (backClickListenerWrapper != null) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                exitDialog.showBackDialog(backClickListenerWrapper, fragmentManager);
                String source = getSource();
                if (!(source.length() == 0)) {
                    TrackerFacade.trackWithProperty("event_return_break_show", "source", source);
                    return;
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mBackDialogClickListener");
            throw null;
        }
    }
}
