package traffic.ui

import android.annotation.SuppressLint
import android.app.usage.NetworkStatsManager
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.telephony.TelephonyManager
import app.core.config.AppGlobals
import java.util.Calendar

/**
 * What the traffic page needs to ask NetworkStatsManager for the device's data use: the manager,
 * the subscriber to query mobile data for, and the start of today and of this month.
 */
object AppUsageHelper {

    /** Looked up on each read; null below Android M, where the service does not exist. */
    val networkStatsManager: NetworkStatsManager?
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AppGlobals.context.getSystemService(Context.NETWORK_STATS_SERVICE) as NetworkStatsManager?
        } else {
            null
        }

    /**
     * The SIM's subscriber id for [networkType] ConnectivityManager.TYPE_MOBILE (0), the id that
     * NetworkStatsManager keys mobile usage by; "" for any other network type. Needs
     * READ_PHONE_STATE: without it TelephonyManager throws SecurityException to the caller.
     */
    @SuppressLint("MissingPermission", "HardwareIds")
    fun getSubscriberId(context: Context, networkType: Int): String? {
        if (networkType == ConnectivityManager.TYPE_MOBILE) {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            return tm.subscriberId
        }
        return ""
    }

    /** Midnight at the start of today, local time, in epoch milliseconds. */
    fun getTodayStartTime(): Long = startOfToday().timeInMillis

    /** Midnight on the first day of this month, local time, in epoch milliseconds. */
    fun getMonthStartTime(): Long = startOfToday().apply { set(Calendar.DAY_OF_MONTH, 1) }.timeInMillis

    private fun startOfToday(): Calendar = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
}
