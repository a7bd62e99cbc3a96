// Stand-in for com.zenralix.policy.impl.DeviceProperties of the com.zenralix.policy SDK (no registry
// here serves it). A strict device is one the policy puts in strict verify mode ("strict_verify_mode"
// of page "page_default"): the app then asks it for no more than storage access.
package com.zenralix.policy.impl;

import android.content.Context;
import android.util.Base64;

import com.zenralix.policy.PolicyManager;
import com.zenralix.policy.nano.PolicyProto;

public final class DeviceProperties {
    private static final String PAGE = "page_default";
    private static final String KEY = "strict_verify_mode";

    private DeviceProperties() {
    }

    /**
     * Read from the policy manager of this process; where none has been created yet, from the
     * policy it last stored (sp_policy_manager / key_policy). Strict when the policy does not say
     * (the same default the policy manager reads it with).
     */
    public static boolean strictDevice(Context context) {
        PolicyManager manager;
        try {
            manager = PolicyManager.get();
        } catch (IllegalStateException notCreated) {
            manager = null;
        }
        if (manager != null) {
            return manager.getPreference(PAGE).getBoolean(KEY, true);
        }
        String stored = context.getSharedPreferences("sp_policy_manager", Context.MODE_MULTI_PROCESS).getString("key_policy", "");
        try {
            PolicyProto.PolicyResponse policy = PolicyProto.PolicyResponse.parseFrom(Base64.decode(stored, Base64.DEFAULT));
            for (PolicyProto.PolicyItem item : policy.policyItem) {
                if (PAGE.equals(item.page) && KEY.equals(item.key)) {
                    return Boolean.parseBoolean(item.value);
                }
            }
        } catch (Exception unreadable) {
            // An unreadable store says nothing, like an empty one.
        }
        return true;
    }
}
