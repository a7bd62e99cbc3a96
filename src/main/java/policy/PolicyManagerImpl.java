/*
 * Keeps policy items grouped by page and key, merging built-in defaults with a stored response,
 * and serves them through per-page preference objects cached in pagesByName. The constructor
 * applies the stored policy and reads two flags from page_default. The main process then owns the
 * updater and handles update requests, while other processes reload from storage when told that an
 * update happened. Every internal receiver runs on the Policy.io handler thread. The loaded
 * condition gates readers: applyResponse opens it, initialize closes it before an update task
 * runs, and getVersion and refreshPages block until it is open.
 */
package policy;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.ConditionVariable;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.privevex.server.ctsunion.function.setting.FreAdConfigurationActivity;
import com.zenralix.policy.InitParameter;
import com.zenralix.policy.PolicyManager;
import com.zenralix.policy.PolicyPreferences;
import com.zenralix.policy.nano.PolicyProto;

import app.net.header.MatrixUtils;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PolicyManagerImpl extends PolicyManager {
    public Context context;
    public InitParameter initParameter;
    public final PolicyManagerImpl.PolicyStore store;
    /**
     * Version taken from whichever source applyResponse merged last, or zero when it merged
     * neither.
     */
    public long version;
    /**
     * Maps page name to key to item. applyResponse replaces the whole map instead of editing it.
     */
    public Map<String, Map<String, PolicyProto.PolicyItem>> policyItems;
    public final ConditionVariable loaded;
    /**
     * Looper thread on which the internal receivers and queued update tasks run.
     */
    public final Handler ioHandler;
    public final Handler mainHandler;
    public final PolicyUpdater updater;
    public boolean isMainProcess;
    /**
     * One preferences object per page name; every access here synchronizes on this map.
     */
    public final Map<String, PolicyPreferencesImpl> pagesByName;
    public PolicyPreferencesImpl defaultPage;
    public boolean enabled;
    public boolean strictVerifyMode;
    public boolean disableAndroidId;

    public PolicyManagerImpl(Context context, InitParameter initParameter) {
        // Returns early for broadcasts with no page, or whose pid extra matches this process, so a
        // process does not act on its own change. It also returns for pages never requested in
        // this process. Otherwise it passes the page refresher's current value back into refresh.
        BroadcastReceiver overridesReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context receiverContext, Intent intent) {
                String page = intent.getStringExtra("page");
                if (TextUtils.isEmpty(page)) {
                    return;
                }
                int pid = intent.getIntExtra("pid", 0);
                if (pid == Process.myPid()) {
                    return;
                }
                PolicyPreferencesImpl preferences;
                synchronized(PolicyManagerImpl.this.pagesByName) {
                    preferences = PolicyManagerImpl.this.pagesByName.get(page);
                }
                if (preferences == null) {
                    return;
                }
                preferences.refresher.refresh(preferences.refresher.currentValue());
            }
        };
        final PrivacyAgreeListener privacyAgreeListener = new PrivacyAgreeListener(this);
        final PreferenceChangeListener preferenceChangeListener = new PreferenceChangeListener(this);
        this.context = context;
        this.enabled = MatrixUtils.isPermissionGranted(context);
        this.initParameter = initParameter;
        boolean debug = this.initParameter.isDebug();
        Context debugContext = this.context;
        // The lock on MatrixUtils.class guards the static debug flag. is_debug_mode is written
        // only when the flag is unset or differs, so repeated construction with the same value
        // does no write.
        synchronized (MatrixUtils.class) {
            Boolean cachedDebug = MatrixUtils.debugMode;
            if (cachedDebug == null || cachedDebug.booleanValue() != debug) {
                MatrixUtils.debugMode = debug;
                debugContext.getApplicationContext().getSharedPreferences("matrix_preference", Context.MODE_MULTI_PROCESS).edit().putBoolean("is_debug_mode", debug).apply();
            }
        }
        this.store = new PolicyManagerImpl.PolicyStore(context.getApplicationContext());
        this.pagesByName = new HashMap<>();
        this.policyItems = new HashMap<>();
        Context ctx = this.context;
        String packageName = ctx.getPackageName();
        String processName = null;
        // Resolve the name of the current process to tell whether it is the main one
        if (Build.VERSION.SDK_INT >= 28) {
            processName = Application.getProcessName();
        } else {
            // Before API 28, first look for this pid among running processes, then fall back to
            // reading /proc/<pid>/cmdline.
            boolean found = false;
            try {
                List<ActivityManager.RunningAppProcessInfo> processes = ((ActivityManager)ctx.getSystemService("activity")).getRunningAppProcesses();
                int myPid = Process.myPid();
                Iterator<ActivityManager.RunningAppProcessInfo> iterator = processes.iterator();

                while (iterator.hasNext()) {
                    ActivityManager.RunningAppProcessInfo info = iterator.next();
                    if (info.pid == myPid) {
                        processName = info.processName;
                        found = true;
                        break;
                    }
                }
            } catch (Throwable e) {
            }

            if (!found) {
                BufferedReader reader = null;

                try {
                    reader = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/" + Process.myPid() + "/cmdline"), "iso-8859-1"));
                    StringBuilder builder = new StringBuilder();

                    int read;
                    // cmdline holds NUL-separated arguments. Reading stops at the first 0 byte or
                    // at end of stream (-1), which leaves only the process name. ISO-8859-1 maps
                    // each byte to one char.
                    while((read = reader.read()) > 0) {
                        builder.append((char)read);
                    }

                    processName = builder.toString();
                } catch (Exception e) {
                    // When cmdline can't be read, the package name is assumed, so this process is
                    // treated as the main one.
                    processName = ctx.getPackageName();
                } finally {
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (IOException e) {
                        }
                    }

                }
            }
        }

        // Only the process whose name equals the package name counts as main; for example, a
        // process named with a ":remote" suffix does not.
        this.isMainProcess = TextUtils.equals(packageName, processName);
        this.loaded = new ConditionVariable(false);
        HandlerThread ioThread = new HandlerThread("Policy.io");
        ioThread.start();
        this.ioHandler = new Handler(ioThread.getLooper());
        this.mainHandler = new Handler(Looper.getMainLooper());
        // Applies the stored policy synchronously, before any receiver is registered, so the page
        // lookup below already sees items and loaded is open.
        this.applyResponse(this.loadStoredPolicy());
        this.defaultPage = (PolicyPreferencesImpl) this.getPreference("page_default");
        this.defaultPage.refresher.registerOnSharedPreferenceChangeListener(preferenceChangeListener);
        // strict_verify_mode defaults to true and disable_android_id to false when page_default
        // lacks them.
        this.strictVerifyMode = this.defaultPage.getBoolean("strict_verify_mode", true);
        MatrixUtils.setStrictVerifyMode(this.context, this.strictVerifyMode);
        this.logDebug("PolicyManagerImpl setStrictVerifyMode:" + this.strictVerifyMode);
        this.disableAndroidId = this.defaultPage.getBoolean("disable_android_id", false);
        MatrixUtils.setDisableAndroidId(this.context, this.disableAndroidId);
        this.logDebug("PolicyManagerImpl setDisableAndroidID:" + this.disableAndroidId);
        if (this.isMainProcess) {
            // Rebuilds the parameter map from parallel keys and values arrays. Missing arrays or
            // unequal lengths give an empty map, and an update is still requested.
            this.registerInternalReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context receiverContext, Intent intent) {
                    HashMap<String, String> params = new HashMap<>();
                    String[] keys = intent.getStringArrayExtra("keys");
                    String[] values = intent.getStringArrayExtra("values");
                    if (keys != null && values != null && keys.length == values.length) {
                        for(int index = 0; index < keys.length; ++index) {
                            params.put(keys[index], values[index]);
                        }
                    }

                    PolicyManagerImpl.this.updateNow(params);
                }
            }, "action_internal_policy_update_request");
            // Only the main process gets an updater; updateNow relies on this, since other
            // processes leave it null.
            this.updater = new PolicyUpdater(context, initParameter, this, this.store);
            this.context.getApplicationContext().getSharedPreferences("matrix_preference", Context.MODE_MULTI_PROCESS).registerOnSharedPreferenceChangeListener(privacyAgreeListener);
            this.showTestNotification();
        } else {
            // In secondary processes, reloads the policy the main process stored, re-merges it and
            // refreshes every cached page.
            this.registerInternalReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context receiverContext, Intent intent) {
                    PolicyProto.PolicyResponse response = PolicyManagerImpl.this.loadStoredPolicy();
                    PolicyManagerImpl.this.applyResponse(response);
                    PolicyManagerImpl.refreshPages(PolicyManagerImpl.this);
                }
            }, "action_internal_policy_update");
            this.updater = null;
        }

        // Registered in every process, whatever its role.
        this.registerInternalReceiver(overridesReceiver, "action_internal_overrides_change");

    }

    /**
     * Delivers onReceive on the Policy.io thread. From API 33 the receiver is registered as not
     * exported, so only broadcasts from this app reach it.
     */
    private Intent registerInternalReceiver(BroadcastReceiver receiver, String action) {
        IntentFilter filter = new IntentFilter(action);
        if (Build.VERSION.SDK_INT >= 33) {
            return this.context.registerReceiver(receiver, filter, null, this.ioHandler, Context.RECEIVER_NOT_EXPORTED);
        }
        return this.context.registerReceiver(receiver, filter, null, this.ioHandler);
    }

    /**
     * For each cached page, waits until loaded is open, then swaps in that page's items from the
     * current map, using an empty map when the page has none, and calls refresh with null. The
     * pagesByName lock is held throughout, so getPreference calls on other threads wait until
     * every page is done.
     */
    public static void refreshPages(PolicyManagerImpl manager) {
        synchronized(manager.pagesByName) {
            Iterator<PolicyPreferencesImpl> iterator = manager.pagesByName.values().iterator();

            while(iterator.hasNext()) {
                PolicyPreferencesImpl preferences = iterator.next();
                PolicyManagerImpl owner = preferences.manager;
                String page = preferences.name;
                owner.loaded.block();
                Map<String, PolicyProto.PolicyItem> items = owner.policyItems.get(page);
                if (items == null) {
                    items = new HashMap<>();
                }

                preferences.items = items;
                preferences.refresher.refresh(null);
            }

        }
    }

    /**
     * Runs only in debug mode. Posts a notification with id 1 that cannot be swiped away and opens
     * FreAdConfigurationActivity. From API 26 it first creates channel 1001 at low importance,
     * because notifications on those versions need a channel.
     */
    public final void showTestNotification() {
        if (this.initParameter.isDebug()) {
            NotificationManager notificationManager = (NotificationManager)this.context.getSystemService("notification");
            Intent intent = new Intent(this.context, FreAdConfigurationActivity.class);
            PendingIntent contentIntent = PendingIntent.getActivity(this.context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            Notification notification;
            if (Build.VERSION.SDK_INT >= 26) {
                notificationManager.createNotificationChannel(new NotificationChannel("1001", "test", NotificationManager.IMPORTANCE_LOW));
                Notification.Builder builder = (new Notification.Builder(this.context)).setChannelId("1001").setContentTitle("测试策略").setContentIntent(contentIntent).setContentText("添加本地测试策略").setAutoCancel(false).setSmallIcon(android.R.drawable.btn_radio);
                notification = builder.build();
                notification.flags |= Notification.FLAG_NO_CLEAR;
            } else {
                notificationManager = (NotificationManager)this.context.getSystemService("notification");
                NotificationCompat.Builder builder = new NotificationCompat.Builder(this.context, (String) null);
                builder.setSmallIcon(android.R.drawable.btn_radio);
                builder.setContentTitle("测试策略");
                builder.setContentText("添加本地测试策略");
                builder.setAutoCancel(false);
                // -1 is Notification.DEFAULT_ALL: default sound, vibration and lights.
                builder.setDefaults(-1);
                builder.setContentIntent(contentIntent);
                notification = builder.build();
                notification.flags |= Notification.FLAG_NO_CLEAR;
            }
            notificationManager.notify(1, notification);

        }
    }

    /**
     * The main process hands params to the updater's handler as a message with what 0. Other
     * processes flatten params into parallel arrays and broadcast a request, which the main
     * process's receiver turns back into a map and passes here. For example, {a=1, b=2} becomes
     * keys [a, b] and values [1, 2] in iteration order. Null or empty params send no arrays.
     */
    @Override
    public void updateNow(Map<String, String> params) {
        if (this.isMainProcess) {
            Handler handler = this.updater.handler;
            Message message = handler.obtainMessage();
            message.what = 0;
            message.obj = params;
            message.sendToTarget();
        } else {
            Intent intent = new Intent("action_internal_policy_update_request");
            intent.setPackage(this.context.getPackageName());
            if (params != null && params.size() > 0) {
                String[] keys = new String[params.size()];
                String[] values = new String[params.size()];
                int index = 0;
                Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();

                while(iterator.hasNext()) {
                    Map.Entry<String, String> entry = iterator.next();
                    keys[index] = entry.getKey();
                    values[index] = entry.getValue();
                    ++index;
                }

                intent.putExtra("keys", keys);
                intent.putExtra("values", values);
            }

            this.context.sendBroadcast(intent);
        }

    }

    /**
     * Runs the setup on the main thread, directly when already there and posted otherwise. It
     * stores the parameter, then queues work on Policy.io that closes loaded and runs a
     * PolicyUpdateTask built from the parameter's default policy. getVersion callers block from
     * that close onward.
     */
    @Override
    public void initialize(final InitParameter initParameter) {
        Runnable task = new Runnable() {
            @Override
            public void run() {
                PolicyManagerImpl manager = PolicyManagerImpl.this;
                InitParameter parameter = initParameter;
                manager.initParameter = parameter;
                PolicyProto.PolicyResponse defaultPolicy = parameter.getDefaultPolicy();
                final PolicyUpdateTask updateTask = new PolicyUpdateTask(manager, defaultPolicy);
                manager.ioHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        PolicyManagerImpl.this.loaded.close();
                        updateTask.run();
                    }
                });
                PolicyManagerImpl.this.showTestNotification();
            }
        };
        if (Thread.currentThread() == this.mainHandler.getLooper().getThread()) {
            task.run();
        } else {
            this.mainHandler.post(task);
        }

    }

    /**
     * Builds a fresh page-to-key-to-item map. Default items go in first, and response items then
     * replace any entry with the same page and key, unless force-use-default is set. For example,
     * if the default has (p, k) = A at version 3 and the response has (p, k) = B at version 5, the
     * result holds B with version 5; with force-use-default it holds A with version 3.
     */
    public final void applyResponse(PolicyProto.PolicyResponse response) {
        HashMap<String, Map<String, PolicyProto.PolicyItem>> itemsByPage = new HashMap<>();
        PolicyProto.PolicyResponse defaultPolicy = this.initParameter.getDefaultPolicy();
        long newVersion = 0L;
        if (defaultPolicy != null) {
            PolicyProto.PolicyItem[] defaultItems = defaultPolicy.policyItem;
            int count = defaultItems.length;

            PolicyProto.PolicyItem item;
            for(int index = 0; index < count; ++index) {
                item = defaultItems[index];
                Map<String, PolicyProto.PolicyItem> pageItems = itemsByPage.get(item.page);
                if (pageItems == null) {
                    pageItems = new HashMap<>();
                    itemsByPage.put(item.page, pageItems);
                }

                pageItems.put(item.key, item);
            }

            newVersion = defaultPolicy.version;
        }

        if (!this.initParameter.isForceUseDefault() && response != null) {
            PolicyProto.PolicyItem[] responseItems = response.policyItem;
            int count = responseItems.length;

            for(int index = 0; index < count; ++index) {
                PolicyProto.PolicyItem item = responseItems[index];
                Map<String, PolicyProto.PolicyItem> pageItems = itemsByPage.get(item.page);
                if (pageItems == null) {
                    pageItems = new HashMap<>();
                    itemsByPage.put(item.page, pageItems);
                }

                pageItems.put(item.key, item);
            }

            newVersion = response.version;
        }

        // Both fields are assigned before loaded opens, so a thread woken from block reads the new
        // values.
        this.version = newVersion;
        this.policyItems = itemsByPage;
        this.loaded.open();
    }

    public void logDebug(String message) {
        if (this.initParameter != null && this.initParameter.isDebug()) {
            Log.d("PolicyDebug", message);
        }

    }

    /**
     * Decodes the Base64 text under key_policy and parses it. Any failure during decoding or
     * parsing returns a new empty response instead.
     */
    public final PolicyProto.PolicyResponse loadStoredPolicy() {
        try {
            return PolicyProto.PolicyResponse.parseFrom(Base64.decode(this.store.getPreferences().getString("key_policy", ""), 0));
        } catch (Throwable e) {
            return new PolicyProto.PolicyResponse();
        }
    }

    /**
     * Returns the same instance for a page name for as long as the manager lives. Creating it
     * under the pagesByName lock stops two threads from making duplicates.
     */
    @Override
    public PolicyPreferences getPreference(String page) {
        synchronized(this.pagesByName) {
            PolicyPreferencesImpl preferences = this.pagesByName.get(page);
            if (preferences == null) {
                preferences = new PolicyPreferencesImpl(this, page);
                this.pagesByName.put(page, preferences);
            }

            return preferences;
        }
    }

    @Override
    public long getVersion() {
        // Waits until the policy has been applied at least once since the last close.
        this.loaded.block();
        return this.version;
    }

    /**
     * Opens sp_policy_manager in multi-process mode lazily. PolicyUpdateTask clears cachedPrefs
     * after writing, so the next getPreferences call reopens the file.
     */
    public static class PolicyStore {
        public final Context context;
        public SharedPreferences cachedPrefs;

        public PolicyStore(Context context) {
            this.context = context;
        }

        public synchronized SharedPreferences getPreferences() {
            if (this.cachedPrefs == null) {
                this.cachedPrefs = this.context.getSharedPreferences("sp_policy_manager", Context.MODE_MULTI_PROCESS);
            }

            return this.cachedPrefs;
        }
    }
}
