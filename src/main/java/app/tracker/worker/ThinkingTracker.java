/*
 * Wraps the analytics SDK. The constructor checks the configuration, sets up the SDK and its user
 * identity, and pushes super, once and normal user properties. It then starts a repeating wake-up
 * alarm and a handler thread that drive the periodic active event. Each property push is first
 * compared with stored values through MatrixUtils.diffProperties. Every event goes through track,
 * which drops debug-build and blacklisted events, then appends policy and process fields, plus
 * network and cell fields outside strict mode, before handing the event to the SDK.
 * Configuration's verifyPolicy decides strict mode and whether the Android ID may be used.
 */
package app.tracker.worker;

import android.app.AlarmManager;
import android.app.AppOpsManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.net.header.GlobalConfig;
import app.tracker.Tracker;
import app.tracker.TrackerPolicy;
import app.tracker.util.TrackLogger;
import app.tracker.network.WifiInfoReceiver;

import cn.thinkingdata.android.TDConfig;
import cn.thinkingdata.android.ThinkingAnalyticsSDK;

import com.zenralix.tracker.internal.receiver.AlarmActiveEventReceiver;

import app.net.header.DeviceInfo;
import app.net.header.MatrixUtils;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class ThinkingTracker implements Tracker {
    public final Context context;
    public final Configuration config;
    /**
     * Process-wide singleton that ActiveEventHandler also reads. Its context is set right below,
     * before any prefs are read.
     */
    public final app.tracker.util.Tracker storage;

    /**
     * Stays null when sharedInstance returns null. refreshBaseUserProperties and track call it
     * without a check, so they need a non-null SDK.
     */
    public ThinkingAnalyticsSDK sdk;
    
    
    /**
     * Event names listed here are dropped by track before the local blacklist is consulted.
     */
    public final Set<String> policyBlacklist = new HashSet<>();
    /**
     * Started by ActiveEventHandler through startActiveEvent. A Thread can be started only once,
     * so that path may run only once per tracker.
     */
    public final HandlerThread workerThread = new HandlerThread("tracker");


    public ThinkingTracker(Configuration config) {
        this.context = config.context;
        this.config = config;
        // This is a static flag, so the last tracker constructed decides logging for the whole
        // process.
        TrackLogger.debugEnabled = config.enableLog;
        storage = app.tracker.util.Tracker.InstanceHolder.INSTANCE;
        storage.context = context;

        // 初始化收集：监听 Wi-Fi 与 SIM 卡状态变化
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.wifi.STATE_CHANGE");
        filter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        filter.addAction("android.intent.action.SIM_STATE_CHANGED");
        context.registerReceiver(new WifiInfoReceiver(), filter);

        // An empty appId aborts construction before the SDK, the alarm or the active-event thread
        // is set up.
        if (TextUtils.isEmpty(config.appId)) {
            throw new IllegalStateException("Tracker appId is null");
        }
        TrackLogger.log(config.toString());

        // 初始化SDK
        ThinkingAnalyticsSDK.enableTrackLog(config.enableLog);

        TDConfig thinkingdataConfig = TDConfig.getInstance(context, config.appId, config.serverUrl, config.isDisableAndroidId());
        thinkingdataConfig.setMode(TDConfig.ModeEnum.NORMAL);
        ThinkingAnalyticsSDK analytics = ThinkingAnalyticsSDK.sharedInstance(thinkingdataConfig);
        sdk = analytics;
        // When the SDK instance is null, the identity and property setup below is skipped, but the
        // alarm and active-event handler still start.
        if (analytics != null) sdk.setNetworkType(config.networkType);

        if (analytics != null) {
            String distinctId = analytics.getIdentifyID();

            // With no identity yet, the code uses the Android ID, or the unique id if that is
            // empty. It logs in only when the Android ID was used.
            if (TextUtils.isEmpty(distinctId)) {
                String androidId = distinctId;
                boolean forceLogin = false;

                // The Android ID is read unless the channel flag and the disable policy are both
                // true. For example, isXMChannel false with disable true still reads it.
                if (!config.isXMChannel || !config.isDisableAndroidId())
                    androidId = Configuration.getAndroidId(config);
                if (TextUtils.isEmpty(androidId)) {
                    androidId = MatrixUtils.getUniqueId(context);
                } else {
                    forceLogin = true;
                }


                analytics.identify(androidId);

                if (forceLogin) {
                    analytics.login(androidId);
                }

            } else {
                // An identity already exists. When the Android ID is allowed and differs from that
                // identity, the code logs in with the Android ID and keeps the stored identify id.
                if (!config.isDisableAndroidId()) {
                    //distinctId已经存在  使用我们自定义的deviceId
                    String androidId = Configuration.getAndroidId(config);
                    if (!TextUtils.isEmpty(androidId) && !TextUtils.equals(androidId, distinctId)) {
                        analytics.login(androidId);
                    }
                }
            }

            // Publishes the SDK distinct id to other code through GlobalConfig.values.
            GlobalConfig.values.put("key_distinct_id", analytics.getDistinctId());

            HashMap<String, Object> superMap = new HashMap<>();
            superMap.put("pub_type", config.buildType);
            superMap.put("pub_version_name", config.versionName);
            superMap.put("pub_version_code", config.versionCode);
            superMap.put("pub_target_sdk", config.targetSdk);
            superMap.put("pub_channel", config.channel);
            superMap.put("unique_id", MatrixUtils.getUniqueId(context));
            superMap.put("first_use_timestamp", new Date(storage.getFirstOpenTime()));
            //可选择上传
            if (!config.isDisableAndroidId()) {
                superMap.put("#device_id", Configuration.getAndroidId(config));
            }

            // Sent only when the diff against the stored super prefs is non-empty, so a restart
            // with unchanged values sends nothing.
            JSONObject userSuperProperties = MatrixUtils.diffProperties(storage.getUserPrefs("super"), superMap);
            if (userSuperProperties.length() > 0) {
                TrackLogger.log("新增 setPublicProperties:" + userSuperProperties.toString());
                // 设置公共事件属性
                analytics.setSuperProperties(userSuperProperties);
            }

            // Runs only after the SDK and identity are settled, because it calls sdk.user_set.
            refreshBaseUserProperties();

            // 标记该用户首次通过那个渠道安装并打开应用
            HashMap<String, Object> onceMap = new HashMap<>();
            onceMap.put("first_channel", config.channel);
            onceMap.put("first_use_timestamp", new Date(storage.getFirstOpenTime()));//首次打开app时间

            // Compared against the separate once prefs, and any difference is sent with
            // user_setOnce.
            JSONObject userOnceProperties = MatrixUtils.diffProperties(storage.getUserPrefs("once"), onceMap);

            if (userOnceProperties.length() > 0) {
                TrackLogger.log("setOnceUserProperty:" + userOnceProperties.toString());
                analytics.user_setOnce(userOnceProperties);
            }

            // The list defaults to APP_INSTALL, added by the Configuration constructor.
            analytics.enableAutoTrack(config.autoTrackEventTypes);
        }


        // Both run even when the SDK instance is null.
        startAlarm();
        startActiveEvent();
    }

    private void startAlarm() {
        // The default of 30 minutes gives 1,800,000 ms between alarms.
        long delayMillis = TimeUnit.MINUTES.toMillis(config.activeAlarmDelayMinutes);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, AlarmActiveEventReceiver.class);
        String action = context.getPackageName() + ".action.report";
        TrackLogger.log("startAlarm action: " + action);
        intent.setAction(action);
        // Request code 1 with FLAG_UPDATE_CURRENT matches the same PendingIntent on every call, so
        // setRepeating replaces the earlier alarm rather than adding a second one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // The first trigger is the current elapsed time, so the first broadcast fires right away,
        // and each broadcast wakes the device.
        alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime(), delayMillis, pendingIntent);
    }


    /**
     * Collects device, permission and policy attributes, compares them with the stored normal
     * prefs, and sends any difference through sdk.user_set. It is called from the constructor and
     * from TrackerFacade.refreshUserProperties.
     */
    public void refreshBaseUserProperties() {
        //构建用户静态信息
        HashMap<String, Object> attrMap = new HashMap<>();

        if (!config.isDisableAndroidId()) {
            // The value is cached on the configuration. An empty Android ID becomes a random UUID
            // that lasts only as long as this Configuration object.
            if (TextUtils.isEmpty(config.androidId)) {
                String androidId = DeviceInfo.getAndroidId(config.context);
                config.androidId = TextUtils.isEmpty(androidId) ? UUID.randomUUID().toString() : androidId;
            }
            attrMap.put("android_id", config.androidId);
        }

        if (!config.isDisableAndroidId()) {
            String groupSeed = DeviceInfo.getAndroidId(context);
            if (TextUtils.isEmpty(groupSeed)) {
                groupSeed = UUID.randomUUID().toString();
            }
            if (TextUtils.isEmpty(groupSeed)) {
                groupSeed = Settings.System.getString(context.getContentResolver(), context.getPackageName() + ".random_id");
                if (TextUtils.isEmpty(groupSeed)) {
                    groupSeed = new BigInteger(130, new SecureRandom()).toString(32);
                    Settings.System.putString(context.getContentResolver(), context.getPackageName() + ".random_id", groupSeed);
                }
            }
            // Buckets the seed into 0 to 99; for example, hashCode 12345 gives 45. A hashCode of
            // Integer.MIN_VALUE stays negative under Math.abs and gives -48. With a random UUID
            // seed, the bucket can change on every call.
            attrMap.put("user_group_id", Math.abs(groupSeed.hashCode()) % 100);
        }

        // Strict mode leaves imei out entirely. Otherwise it is sent, as an empty string when the
        // permission is missing or every lookup fails.
        if (!config.isStrictMode()) {
            // 无读取电话状态权限或获取失败时为空字符串
            String imei = "";
            try {
                // Below API 23, permissions are granted at install, so no runtime check is made. A
                // result of 0 is PERMISSION_GRANTED.
                if (Build.VERSION.SDK_INT < 23
                        || ContextCompat.checkSelfPermission(context, "android.permission.READ_PHONE_STATE") == 0) {
                    TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    // API 27 and up use getImei; lower levels use getDeviceId.
                    if (Build.VERSION.SDK_INT > 26) {
                        imei = telephonyManager.getImei();
                    } else {
                        imei = telephonyManager.getDeviceId();
                    }
                    try {
                        // If the default lookup returned nothing, slot 0 is tried, and a failure
                        // here keeps the earlier value.
                        if (TextUtils.isEmpty(imei) && Build.VERSION.SDK_INT >= 23) {
                            imei = telephonyManager.getDeviceId(0);
                        }
                    } catch (Exception ignored) {
                    }
                }
            } catch (Exception ignored) {
            }
            attrMap.put("imei", imei);
        }

        String securityPatch;
        // From API 23 the public field is read. Older levels read the system property through
        // reflection and keep "unknown" on any failure.
        if (Build.VERSION.SDK_INT >= 23) {
            securityPatch = Build.VERSION.SECURITY_PATCH;
        } else {
            securityPatch = "unknown";
            try {
                Class<?> systemProperties = Class.forName("android.os.SystemProperties");
                securityPatch = (String) systemProperties.getMethod("get", String.class, String.class)
                        .invoke(systemProperties, "ro.build.version.security_patch", "unknown");
            } catch (Exception ignored) {
            }
        }
        attrMap.put("security_patch", securityPatch);

        attrMap.put("canDrawOverlays", MatrixUtils.canDrawOverlays(this.context));

        attrMap.put("hasPIPFeature", Build.VERSION.SDK_INT >= 24
                ? context.getPackageManager().hasSystemFeature("android.software.picture_in_picture") : false);
        AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        // Below API 26 the && short-circuits, so the op is never checked and false is sent. A
        // result of 0 is MODE_ALLOWED.
        attrMap.put("hasPIPPermission", Build.VERSION.SDK_INT >= 26
                && appOpsManager.checkOpNoThrow("android:picture_in_picture", context.getApplicationInfo().uid,
                context.getPackageName()) == 0);
        attrMap.put("apiLevel", Build.VERSION.SDK_INT);

        attrMap.put("buildDisplayId", Build.DISPLAY);
        attrMap.put("buildProduct", Build.PRODUCT);
        attrMap.put("buildDevice", Build.DEVICE);
        attrMap.put("buildFingerprint", Build.FINGERPRINT);
        // Always sent as false from here.
        attrMap.put("app_widget_has_added", false);


        // Lists granted permissions in a fixed order. floatWindowPermission is a label for overlay
        // access, not a permission name.
        ArrayList<String> mList = new ArrayList<>();
        if (MatrixUtils.hasPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            mList.add("android.permission.WRITE_EXTERNAL_STORAGE");
        }

        if (MatrixUtils.hasPermission(context, "android.permission.READ_PHONE_STATE")) {
            mList.add("android.permission.READ_PHONE_STATE");
        }

        if (MatrixUtils.hasPermission(context, "android.permission.ACCESS_FINE_LOCATION")) {
            mList.add("android.permission.ACCESS_FINE_LOCATION");
        }

        if (MatrixUtils.canDrawOverlays(context)) {
            mList.add("floatWindowPermission");
        }


        if (MatrixUtils.hasPermission(context, "android.permission.PACKAGE_USAGE_STATS")) {

            mList.add("android.permission.PACKAGE_USAGE_STATS");
        }

        // Below API 26 the flag stays true, so REQUEST_INSTALL_PACKAGES is always listed on those
        // levels.
        boolean canRequestInstall = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            PackageManager pm = context.getPackageManager();
            canRequestInstall = pm == null ? false : pm.canRequestPackageInstalls();
        }
        if (canRequestInstall) {
            mList.add("android.permission.REQUEST_INSTALL_PACKAGES");
        }


        StringBuilder permissionStringBuilder = new StringBuilder();
        // Joins with commas and no trailing separator: [A, B] gives "A,B", and an empty list gives
        // an empty string.
        final int size = mList.size();
        //拼接
        for (int i = 0; i < size; i++) {
            permissionStringBuilder.append(mList.get(i));
            if (i + 1 < size) {
                permissionStringBuilder.append(",");
            }
        }
        attrMap.put("grantedPermissions", permissionStringBuilder.toString());

        attrMap.put("unique_id", MatrixUtils.getUniqueId(context));

        JSONObject userSetOnce = null;
        // attrMap always holds entries by this point, so the diff alone decides whether user_set
        // is called.
        if (attrMap.size() > 0 && (userSetOnce = MatrixUtils.diffProperties(storage.getUserPrefs("normal"), attrMap)).length() > 0) {
            TrackLogger.log("refreshBaseUserProperty" + " :" + userSetOnce.toString());
            sdk.user_set(userSetOnce);
        }

    }

    /**
     * The property is added only when key and value are both non-empty; otherwise the event is
     * sent with an empty object.
     */
    public void trackWithProperty(String event, String key, String value) {
        JSONObject jsonObject = new JSONObject();
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            try {
                jsonObject.putOpt(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // A new object is built per call, so fields added by track never carry over to another
        // event.
        track(event, jsonObject);
    }

    /**
     * reportInfo must be non-null and is modified in place, so the caller's object ends up holding
     * the added fields. Filters run in this order: debug build, policy blacklist, local blacklist.
     */
    public void track(String eventName, JSONObject reportInfo) {


        if ("debug".equals(config.buildType)) {
            TrackLogger.log("Track: BuildType is Debug. return");
            return;
        }
        //策略黑名单
        if (policyBlacklist.contains(eventName)) {
            TrackLogger.log("Track: Policy BlackList Hit. return");
            return;
        }
        //代码写死的 本地黑名单
        if (config.localBlackList.contains(eventName)) {
            TrackLogger.log("Track: Local BlackList Hit. return");
            return;
        }


        try {
            // A null verifyPolicy reports is_verify as true.
            reportInfo.put("is_verify", config.verifyPolicy == null ? true : config.verifyPolicy.isVerify());
            reportInfo.put("pid", android.os.Process.myPid());
            boolean isStricMode = config.isStrictMode();
            reportInfo.put("strict_verify_mode", isStricMode);
            //判断 是否需要询问
            boolean showPolicy = !context.getSharedPreferences(config.prefsName, 0).getBoolean(config.shownPolicyKey, false)
                    && context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M;//低版本判断用户同意
            //true 运营上传用户已经同意的
            boolean userAllow = !showPolicy;

            // True when the shown-policy flag is set or the target SDK is below 23. For example,
            // an unset flag with target 22 still gives true.
            reportInfo.put("user_allowed", userAllow);

            reportInfo.put("disable_androidid", config.isDisableAndroidId());//策略

            // Strict mode omits the Wi-Fi, phone, SIM and cell fields.
            if (!config.isStrictMode()) {
                reportInfo.put("bssid", storage.getPrefs().getString("bssid", ""));
                reportInfo.put("ssid", storage.getPrefs().getString("ssid", "unknown"));

                // Reports -1 when storage has no context or the value was never stored.
                reportInfo.put("telphone_status", storage.context == null ? -1 : storage.getPrefs().getInt("telphone_status", -1));
                reportInfo.put("sim_status", storage.context == null ? -1 : storage.getPrefs().getInt("sim_status", -1));


                reportInfo.put("station_id", DeviceInfo.getCellLocationInfo(context));
            }
        } catch (Exception e) {
            // Enrichment errors are only printed. The event is still sent with whatever fields
            // were added before the failure.
            e.printStackTrace();
        }
        TrackLogger.log("Track EventName:" + eventName + "  reportInfo:" + reportInfo.toString());
        sdk.track(eventName, reportInfo);
    }


    /**
     * Sends event_active when more than activeEventIntervalHours have passed since the stored
     * timestamp, then stores the current time. Example: with a 2 h interval and the last send 3 h
     * ago, 10,800,000 > 7,200,000 ms, so it sends; a stored 0 always sends. The timestamp is
     * written even when track drops the event, as in a debug build.
     */
    public void reportActiveEvent() {
        SharedPreferences sp = storage.getPrefs();
        long latestReportBuildConfigTime = sp.getLong("tracker_latest_report_build_config_time", 0);
        long nowTime = System.currentTimeMillis();
        // Because of Math.abs, a stored time more than one interval in the future also triggers a
        // send.
        long intervalProcessTime = Math.abs(nowTime - latestReportBuildConfigTime);
        if (intervalProcessTime > TimeUnit.HOURS.toMillis(config.activeEventIntervalHours)) {
            JSONObject jsonObject = new JSONObject();
            // Milliseconds since the first-open time kept in storage.
            Long keepAliveTime = System.currentTimeMillis() - storage.getFirstOpenTime();
            try {
                jsonObject.putOpt("keep_alive_time", keepAliveTime);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            //活跃事件

            track("event_active", jsonObject);
            //保存最近一次上传的时间
            storage.getPrefs().edit().putLong("tracker_latest_report_build_config_time", System.currentTimeMillis()).apply();
        } else {
            TrackLogger.log("Active Event Report Time is not up.");
        }
    }





    private void startActiveEvent() {
        long intervalMillis = TimeUnit.HOURS.toMillis(config.activeEventIntervalHours);
        // No reference to the handler is kept here; it stays reachable through the messages queued
        // on the worker thread.
        new ActiveEventHandler(workerThread, intervalMillis, this);
    }


    /**
     * A Configuration holds the application context and self information
     */
    public static final class Configuration {
        public final Context context;
        public final String appId;
        /**
         * Event types passed to enableAutoTrack; the constructor adds APP_INSTALL.
         */
        public final List<ThinkingAnalyticsSDK.AutoTrackEventType> autoTrackEventTypes = new ArrayList<>();
        /**
         * When null, strict mode is off, the Android ID is treated as disabled, and is_verify is
         * reported as true.
         */
        public TrackerPolicy verifyPolicy;
        /**
         * Event names that track drops before adding any fields.
         */
        public final Set<String> localBlackList = new HashSet<>();
        public String serverUrl;

        public boolean enableLog;
        public ThinkingAnalyticsSDK.ThinkingdataNetworkType networkType = ThinkingAnalyticsSDK.ThinkingdataNetworkType.NETWORKTYPE_ALL;


        public String channel;
        public boolean isXMChannel;

        public String buildType;
        public String versionName;
        public int versionCode;
        public int targetSdk;
        /**
         * Filled lazily by refreshBaseUserProperties and kept apart from cachedAndroidId, which
         * getAndroidId uses.
         */
        public String androidId;


        /**
         * 缓存再构建配置时
         */
        public String cachedAndroidId;

        /**
         * Sets the defaults: the report server URL, APP_INSTALL auto-tracking, a 2-hour active
         * interval, a 30-minute alarm period, and the prefs file and key read for the policy-shown
         * flag.
         */
        public Configuration(@NonNull Context context, @NonNull String appId) {
            this.context = context;
            this.appId = appId;

            serverUrl = "https://report.analytics.example/";
            autoTrackEventTypes.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_INSTALL);
            activeEventIntervalHours = 2;
            activeAlarmDelayMinutes = 30;

            prefsName = "splash";
            shownPolicyKey = "has_shown_policy";

        }


        /**
         * Caches the device Android ID on the configuration. An empty result is read again on the
         * next call, because the cache test is isEmpty.
         */
        public static String getAndroidId(Configuration configuration) {
            if (TextUtils.isEmpty(configuration.cachedAndroidId)) {
                String androidId = DeviceInfo.getAndroidId(configuration.context);
                configuration.cachedAndroidId = androidId;
            }
            TrackLogger.log("getAndroidId:" + configuration.cachedAndroidId);
            return configuration.cachedAndroidId;
        }

        public boolean isStrictMode() {
            return verifyPolicy == null ? false : verifyPolicy.isStrictMode();
        }

        public boolean isDisableAndroidId() {
            return verifyPolicy == null ? true : verifyPolicy.isDisableAndroidId();
        }

        /**
         * Declared after the methods but assigned in the constructor before any use.
         */
        public int activeEventIntervalHours;
        public int activeAlarmDelayMinutes;
        public String prefsName;
        public String shownPolicyKey;

        /**
         * isDebug and the two class entries are written as fixed values.
         */
        @Override
        public String toString() {
            return "Configuration{" +
                    "TA_APP_ID='" + appId + '\'' +
                    ", TA_SERVER_URL='" + serverUrl + '\'' +
                    ", mEnableLog=" + enableLog +
                    ", isDebug=" + false +
                    ", strictMode=" + isStrictMode() +
                    ", isVerify=" + (verifyPolicy == null ? true : verifyPolicy.isVerify()) +
                    ", disableId=" + isDisableAndroidId() +
                    ", channel='" + channel + '\'' +
                    ", isXMChannel=" + isXMChannel +
                    ", buildType='" + buildType + '\'' +
                    ", versionName='" + versionName + '\'' +
                    ", versionCode=" + versionCode +
                    ", targetSdk=" + targetSdk +
                    ", notifiObsServersCls=" + null +
                    ", appWidgetAddedCls=" + null +
                    ", eventTypeList=" + autoTrackEventTypes.toString() +
                    ", mLocalBlackList=" + localBlackList.toString() +
                    ", mActiveEventIntervalHours=" + activeEventIntervalHours +
                    ", mActiveAlarmDelayMinutes=" + activeAlarmDelayMinutes +
                    '}';
        }
    }
}
