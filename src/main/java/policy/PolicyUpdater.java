package policy;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

import com.zenralix.policy.InitParameter;
import com.zenralix.policy.nano.PolicyProto;

import java.util.Map;

import app.net.header.HttpClient;
import policy.nano.PolicyRequest;

/**
 * Fetches the policy in the main process. Message 0 (obj: the params, may be null) asks the policy
 * server on the updater's own thread; an answer is stored and applied by PolicyUpdateTask on the
 * manager's Policy.io thread (only when its version differs). A failed request changes nothing.
 */
public class PolicyUpdater implements Handler.Callback {
    /** Where the policy is asked for (ServerSettings points it at this machine). */
    public static String updateUrl = "https://policy.service.example/policy/update";

    public final Context context;
    public final InitParameter initParameter;
    public final PolicyManagerImpl manager;
    public final PolicyManagerImpl.PolicyStore store;
    public final Handler handler;

    public PolicyUpdater(Context context, InitParameter initParameter, PolicyManagerImpl manager, PolicyManagerImpl.PolicyStore store) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.initParameter = initParameter;
        this.manager = manager;
        this.store = store;
        HandlerThread thread = new HandlerThread("Policy.update");
        thread.start();
        this.handler = new Handler(thread.getLooper(), this);
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean handleMessage(Message msg) {
        if (msg.what != 0) {
            return false;
        }
        PolicyRequest request = new PolicyRequest();
        request.version = manager.getVersion();
        if (msg.obj != null) {
            request.params.putAll((Map<String, String>) msg.obj);
        }
        try {
            PolicyProto.PolicyResponse response = HttpClient.sendProtoRequest(context, updateUrl, request, PolicyProto.PolicyResponse.class).data;
            if (response != null) {
                manager.ioHandler.post(new PolicyUpdateTask(manager, response));
            }
        } catch (Exception e) {
            manager.logDebug("PolicyUpdater update failed: " + e);
            Log.w("PolicyUpdater", "policy update failed", e);
        }
        return true;
    }
}
