/*
 * Persists and applies a policy response only when its version differs from the manager's current
 * one. The response is committed Base64-encoded under key_policy along with an update time, and
 * the store's cached preferences are cleared. The manager then merges it and refreshes its pages,
 * and other processes are told through an ordered broadcast whose final receiver is
 * PolicyChangeReceiver.
 */
package policy;

import android.content.Intent;
import android.util.Base64;

import com.google.protobuf.nano.MessageNano;
import com.zenralix.policy.nano.PolicyProto;

public class PolicyUpdateTask implements Runnable {
    public final PolicyManagerImpl manager;
    public final PolicyProto.PolicyResponse response;

    public PolicyUpdateTask(PolicyManagerImpl manager, PolicyProto.PolicyResponse response) {
        this.manager = manager;
        this.response = response;
    }

    @Override
    public void run() {
        boolean updated = false;
        if (this.manager.version != this.response.version) {
            String encoded = Base64.encodeToString(MessageNano.toByteArray(this.response), 0);
            this.manager.store.getPreferences().edit().putString("key_policy", encoded).putLong("key_policy_update_time", System.currentTimeMillis()).commit();
            PolicyManagerImpl.PolicyStore store = this.manager.store;
            // Locks the same monitor as the store's synchronized getPreferences, so clearing the
            // cache cannot interleave with a lazy reopen.
            synchronized (store) {
                store.cachedPrefs = null;
                updated = true;
            }
        }

        if (!updated) {
            return;
        }

        this.manager.applyResponse(this.response);
        PolicyManagerImpl.refreshPages(this.manager);
        Intent intent = new Intent();
        intent.setAction("action_internal_policy_update");
        intent.setPackage(this.manager.context.getPackageName());
        this.manager.context.sendOrderedBroadcast(intent, null, new PolicyChangeReceiver(), null, 0, null, null);

    }
}
