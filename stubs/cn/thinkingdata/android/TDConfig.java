// Stand-in for cn.thinkingdata.android.TDConfig of the ThinkingData analytics SDK (no registry here
// serves it): the settings of one project (app id). The server URL is kept as given; nothing is ever
// sent to it (see ThinkingAnalyticsSDK).
package cn.thinkingdata.android;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class TDConfig {
    /** How events are handled; NORMAL keeps them for later. */
    public enum ModeEnum {
        NORMAL
    }

    private static final Map<String, TDConfig> configs = new HashMap<>();

    final Context context;
    final String appId;
    final String serverUrl;
    /** When set, the Android ID is not used as the default distinct id. */
    final boolean disableAndroidId;
    ModeEnum mode = ModeEnum.NORMAL;

    private TDConfig(Context context, String appId, String serverUrl, boolean disableAndroidId) {
        this.context = context;
        this.appId = appId;
        this.serverUrl = serverUrl;
        this.disableAndroidId = disableAndroidId;
    }

    /** One config per app id: the first call for an app id creates it, later calls return it. */
    public static TDConfig getInstance(Context context, String appId, String serverUrl, boolean disableAndroidId) {
        synchronized (configs) {
            TDConfig config = configs.get(appId);
            if (config == null) {
                config = new TDConfig(context.getApplicationContext(), appId, serverUrl, disableAndroidId);
                configs.put(appId, config);
            }
            return config;
        }
    }

    public synchronized void setMode(ModeEnum mode) {
        this.mode = mode;
    }
}
