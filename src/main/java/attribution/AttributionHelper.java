/*
 * Fetches an install attribution for this device and keeps it in the "attribute_helper"
 * preferences. A main-looper Handler drives a message chain. Message 7 starts fetchIds, whose
 * worker thread reads OAID and GAID and posts 2. Case 2 adds the Android id and IMEI and posts 3,
 * and requestAttribution then sends the ids on a worker thread, which posts 5 on success or 6 on
 * failure. Without a network, a receiver waits for connectivity and posts 4. Failures are retried
 * with a doubling delay up to five attempts. A new result is saved and passed to the listener, and
 * a repeat fetch requested mid-run restarts the chain through reset().
 */
package attribution;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.zenralix.attribute.nano.AttributeProto$AttributeRequest;
import com.zenralix.attribute.nano.AttributeProto$AttributeResponse;

import app.net.header.DeviceInfo;
import app.net.header.HttpClient;
import app.net.header.MatrixUtils;
import app.net.header.ip.AdvertisingIdClient;
import app.net.header.ip.OaidClient;
import app.net.header.ip.OaidResult;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class AttributionHelper {

    /**
     * Built from the server reply or from the preferences. equals compares all nine fields,
     * extraInfo by its string form, so case 5 can skip a result identical to the cached one.
     */
    public static class Attribution {

        public String mediaSource;
        public String installTime;
        public String clickTime;

        public String adSiteId;
        public String adPlanId;
        public String adCampaignId;
        public String adCreativeId;

        public JSONObject extraInfo = new JSONObject();

        public String mtParams;

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Attribution)) {
                return false;
            }

            Attribution attribution = (Attribution) o;

            if (!TextUtils.equals(mediaSource, attribution.mediaSource)) {
                return false;
            }
            if (!TextUtils.equals(clickTime, attribution.clickTime)) {
                return false;
            }
            if (!TextUtils.equals(installTime, attribution.installTime)) {
                return false;
            }
            if (!TextUtils.equals(adSiteId, attribution.adSiteId)) {
                return false;
            }
            if (!TextUtils.equals(adPlanId, attribution.adPlanId)) {
                return false;
            }
            if (!TextUtils.equals(adCampaignId, attribution.adCampaignId)) {
                return false;
            }
            if (!TextUtils.equals(adCreativeId, attribution.adCreativeId)) {
                return false;
            }
            if (!TextUtils.equals(mtParams, attribution.mtParams)) {
                return false;
            }
            return TextUtils.equals(extraInfo.toString(), attribution.extraInfo.toString());
        }

        @Override
        public String toString() {
            return "Attribute{"
                    + "mediaSource='"
                    + mediaSource
                    + '\''
                    + ", clickTime='"
                    + clickTime
                    + '\''
                    + ", installTime='"
                    + installTime
                    + '\''
                    + ", adSiteId='"
                    + adSiteId
                    + '\''
                    + ", adPlanId='"
                    + adPlanId
                    + '\''
                    + ", adCampaignId='"
                    + adCampaignId
                    + '\''
                    + ", adCreativeId='"
                    + adCreativeId
                    + '\''
                    + ", extraInfo='"
                    + extraInfo.toString()
                    + '\''
                    + ", mtParams='"
                    + mtParams
                    + '\'';
        }
    }

    /**
     * oaid and gaid are written on the fetchIds worker thread; androidId and imei are written in
     * case 2 on the main thread.
     */
    public static class IdsInfo {

        public String gaid;
        public String androidId;
        public String imei;
        public String oaid;

        @Override
        public String toString() {
            return "IdsInfo{"
                    + "gaid='"
                    + gaid
                    + '\''
                    + ", androidId='"
                    + androidId
                    + '\''
                    + ", imei='"
                    + imei
                    + '\''
                    + ", oaid='"
                    + oaid
                    + '\''
                    + '}';
        }

        /**
         * requestAttribution takes this copy on the main thread, so its worker reads values fixed
         * at request time rather than the shared ids object.
         */
        public IdsInfo(IdsInfo idsInfo) {
            this.gaid = idsInfo.gaid;
            this.androidId = idsInfo.androidId;
            this.imei = idsInfo.imei;
            this.oaid = idsInfo.oaid;
        }

        public IdsInfo() {}
    }

    public static AttributionHelper instance;

    public final Context context;

    public final IdsInfo ids;
    public final AttributionListener listener;

    /**
     * Failed attempts since the last resetRetry; case 6 gives up when it reaches 5.
     */
    public int retryCount;
    public long retryDelayMs;

    /**
     * Set by message 7 while a run is in progress. The next checkpoint (case 2, case 6,
     * requestAttribution, or the end of case 5) turns it into reset(), which starts over from
     * fetchIds.
     */
    public boolean cancelRequested;
    /**
     * True from fetchIds until case 5 or the final failure in case 6, and cleared again by
     * reset().
     */
    public boolean requesting;
    /**
     * True while the receiver waits for connectivity; requestAttribution does nothing meanwhile,
     * so the receiver is never registered twice.
     */
    public boolean receiverRegistered;

    /**
     * Last accepted result, first loaded from preferences in the constructor; an empty mediaSource
     * means none yet.
     */
    public Attribution attribution;

    public final SharedPreferences prefs;
    /**
     * Bound to the main looper, so every case runs one at a time on the main thread, and the state
     * fields other than ids.oaid and ids.gaid change only there.
     */
    public final Handler handler =
            new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    switch (msg.what) {
                        case 1: // IDS_STATE
                            fetchIds();
                            break;
                        case 2: // IDS_COLLECTED
                            if (cancelRequested) {
                                reset();
                                return;
                            }
                            String androidId;
                            // When both MatrixUtils checks return true, the Android id is sent as
                            // an empty string and no source is read.
                            if (MatrixUtils.isStrictVerifyMode(AttributionHelper.this.context)
                                    && MatrixUtils.isAndroidIdLimited(AttributionHelper.this.context)) {
                                androidId = "";
                            } else {
                                androidId = "";
                                try {
                                    androidId =
                                            Settings.Secure.getString(
                                                    AttributionHelper.this.context.getContentResolver(),
                                                    "android_id");
                                } catch (Exception e) {
                                }
                                // A null or empty value from Settings.Secure, or an exception,
                                // leads on to Settings.System and then to the serial number.
                                if (TextUtils.isEmpty(androidId)) {
                                    try {
                                        androidId =
                                                Settings.System.getString(
                                                        AttributionHelper.this.context.getContentResolver(),
                                                        "android_id");
                                    } catch (Exception e) {
                                    }
                                }
                                // Fall back to the device serial number
                                if (TextUtils.isEmpty(androidId)) {
                                    try {
                                        Field serialField = Build.class.getDeclaredField("SERIAL");
                                        serialField.setAccessible(true);
                                        androidId = (String) serialField.get(null);
                                    } catch (Exception e) {
                                    }
                                }
                            }
                            ids.androidId = androidId;

                            String imei = "";
                            // In strict verify mode the IMEI is always sent empty.
                            if (!MatrixUtils.isStrictVerifyMode(AttributionHelper.this.context)) {
                                try {
                                    // Below target SDK 23 no runtime permission is checked; 0 is
                                    // the PackageManager.PERMISSION_GRANTED value.
                                    if (AttributionHelper.this.context.getApplicationInfo().targetSdkVersion < 23
                                            || AttributionHelper.this.context.checkCallingOrSelfPermission(
                                                            "android.permission.READ_PHONE_STATE")
                                                    == 0) {
                                        imei = MatrixUtils.getImei(AttributionHelper.this.context);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            ids.imei = imei;
                            Log.e("AttributionHelper", "handleCollectIds: " + ids.toString());
                            // Ids are complete, so the chain moves on to the request.
                            handler.sendEmptyMessage(3);
                            break;
                        case 3: // REQUEST_ATTRIBUTION
                            requestAttribution();
                            break;

                        case 4: // CONNECTIVITY_CHANGE
                            // The receiver has already unregistered itself, so the flag is cleared
                            // before the request is retried.
                            receiverRegistered = false;
                            requestAttribution();
                            break;

                        case 5: // ATTRIBUTION_SUCCESS
                            boolean update = false;
                            Attribution response = msg.obj != null ? (Attribution) msg.obj : null;
                            // The request has finished, so the retry counters return to zero
                            // whatever the reply held.
                            requesting = false;
                            resetRetry();
                            // obj is null when the server answered with a non-zero but accepted
                            // code; then nothing is stored and the listener is not called.
                            if (response != null) {
                                if (!TextUtils.isEmpty(response.mediaSource)) {
                                    // A result equal to the cached one causes no write and no
                                    // callback, so an attribution already announced by the
                                    // constructor is not announced again.
                                    if (!response.equals(attribution)) {
                                        Log.e(
                                                "AttributionHelper",
                                                "AttributeSuccess, ids: "
                                                        + ids.toString()
                                                        + " attribute: "
                                                        + response.toString());
                                        // These keys are the ones the constructor and
                                        // AttributionCache read back; apply writes them
                                        // asynchronously.
                                        prefs.edit()
                                                .putString("media_source", response.mediaSource)
                                                .putString("click_time", response.clickTime)
                                                .putString("install_time", response.installTime)
                                                .putString("ad_site_id", response.adSiteId)
                                                .putString("ad_plan_id", response.adPlanId)
                                                .putString("ad_campaign_id", response.adCampaignId)
                                                .putString("ad_creative_id", response.adCreativeId)
                                                .putString(
                                                        "extra_info", response.extraInfo.toString())
                                                .putString("mt_Params", response.mtParams)
                                                .apply();
                                        attribution = response;
                                        update = true;
                                    }
                                }
                            }
                            if (update) {
                                listener.onSuccess(attribution);
                            }
                            // The finished result is stored first, then a pending repeat fetch
                            // restarts the chain.
                            if (cancelRequested) {
                                reset();
                            }
                            break;
                        case 6: // ATTRIBUTION_FAILURE
                            if (cancelRequested) {
                                reset();
                                return;
                            }
                            // Worked numbers: after failures 1 to 4 the delays are 2000, 4000,
                            // 8000 and 16000 ms. The fifth failure reaches 5 and calls onFailure
                            // instead.
                            retryCount++;
                            if (retryCount >= 5) {
                                requesting = false;
                                resetRetry();
                                Log.e(
                                        "AttributionHelper",
                                        "AttributionFailure, ids: " + ids.toString());
                                listener.onFailure();
                                return;
                            }
                            // The cast to long happens before the multiply, so the delay is whole
                            // milliseconds.
                            retryDelayMs = 1000 * ((long) Math.pow(2, retryCount));
                            handler.sendEmptyMessageDelayed(3, retryDelayMs);
                            break;

                        case 7: // FETCH_IDS
                            // While a run is active, only a flag is set, so two fetch chains never
                            // run at once.
                            if (requesting) {
                                cancelRequested = true;
                            } else {
                                fetchIds();
                            }
                            break;
                    }
                }
            };
    public final NetworkChangeReceiver receiver = new NetworkChangeReceiver();

    /**
     * Loads any cached attribution, then starts a fresh fetch even when a cached one exists.
     */
    public AttributionHelper(Context context, AttributionListener listener) {
        this.context = context;
        this.listener = listener;
        this.prefs =
                context.getSharedPreferences(
                        "attribute_helper", Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
        // Sets retryCount to 0 and retryDelayMs to 1000 before any message can run.
        resetRetry();
        this.requesting = false;
        this.cancelRequested = false;
        this.ids = new IdsInfo();
        Attribution local = new Attribution();
        local.mediaSource = this.prefs.getString("media_source", "");
        local.installTime = this.prefs.getString("install_time", "");
        local.clickTime = this.prefs.getString("click_time", "");
        local.adSiteId = this.prefs.getString("ad_site_id", "");
        local.adPlanId = this.prefs.getString("ad_plan_id", "");
        local.adCampaignId = this.prefs.getString("ad_campaign_id", "");
        local.adCreativeId = this.prefs.getString("ad_creative_id", "");
        local.mtParams = this.prefs.getString("mt_Params", "");
        try {
            local.extraInfo =
                    new JSONObject(
                            this.prefs.getString("extra_info", new JSONObject().toString()));
        } catch (JSONException e) {
            // A stored extra_info that is not valid JSON gives an empty object instead of failing
            // the constructor.
            local.extraInfo = new JSONObject();
        }
        this.attribution = local;
        if (!TextUtils.isEmpty(local.mediaSource)) {
            // Posted rather than called directly, so the listener gets the cached result on the
            // main thread after the constructor returns.
            handler.post(() -> listener.onSuccess(attribution));
        }
        // Message 7 finds requesting false here, so it calls fetchIds.
        handler.sendEmptyMessage(7);
    }



    /**
     * getActiveNetworkInfo returns null when there is no active network; that case counts as not
     * connected.
     */
    public static boolean isNetworkConnected(Context context) {
        NetworkInfo networkInfo =
                ((ConnectivityManager)
                                context.getSystemService(Context.CONNECTIVITY_SERVICE))
                        .getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Clears the run flags and retry counters, then starts a new chain; a worker that is still
     * running can still post its result.
     */
    public final void reset() {
        this.requesting = false;
        this.cancelRequested = false;
        resetRetry();
        fetchIds();
    }

    /**
     * Marks the run active at once, so a message 7 arriving during the id lookups only sets
     * cancelRequested.
     */
    public final void fetchIds() {
        this.requesting = true;
        new Thread(
                        () -> {
                            MatrixUtils.ensureWorkerThread();
                            String oaid;
                            try {
                                // Each id lookup may wait up to 5000 ms, and a failure or null
                                // result leaves that id empty rather than stopping the chain.
                                OaidResult result =
                                        new OaidClient(context, 5000L, TimeUnit.MILLISECONDS)
                                                .fetch();
                                if (result != null) {
                                    oaid = result.value;
                                } else {
                                    oaid = "";
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                oaid = "";
                            }
                            ids.oaid = oaid;

                            MatrixUtils.ensureWorkerThread();
                            String gaid = "";
                            try {
                                gaid = new AdvertisingIdClient(context, 5000, TimeUnit.MILLISECONDS).getInfo().id;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            ids.gaid = gaid;

                            // The remaining ids are read in case 2 on the main thread.
                            handler.sendEmptyMessage(2);
                        })
                .start();
    }

    /**
     * Runs only from the handler, so reads and writes of the flags here happen on the main thread.
     */
    public final void requestAttribution() {
        if (cancelRequested) {
            reset();
        } else if (!receiverRegistered) {
            if (isNetworkConnected(context)) {
                // The copy is taken before the thread starts, so it holds the ids from case 2.
                IdsInfo snapshot = new IdsInfo(ids);
                new Thread(
                                () -> {
                                    MatrixUtils.ensureWorkerThread();
                                    AttributeProto$AttributeRequest request =
                                            new AttributeProto$AttributeRequest();
                                    request.stringField1 = snapshot.androidId;
                                    request.stringField2 = snapshot.gaid;
                                    request.stringField3 = snapshot.oaid;
                                    request.stringField4 = snapshot.imei;
                                    boolean newInstall;
                                    try {
                                        PackageInfo packageInfo =
                                                context.getPackageManager()
                                                        .getPackageInfo(context.getPackageName(), 0);
                                        // True when the app has not been updated since install.
                                        // For example, both times 1000 give true, and an update
                                        // time of 2000 gives false.
                                        newInstall =
                                                packageInfo.lastUpdateTime
                                                        == packageInfo.firstInstallTime;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        newInstall = false;
                                    }
                                    request.boolField5 = newInstall;
                                    long firstInstallTime;
                                    try {
                                        firstInstallTime =
                                                context.getPackageManager()
                                                        .getPackageInfo(context.getPackageName(), 0)
                                                        .firstInstallTime;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        firstInstallTime = 0L;
                                    }
                                    // If the package lookup fails, the value sent is "0".
                                    request.stringField6 = String.valueOf(firstInstallTime);
                                    try {
                                        HttpClient.Response response =
                                                HttpClient.request(
                                                        context,
                                                        AttributionCache.clickTime,
                                                        request,
                                                        AttributeProto$AttributeResponse.class);
                                        // Code 0 means the body holds an attribution; its string
                                        // fields map in order onto the Attribution fields.
                                        if (response.code == 0) {
                                            AttributeProto$AttributeResponse body =
                                                    (AttributeProto$AttributeResponse) response.body;
                                            Attribution result = new Attribution();
                                            result.mediaSource = body.stringField1;
                                            result.clickTime = body.stringField2;
                                            result.installTime = body.stringField3;
                                            result.adSiteId = body.stringField4;
                                            result.adPlanId = body.stringField5;
                                            result.adCampaignId = body.stringField6;
                                            result.adCreativeId = body.stringField7;
                                            result.mtParams = body.stringField8;
                                            result.extraInfo = new JSONObject();
                                            AttributeProto$AttributeResponse.ExtraEntry[] extra =
                                                    body.extras;
                                            if (extra != null) {
                                                for (AttributeProto$AttributeResponse.ExtraEntry entry :
                                                        extra) {
                                                    // Each extra entry becomes a key-value pair in
                                                    // extraInfo; a repeated key keeps the last value.
                                                    result.extraInfo.put(entry.stringField1, entry.stringField2);
                                                }
                                            }
                                            handler.obtainMessage(5, result).sendToTarget();
                                        } else {
                                            // A rejected reply becomes an exception, so it goes to
                                            // the same failure and retry path as a network error.
                                            if (!response.isAccepted()) {
                                                throw new Exception("Server Return Failure");
                                            }
                                            handler.obtainMessage(5, null).sendToTarget();
                                        }
                                    } catch (Throwable e) {
                                        handler.sendEmptyMessage(6);
                                    }
                                })
                        .start();
            } else {
                receiverRegistered = true;
                // No request is sent now; the receiver later posts 4, and that case calls this
                // method again.
                context.registerReceiver(
                        receiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
            }
        }
    }

    /**
     * Also called on success and on final failure, so every new run starts its backoff from zero.
     */
    public final void resetRetry() {
        this.retryCount = 0;
        this.retryDelayMs = 1000L;
    }

    /**
     * Inner class, so onReceive reaches the helper's handler. It stays registered until the first
     * broadcast that finds a connected network.
     */
    public class NetworkChangeReceiver extends BroadcastReceiver {

        public NetworkChangeReceiver() {}

        @Override
        public void onReceive(Context context, Intent intent) {
            if (isNetworkConnected(context)) {
                // Unregisters before posting 4, so later connectivity broadcasts do not post the
                // message again.
                context.unregisterReceiver(this);
                handler.sendEmptyMessage(4);
            }
        }
    }
}
