/*
 * Click handler for the policy dialog's deny text. It records a deny event and finishes the
 * hosting activity, so none of the acceptance steps run.
 */
package splash.policy;

import android.app.Activity;
import android.view.View;

import app.tracker.TrackerFacade;

import kotlin.jvm.internal.Intrinsics;

public final class PolicyDenyClickListener implements View.OnClickListener {
    public final PolicyDialogFragment fragment;

    public PolicyDenyClickListener(PolicyDialogFragment policyDialogFragment) {
        this.fragment = policyDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PolicyDialogFragment policyDialogFragment = this.fragment;
        int classInit = PolicyDialogFragment.CLASS_INIT;
        Intrinsics.checkNotNullParameter(policyDialogFragment, "this$0");
        TrackerFacade.track("policy_dialog_deny");
        Activity activity = policyDialogFragment.getActivity();
        // getActivity returns null once the fragment is detached, and then only the event is
        // recorded.
        if (activity != null) {
            activity.finish();
        }
    }
}
