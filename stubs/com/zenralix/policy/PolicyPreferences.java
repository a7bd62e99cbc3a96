// Stand-in for com.zenralix.policy.PolicyPreferences of the com.zenralix.policy SDK (no registry here
// serves it): the policy values of one page, read as SharedPreferences. Items are
// com.zenralix.policy.nano.PolicyProto.PolicyItem (value in text form, see there). The app's policy
// package gives the implementation (PolicyManager.getPreference).
package com.zenralix.policy;

import android.content.SharedPreferences;

public abstract class PolicyPreferences implements SharedPreferences {

    /** Edits are local values of this page, kept until the editor commits or applies. */
    @Override
    public abstract PolicyEditor edit();

    /** The editor of a policy page. */
    public interface PolicyEditor extends SharedPreferences.Editor {
    }
}
