/*
 * Click handler for the policy dialog's confirm text. It records a confirm event, then posts TRUE
 * to privacyAgreed on the activity-scoped SplashViewModel, leaving the follow-up work to that
 * event's observers.
 */
package splash.policy;

import android.view.View;

import app.tracker.TrackerFacade;

import kotlin.jvm.internal.Intrinsics;

public final class PolicyConfirmClickListener implements View.OnClickListener {
    public final PolicyDialogFragment fragment;

    public PolicyConfirmClickListener(PolicyDialogFragment policyDialogFragment) {
        this.fragment = policyDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The fragment is held only to reach its activity view model; the clicked view itself is
        // never read.
        PolicyDialogFragment policyDialogFragment = this.fragment;
        int classInit = PolicyDialogFragment.CLASS_INIT;
        Intrinsics.checkNotNullParameter(policyDialogFragment, "this$0");
        TrackerFacade.track("policy_dialog_confirm");
        ((SplashViewModel) policyDialogFragment.getActivityViewModel()).privacyAgreed.postValue(Boolean.TRUE);
    }
}
