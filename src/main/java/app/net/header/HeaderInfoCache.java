package app.net.header;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.text.TextUtils;

import app.net.header.ip.AdvertisingIdClient;


import java.util.concurrent.TimeUnit;

/**
 * Caches and exposes static device/app metadata used in HTTP request headers.
 * A singleton instance builds the {@link HeaderInfo} structure lazily on first access
 * so the relatively expensive device APIs are invoked only once.
 */
public class HeaderInfoCache {
    /** Singleton instance. */
    public static volatile HeaderInfoCache instance;

    /**
     * Lazily built view of device/app metadata. Null until the first {@link #getCachedInfo()} call
     * completes successfully.
     */
    public volatile HeaderInfo cachedInfo;

    /** Application context used to read system services. */
    public Context appContext;

    /**
     * Keeps the application context so the singleton never retains an Activity passed in.
     */
    public HeaderInfoCache(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * Only the context from the first call is used; later arguments are ignored once the instance
     * exists.
     */
    public static HeaderInfoCache getInstance(Context context) {
        if (instance == null) {
            synchronized (HeaderInfoCache.class) {
                if (instance == null) {
                    instance = new HeaderInfoCache(context);
                }
            }
        }
        return instance;
    }

    /**
     * Runs once per instance through getCachedInfo and may block on two waits, the advertising id
     * client with a 5000 ms limit and the install id with 5000 passed. Each failure is only
     * logged, so the field keeps its default instead of failing the build.
     */
    public final HeaderInfo buildCachedInfo(Context context) {
        HeaderInfo info = new HeaderInfo();

        info.protocolVersion = "1";
        info.osVersion = Build.VERSION.RELEASE;

        DeviceInfo.NetworkType networkType = DeviceInfo.NetworkType.NONE;
        // getActiveNetwork exists only from API 23; older releases, and a NoSuchMethodError on
        // newer ones, fall back to DeviceInfo.getNetworkType.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            networkType = DeviceInfo.NetworkType.NONE;
        }
        else if (Build.VERSION.SDK_INT >= 23) {
            // On Android M+ ask Android about the connectivity type
            try {
                if (cm.getActiveNetwork() == null) {
                    networkType = DeviceInfo.NetworkType.NONE;
                }
                else {
                    NetworkCapabilities nc = cm.getNetworkCapabilities(cm.getActiveNetwork());
                    if (nc == null) {
                        networkType = DeviceInfo.NetworkType.NONE;
                    }
                    else if (nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        networkType = DeviceInfo.NetworkType.CELLULAR;
                    }
                    else if (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        networkType = DeviceInfo.NetworkType.WIFI;
                    }
                    else {
                        networkType = DeviceInfo.NetworkType.NONE;
                    }
                }
            }
            catch (final NoSuchMethodError error) {
                // Fallback if fails
                error.printStackTrace();
                networkType = DeviceInfo.getNetworkType(context);
            }
        }
        else {
            // < Android M
            networkType = DeviceInfo.getNetworkType(context);
        }
        // Only the ordinal is stored and sent, so reordering the NetworkType constants changes the
        // value the server receives.
        info.networkType = networkType.ordinal();
        info.manufacturer = android.os.Build.MANUFACTURER;
        info.model = Build.MODEL;
        info.product = Build.PRODUCT;
        info.fingerprint = Build.FINGERPRINT;
        info.brand = Build.BRAND;

        MatrixUtils.ensureWorkerThread();
        String advertisingId = "";
        try {
            AdvertisingIdClient.Info adInfo;
            adInfo = new AdvertisingIdClient(context, 5000, TimeUnit.MILLISECONDS).getInfo();
            if (adInfo != null) {
                // The advertising id goes out as localIp; it stays "" when the lookup throws or
                // returns null.
                advertisingId = adInfo.id;
            }

        }
        catch (Exception e) {
            e.printStackTrace();
        }
        info.localIp = advertisingId;

        DeviceInfo.getUserAgent(context);
        info.screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        info.screenHeight = context.getResources().getDisplayMetrics().heightPixels;

        try {
            // A failed wait is only logged; getInstallId is still read afterwards.
            MatrixUtils.awaitInstallId(context, 5000);
        }
        catch (Exception ignored) {
            ignored.printStackTrace();
        }

        info.installId = MatrixUtils.getInstallId(context);
        info.packageName = context.getPackageName();

        MatrixUtils.log(context, "MatrixPreferencesUtil.isStrictVerifyMode(context):" + MatrixUtils.isStrictVerifyMode(context));

        // In strict verify mode these identifiers stay null or 0 here; HttpClient fills them
        // lazily per request once the mode allows.
        if (!MatrixUtils.isStrictVerifyMode(context)) {
            MatrixUtils.log(context, "HeaderInfoCache.buildCachedInfo Try to getAndroidIdNotNull");
            info.deviceFlags = DeviceInfo.getDeviceUniqueId(context);
            info.deviceId = orEmpty(DeviceInfo.getAndroidIdOrEmpty(context));
            info.serialNumber = DeviceInfo.getNetworkOperator(context);
            String deviceId = DeviceInfo.getImeis(context);
            info.imsi = orEmpty(deviceId);
        }

        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    0);
            // If the package lookup throws, versionCode stays 0 and versionName stays null.
            info.versionCode = pi.versionCode;
            info.versionName = pi.versionName;

        }
        catch (Exception ignored) {
            ignored.printStackTrace();
        }

        // The "key_channel" entry must be a String, otherwise the cast throws and the whole build
        // fails.
        String channel = (String) GlobalConfig.values.get("key_channel");
        if (channel == null) {
            info.channel = "A0";
        }
        else {
            info.channel = channel;
        }

        SharedPreferences sp = context.getSharedPreferences("configuration",
                Context.MODE_PRIVATE);
        // Written only when missing or non-positive, so the first value survives later builds and
        // restarts. apply() updates the in-memory preferences at once, so the read below already
        // sees it.
        if (sp.getLong("user_first_open_time", 0) <= 0) {
            sp.edit()
                    .putLong("user_first_open_time",
                            System.currentTimeMillis())
                    .apply();
        }

        info.firstOpenTime = sp.getLong("user_first_open_time", 0);

        return info;
    }

    /**
     * Returns "" for both null and "".
     */
    public final String orEmpty(String value) {
        return TextUtils.isEmpty(value) ? "" : value;
    }

    /**
     * Built once under this object's lock; concurrent first callers wait for the same build. If
     * the build throws, cachedInfo stays null and the next call retries.
     */
    public final HeaderInfo getCachedInfo() {
        if (cachedInfo == null) {
            synchronized (this) {
                if (cachedInfo == null) {
                    MatrixUtils.log(appContext, "HeaderInfoCache.getCachedInfo Try to buildCachedInfo");
                    cachedInfo = buildCachedInfo(appContext);
                }
            }
        }
        return cachedInfo;
    }

    /**
     * Container for various pieces of static/semi-static device and application metadata.
     *
     * <p>This object is intended to be cached and reused to avoid repeated
     * expensive lookups. All string fields may be {@code null} and are normalised
     * when used to construct protocol buffers.</p>
     */
    public class HeaderInfo {
        /** Protocol version, set to "1". */
        public String protocolVersion;
        /** Android OS release string (i.e. "13" ). */
        public String osVersion;
        /** Ordinal of a {@link DeviceInfo.NetworkType}. */
        public int networkType;
        /** Device manufacturer provided by {@code Build.MANUFACTURER}. */
        public String manufacturer;
        /** Device model provided by {@code Build.MODEL}. */
        public String model;
        /** Device product code provided by {@code Build.PRODUCT}. */
        public String product;
        /** Build fingerprint string from {@code Build.FINGERPRINT}. */
        public String fingerprint;
        /** Brand string from {@code Build.BRAND}. */
        public String brand;
        /** Android id, or empty. */
        public String deviceId;
        /** Value from {@link DeviceInfo#getDeviceUniqueId}. */
        public int deviceFlags = 0;
        /** Value from {@link DeviceInfo#getNetworkOperator}. */
        public String serialNumber;
        /** Value from {@link DeviceInfo#getImeis}. */
        public String imsi;
        /** Screen width in pixels. */
        public int screenWidth;
        /** Screen height in pixels. */
        public int screenHeight;
        /** Package name of the host application. */
        public String packageName;
        /** Numeric application version code. */
        public int versionCode;
        /** Human readable application version name. */
        public String versionName;
        /** Install id of this installation. */
        public String installId;
        /** Channel identifier from the "key_channel" config, "A0" when unset. */
        public String channel;
        /** Epoch milliseconds when the app was first opened. */
        public long firstOpenTime;
        /** Id returned by {@link AdvertisingIdClient}. */
        public String localIp;
    }
}
