// Stand-in for com.zenralix.policy.InitParameter of the com.zenralix.policy SDK (no registry here
// serves it): what the policy manager is started with. The default policy is the policy in force
// until a stored one replaces it; forceUseDefault makes it the only one.
package com.zenralix.policy;

import com.zenralix.policy.nano.PolicyProto;

public class InitParameter {
    private final PolicyProto.PolicyResponse defaultPolicy;
    private final boolean debug;
    private final boolean forceUseDefault;

    /**
     * @param defaultPolicy the app's built-in policy, or null for none
     */
    public InitParameter(PolicyProto.PolicyResponse defaultPolicy, boolean debug, boolean forceUseDefault) {
        this.defaultPolicy = defaultPolicy;
        this.debug = debug;
        this.forceUseDefault = forceUseDefault;
    }

    public PolicyProto.PolicyResponse getDefaultPolicy() {
        return defaultPolicy;
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean isForceUseDefault() {
        return forceUseDefault;
    }
}
