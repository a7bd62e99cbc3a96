// Stand-in for com.zenralix.policy.PolicyManager of the com.zenralix.policy SDK (no registry here
// serves it). The implementation is the app's policy/PolicyManagerImpl: constructing it makes it the
// instance get() returns. Policies come from the default policy (InitParameter.getDefaultPolicy),
// the local store and the updates that policy/PolicyUpdater asks the server at ServerSettings for.
package com.zenralix.policy;

import java.util.Map;

public abstract class PolicyManager {
    private static volatile PolicyManager instance;

    /** The manager created last (one per process, at application start) is the one get() returns. */
    protected PolicyManager() {
        instance = this;
    }

    /**
     * @throws IllegalStateException when no manager has been created in this process yet
     */
    public static PolicyManager get() {
        PolicyManager manager = instance;
        if (manager == null) {
            throw new IllegalStateException("PolicyManager has not been created in this process");
        }
        return manager;
    }

    /** The preferences of one policy page, e.g. "page_default"; the same instance for the same page. */
    public abstract PolicyPreferences getPreference(String page);

    /** Asks for a policy update now; params (may be null) go with the request. */
    public abstract void updateNow(Map<String, String> params);

    /** Applies a new init parameter (its default policy first). */
    public abstract void initialize(InitParameter initParameter);

    /** The version of the policy in force. */
    public abstract long getVersion();
}
