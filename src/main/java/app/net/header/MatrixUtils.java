package app.net.header;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;
import java.util.UUID;

import app.device.signal.PermissionUtils;

/**
 * The device-info library's state, kept in the "matrix_preference" file that every process shares
 * (the policy manager writes the debug, strict-verify and Android-id flags there), and the checks
 * the header and tracker code make before reading identifiers.
 */
public final class MatrixUtils {
    /** Written when the user accepts the privacy policy; the policy manager listens for it. */
    public static final String KEY_PERMISSION_GRANTED = "is_permission_granted";

    /** Last debug flag the policy manager stored; null until it stores one. */
    public static Boolean debugMode;

    private MatrixUtils() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("matrix_preference", Context.MODE_MULTI_PROCESS);
    }

    /** Throws when called on the main thread: the callers block on binders and the network. */
    public static void ensureWorkerThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot be called from the main thread");
        }
    }

    /** Logs only in debug mode. */
    public static void log(Context context, String message) {
        Boolean debug = debugMode;
        if (debug == null) {
            debug = prefs(context).getBoolean("is_debug_mode", false);
        }
        if (debug) {
            Log.d("Matrix", message);
        }
    }

    /** True (identifiers withheld) until the policy says otherwise. */
    public static boolean isStrictVerifyMode(Context context) {
        return prefs(context).getBoolean("strict_verify_mode", true);
    }

    public static void setStrictVerifyMode(Context context, boolean strictVerifyMode) {
        prefs(context).edit().putBoolean("strict_verify_mode", strictVerifyMode).apply();
    }

    /** Whether the policy disables the Android id. */
    public static boolean isAndroidIdLimited(Context context) {
        return prefs(context).getBoolean("disable_android_id", false);
    }

    public static void setDisableAndroidId(Context context, boolean disableAndroidId) {
        prefs(context).edit().putBoolean("disable_android_id", disableAndroidId).apply();
    }

    /** Whether the user has accepted the privacy policy. */
    public static boolean isPermissionGranted(Context context) {
        return prefs(context).getBoolean(KEY_PERMISSION_GRANTED, false);
    }

    /**
     * Makes sure the install id exists, creating it if none is stored; creation is local, so it
     * never needs the whole timeout.
     */
    public static void awaitInstallId(Context context, int timeoutMillis) {
        getInstallId(context);
    }

    /** A random id created on first use and kept for this installation. */
    public static synchronized String getInstallId(Context context) {
        SharedPreferences prefs = prefs(context);
        String installId = prefs.getString("install_id", null);
        if (TextUtils.isEmpty(installId)) {
            installId = UUID.randomUUID().toString();
            prefs.edit().putString("install_id", installId).commit();
        }
        return installId;
    }

    /** The Android id when it may be used and is readable, otherwise the install id. */
    public static String getUniqueId(Context context) {
        if (!isAndroidIdLimited(context)) {
            String androidId = DeviceInfo.getAndroidIdOrEmpty(context);
            if (!TextUtils.isEmpty(androidId)) {
                return androidId;
            }
        }
        return getInstallId(context);
    }

    /** The device IMEI, "" when none; the caller checks READ_PHONE_STATE. */
    public static String getImei(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null) {
            return "";
        }
        String imei = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? tm.getImei() : tm.getDeviceId();
        return imei == null ? "" : imei;
    }

    /** WebView settings can't be read without a context or in an isolated process. */
    public static boolean isUnsafeContext(Context context) {
        return context == null || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && Process.isIsolated());
    }

    public static boolean canDrawOverlays(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    public static boolean hasPermission(Context context, String permission) {
        return !PermissionUtils.isPermissionDenied(context, permission);
    }

    /**
     * The entries of properties whose value differs from the one stored under the same key; the
     * new values are stored, so an unchanged property is reported only once.
     */
    public static JSONObject diffProperties(SharedPreferences stored, Map<String, Object> properties) {
        JSONObject changed = new JSONObject();
        SharedPreferences.Editor editor = stored.edit();
        for (Map.Entry<String, Object> entry : properties.entrySet()) {
            String text = String.valueOf(entry.getValue());
            if (!text.equals(stored.getString(entry.getKey(), null))) {
                try {
                    changed.put(entry.getKey(), entry.getValue());
                    editor.putString(entry.getKey(), text);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        editor.apply();
        return changed;
    }
}
