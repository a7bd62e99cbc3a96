/*
 * Static helpers that read device, screen, network and identity data from Android system services,
 * plus one that builds the client-info message from the cached header info. Most identity readers
 * check a runtime permission first and return an empty string, rather than throw, when it is
 * missing or a lookup fails. getDeviceUniqueId chains through getAndroidIdOrEmpty and
 * getAndroidId, and falls back to a random id kept in system settings. getStatusBarHeight falls
 * back to dpToPx. The class has no fields, so the stored setting is the only state that lasts
 * between calls.
 */
package app.net.header;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;
import android.text.TextUtils;
import android.webkit.WebSettings;

import androidx.core.content.ContextCompat;

import com.zenralix.matrix.nano.MatrixProto$ClientInfo;


import java.lang.reflect.Field;
import java.math.BigInteger;
import java.net.NetworkInterface;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DeviceInfo {

    /**
     * Coarse link kind returned by getNetworkType. NONE covers no connection and also any link
     * type other than Wi-Fi or mobile.
     */
    public static enum NetworkType {
        WIFI,
        CELLULAR,
        NONE
    }

    /**
     * px = dp * dpiScale + 0.5f 其中 dpiScale = dpi / 160f
     */
    public static int dpToPx(Context context, int dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest for positive values: 10 dp at density
        // 2.625 gives 26.25 + 0.5 = 26.75, which casts to 26.
        return (int) ((float) dp * scale + 0.5f);
    }

    /**
     * Maps the active network's legacy type constant to NetworkType. A missing connectivity
     * service and no active network both give NONE, and types such as Ethernet or Bluetooth fall
     * to the default NONE branch.
     */
    public static NetworkType getNetworkType(Context context) {
        ConnectivityManager connectivityManager = null;
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo == null) {
                return NetworkType.NONE;
            }

            switch(networkInfo.getType()) {
                case ConnectivityManager.TYPE_WIFI:
                    return NetworkType.WIFI;
                case ConnectivityManager.TYPE_MOBILE:
                    return NetworkType.CELLULAR;
                default:
                    return NetworkType.NONE;
            }
        } else {
            return NetworkType.NONE;
        }
    }

    /**
     * Collects each distinct non-empty device id over slot indices 0 to 9 and joins them with
     * commas, so slots giving "A", "A" and "B" yield "A,B". Returns "" without READ_PHONE_STATE,
     * and also when nothing is found, including below API 23 where neither loop queries anything.
     */
    public static String getImeis(Context applicationContext) {
        if (ContextCompat.checkSelfPermission(applicationContext,
                Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        TelephonyManager tm = (TelephonyManager) applicationContext.getSystemService(Context.TELEPHONY_SERVICE);

        ArrayList<String> imeisList = new ArrayList<>();
        // First pass uses getImei on API 26 and up. A slot that does not exist may throw or return
        // empty; it is skipped because each index has its own try.
        for (int i = 0; i < 10; i++) {
            try {
                String mImei = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    mImei = tm.getImei(i);
                }
                // dual card but same imei, ignore
                if (!TextUtils.isEmpty(mImei) && !imeisList.contains(mImei)) {
                    imeisList.add(mImei);
                }
            } catch (Exception ignore) {
                ignore.printStackTrace();
            }
        }
        // Second pass uses getDeviceId per slot on API 23 and up. The contains check keeps ids
        // already found by the first pass from being listed twice.
        for (int i = 0; i < 10; ++i) {
            try {
                String mImei = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    mImei = tm.getDeviceId(i);
                }
                // dual card but same imei, ignore
                if (!TextUtils.isEmpty(mImei) && !imeisList.contains(mImei)) {
                    imeisList.add(mImei);
                }
            } catch (Exception ignore) {
            }
        }

        return TextUtils.join(",", imeisList);
    }

    /**
     * 获取Android ID，为空时依次尝试 System 设置与 Build.SERIAL
     */
    public static String getAndroidId(Context context) {
        // Each later source is tried only while the result so far is null or empty. The result can
        // still be null if every source yields null, which getAndroidIdOrEmpty turns into "".
        String androidId = "";

        MatrixUtils.log(context, "Try to get AndroidID");

        try {
            androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {

        }

        if (TextUtils.isEmpty(androidId)) {
            try {
                androidId = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            } catch (Exception e) {

            }
        }

        if (androidId == null || androidId.length() == 0) {
            try {
                Field serial;
                // Reads Build.SERIAL by reflection. Any failure is swallowed and leaves the
                // earlier value in place.
                serial = android.os.Build.class.getDeclaredField("SERIAL");
                serial.setAccessible(true);
                androidId = (String) serial.get(null);
            } catch (Exception e) {
            }
        }

        return androidId;
    }

    public static String getAndroidIdOrEmpty(Context context) {
        String aid = getAndroidId(context);
        return TextUtils.isEmpty(aid) ? "" : aid;
    }

    /**
     * Describes the serving cell as text. Returns null when the telephony service is missing, and
     * "" when ACCESS_FINE_LOCATION is not granted, the location is null, or a lookup throws. The
     * phone type picks the format; for example, a GSM phone yields "GSM: [mLac: 1, mCid: 2, mPsc:
     * 3]".
     */
    public static String getCellLocationInfo(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) (context.getApplicationContext()).getSystemService(Context.TELEPHONY_SERVICE);// 取得相关系统服务
        if (telephonyManager == null) {
            return null;
        }
        StringBuilder stringBuilder = new StringBuilder();
        try {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                if (telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA) {
                    // The cast relies on the phone-type check above. A mismatch throws
                    // ClassCastException, which the outer catch turns into "".
                    CdmaCellLocation location = (CdmaCellLocation) telephonyManager.getCellLocation();
                    if (location != null) {
                        stringBuilder.append("CDMA: [");
                        stringBuilder.append("mBaseStationId: " + location.getBaseStationId() + ", mBaseStationLatitude: "
                                + location.getBaseStationLatitude()+", mBaseStationLongitude: "
                                + location.getBaseStationLongitude() + ", mSystemId: " + location.getSystemId()
                                + ", mNetworkId: " + location.getNetworkId());
                        stringBuilder.append("]");
                        return stringBuilder.toString();
                    }
                } else if(telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_GSM) {
                    GsmCellLocation location = (GsmCellLocation) telephonyManager.getCellLocation();
                    if (location != null) {
                        stringBuilder.append("GSM: [");
                        stringBuilder.append("mLac: " + location.getLac() + ", mCid: " + location.getCid() + ", mPsc: " + location.getPsc());
                        stringBuilder.append("]");
                        return stringBuilder.toString();
                    }
                }else{
                    // 其他制式直接使用 CellLocation 的描述
                    CellLocation location = telephonyManager.getCellLocation();
                    if (location != null) {
                        return location.toString();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取手机的 mac地址
     */
    public static String getMacAddress(String interfaceName) {
        // Only the first interface whose name matches case-insensitively decides the result. A
        // null hardware address, no match or any exception gives "".
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                if (!intf.getName().equalsIgnoreCase(interfaceName)) {
                    continue;
                }

                byte[] mac = intf.getHardwareAddress();
                if (mac == null) {
                    return "";
                }

                StringBuilder buf = new StringBuilder();
                // Each byte becomes two upper-case hex digits and a colon, with negative bytes
                // printed as unsigned. The bytes {0x0A, (byte)0xFF} build "0A:FF:", and the
                // trailing colon is then removed to give "0A:FF". An empty array leaves the buffer
                // empty and returns "".
                for (int idx = 0; idx < mac.length; idx++)
                    buf.append(String.format("%02X:", mac[idx]));
                if (buf.length() > 0)
                    buf.deleteCharAt(buf.length() - 1);
                return buf.toString();
            }
        } catch (Exception ex) {
        }
        return "";
    }

    /**
     * Returns the telephony manager's network operator code. It returns "" without
     * READ_PHONE_STATE, without a telephony service, or when the call throws.
     */
    public static String getNetworkOperator(Context context) {
        if (ContextCompat.checkSelfPermission(context,
                Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        String operatorName = "";
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                operatorName = tm.getNetworkOperator();

            }
        } catch (Exception e) {
        }
        return operatorName;
    }

    /**
     * 获取手机屏高
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 获取手机屏宽
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 获取用户状态栏高度
     */

    public static int getStatusBarHeight(Context context) {

        // Returns 0 for a null context. Otherwise it uses the platform's status_bar_height
        // dimension when that resource is found and non-zero.
        int result = 0;
        if (context == null) {
            return result;
        }

        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId);
        }

        // Fallback when the resource is absent or zero: 25 dp via dpToPx, for example 69 px at
        // density 2.75 (25 * 2.75 + 0.5 = 69.25).
        if (result == 0) {
            result = DeviceInfo.dpToPx(context, 25);
        }

        return result;

    }

    /**
     * Maps the device to a bucket from 0 to 99 through the id string's hashCode modulo 100. A hash
     * of 12345 gives bucket 45, so the same id always lands in the same bucket.
     */
    public static int getDeviceUniqueId(Context context) {
        MatrixUtils.log(context, "HeaderInfoCache.getUser100Dimen Try to get AndroidID");
        String androidId = DeviceInfo.getAndroidIdOrEmpty(context);
        if (TextUtils.isEmpty(androidId)) { // Try to get cached value
            String appDefinedUserId = Settings.System.getString(context.getContentResolver(), context.getPackageName() + ".random_id");
            if (TextUtils.isEmpty(appDefinedUserId)) {
                // With no Android ID, a random 130-bit number in base 32 is stored under
                // "<package>.random_id" in system settings. Later calls read it back and land in
                // the same bucket.
                androidId = new BigInteger(130, new SecureRandom()).toString(32); // We allocte a random id for that situation
                Settings.System.putString(context.getContentResolver(), context.getPackageName() + ".random_id", androidId);
            } else {
                androidId = appDefinedUserId;
            }
        }
        return Math.abs(androidId.hashCode()) % 100;
    }

    /**
     * Returns the WebView default user agent. It returns the literal "malformed" when
     * MatrixUtils.isUnsafeContext rejects the context or when the lookup throws.
     */
    public static String getUserAgent(Context context) {
        if (MatrixUtils.isUnsafeContext(context)) {
            return "malformed";
        }
        String ua = "";
        try {
            ua = WebSettings.getDefaultUserAgent(context);
        } catch (Exception t) {
            ua = "malformed";
        }

        return ua;
    }

    /**
     * The same check as isActivityAlive, under the name the camera scan uses.
     */
    public static boolean isActivityValid(Activity context) {
        return isActivityAlive(context);
    }

    /**
     * The client info a request carries, filled from the cached header info the same way
     * HttpClient fills it for its envelope: channel, version code, package, version name and
     * first-open time.
     */
    public static MatrixProto$ClientInfo build(Context context) {
        HeaderInfoCache.HeaderInfo info = HeaderInfoCache.getInstance(context).getCachedInfo();
        MatrixProto$ClientInfo clientInfo = new MatrixProto$ClientInfo();
        clientInfo.stringField4 = GlobalConfig.orEmpty(info.channel);
        clientInfo.intField2 = info.versionCode;
        clientInfo.stringField1 = GlobalConfig.orEmpty(info.packageName);
        clientInfo.stringField3 = GlobalConfig.orEmpty(info.versionName);
        clientInfo.longField5 = info.firstOpenTime;
        return clientInfo;
    }

    /**
     * False for a null or finishing activity; otherwise true until the activity is destroyed.
     */
    public static boolean isActivityAlive(Activity context) {
        if (context == null || context.isFinishing()) {
            return false;
        }

        return !context.isDestroyed();
    }
}
