/*
 * Keeps mobile-network signal readings as SimInfo values in AtomicReferences. start registers a
 * listener that writes only the dBm into the private cached reading. It clears that reading when
 * the strength is null, READ_PHONE_STATE is missing or reading the value fails, and getCachedInfo
 * returns whatever is left. CellInfoListener refreshes a caller-supplied reference from the
 * registered cells and stamps lastUpdateTime. fetchSimInfo builds a fresh reading from the current
 * cell list and falls back to the cache when fine location is denied or no cells are listed.
 */
package app.device.signal

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.CellInfo
import android.telephony.CellInfoCdma
import android.telephony.CellInfoGsm
import android.telephony.CellInfoLte
import android.telephony.CellInfoNr
import android.telephony.CellInfoWcdma
import android.telephony.PhoneStateListener
import android.telephony.SignalStrength
import android.telephony.SubscriptionInfo
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import app.common.getContext
import com.privevex.server.ctsunion.App
import app.tracker.util.TrackLogger
import java.util.concurrent.atomic.AtomicReference

object CellSignalMonitor {

    /**
     * Only the listener that start registers writes here; it is null before the first callback and
     * after any clear.
     */
    private val lastSimInfo = AtomicReference<SimInfo>()
    val lastSimInfoAlt = AtomicReference<SimInfo>()
    val lastSimInfoRef = AtomicReference<SimInfo>()
    /**
     * Wall-clock millis of the latest CellInfoListener update; postValue lets binder-thread
     * callbacks set it, and observers receive it on the main thread.
     */
    val lastUpdateTime = MutableLiveData<Long>()

    /**
     * A failure, such as a failed cast or an exception from listen, is printed rather than thrown,
     * and no listener is then registered.
     */
    fun start(application: Application) {
        runCatching {
            val tel =
                application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            tel.listen(SignalStrengthListener(lastSimInfo, tel), PhoneStateListener.LISTEN_SIGNAL_STRENGTHS)
        }.onFailure {
            it.printStackTrace()
        }
    }

    /**
     * One network reading; equals and hashCode cover all five fields, while toString leaves out
     * valid.
     */
    class SimInfo(
        @JvmField
        var dbm: Int? = 0,
        @JvmField
        var netType: String? = null,
        @JvmField
        var carrier: String? = null,
        @JvmField
        var level: Int = 0,
        @JvmField
        var valid: Boolean = true,
    ) {
        override fun toString(): String {
            return "SimInfo(dmb=$dbm, netType=$netType, carrier=$carrier, level=$level)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SimInfo) return false

            if (dbm != other.dbm) return false
            if (netType != other.netType) return false
            if (carrier != other.carrier) return false
            if (level != other.level) return false
            if (valid != other.valid) return false

            return true
        }

        override fun hashCode(): Int {
            var result = dbm?.hashCode() ?: 0
            result = 31 * result + (netType?.hashCode() ?: 0)
            result = 31 * result + (carrier?.hashCode() ?: 0)
            result = 31 * result + level
            result = 31 * result + (if (valid) 1 else 0)
            return result
        }
    }

    /**
     * Fills the reference its caller passes in for one subscription; start does not register this
     * listener.
     */
    class CellInfoListener(
        val info: AtomicReference<SimInfo>,
        val subscription: SubscriptionInfo
    ) : PhoneStateListener() {

        /**
         * A null list leaves the reading as it is, but the timestamp is still posted.
         */
        override fun onCellInfoChanged(cellInfo: MutableList<CellInfo>?) {
            super.onCellInfoChanged(cellInfo)
            fillCellInfo(cellInfo, info, subscription)
            lastUpdateTime.postValue(System.currentTimeMillis())
        }

        /**
         * The ASU argument goes unused; the full cell list is re-read instead, which needs
         * ACCESS_FINE_LOCATION, and without it nothing is written or stamped.
         */
        override fun onSignalStrengthChanged(asu: Int) {
            super.onSignalStrengthChanged(asu)
            val tm = getContext(this).getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            if (tm != null
                && ContextCompat.checkSelfPermission(
                    getContext(this), Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                fillCellInfo(tm.allCellInfo, info, subscription)
                lastUpdateTime.postValue(System.currentTimeMillis())
            }
        }

    }

    private class SignalStrengthListener(
        val info: AtomicReference<SimInfo>,
        tm: TelephonyManager
    ) : PhoneStateListener(){
        override fun onSignalStrengthsChanged(signalStrength: SignalStrength?) {
            super.onSignalStrengthsChanged(signalStrength)
            // Clearing rather than keeping the old value makes getCachedInfo return null instead
            // of a stale reading.
            if (signalStrength == null) {
                info.set(null)
                return
            }
            TrackLogger.log("sim::dbm" + signalStrength.isGsm)
            try {
                if (ContextCompat.checkSelfPermission(
                        App.get(),
                        Manifest.permission.READ_PHONE_STATE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    info.set(null)
                    return
                }
                try {
                    // getDbm is found by reflection at run time; if it is absent, not public or
                    // yields no Int, the inner catch clears the reading.
                    val method = SignalStrength::class.java.getMethod("getDbm")
                    // Only dbm is written, so a reading created here keeps netType and carrier
                    // null, level 0 and valid true.
                    getOrCreateInfo(info).dbm = (
                        method.invoke(signalStrength)
                    ) as Int
                } catch (e: Exception) {
                    e.printStackTrace()
                    info.set(null)
                }
            } catch (e: Exception) {
                info.set(null)
            }
        }
    }

    /** A new, default reading: Wi-Fi fills it in the same shape as a SIM's. */
    fun SignalData(): SimInfo = SimInfo()

    /**
     * Creates and stores a default SimInfo when the reference is empty, so callers can set fields
     * in place and later calls get the same object.
     */
    fun getOrCreateInfo(ref: AtomicReference<SimInfo>): SimInfo {
        var info = ref.get()
        if (info == null) {
            info = SimInfo()
            ref.set(info)
        }
        return info
    }

    /**
     * An unreported dBm (Integer.MAX_VALUE) becomes -100; otherwise dBm is asuLevel minus 140, so
     * an ASU of 50 gives -90.
     */
    fun getNrDbm(cellInfo: CellInfoNr): Int {
        return if (cellInfo.cellSignalStrength.dbm == Integer.MAX_VALUE) -100 else (cellInfo.cellSignalStrength.asuLevel - 140)
    }

    /**
     * LTE maps to 4G, WCDMA to 3G, GSM to 2G and, from API 29, NR to 5G; CDMA and other kinds
     * leave ref untouched. Each branch takes the carrier from the subscription on API 22 and
     * above, and resets valid to true.
     */
    private fun fillCellInfo(
        cellInfos: List<CellInfo>?,
        ref: AtomicReference<SimInfo>,
        subscriptionInfo: SubscriptionInfo
    ) {
        // Each cell list refreshes the stored SimInfo in place.
        if (cellInfos == null) {
            return
        }
        // Every registered, recognised cell writes into the same SimInfo, so the last such cell
        // in the list decides the stored values.
        cellInfos.forEach { cellInfo ->
            if (!cellInfo.isRegistered) return@forEach
            when {
                cellInfo is CellInfoLte -> {
                    val dbm = cellInfo.cellSignalStrength.dbm
                    val level = cellInfo.cellSignalStrength.level
                    val newInfo = getOrCreateInfo(ref)
                    newInfo.netType = "4G"
                    newInfo.dbm = dbm
                    newInfo.carrier =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                            subscriptionInfo.carrierName?.toString()
                        } else null
                    newInfo.level = level
                    newInfo.valid = true
                }
                cellInfo is CellInfoWcdma -> {
                    val dbm = cellInfo.cellSignalStrength.dbm
                    val level = cellInfo.cellSignalStrength.level
                    val newInfo = getOrCreateInfo(ref)
                    newInfo.netType = "3G"
                    newInfo.dbm = dbm
                    newInfo.carrier =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                            subscriptionInfo.carrierName?.toString()
                        } else null
                    newInfo.level = level
                    newInfo.valid = true
                }
                cellInfo is CellInfoGsm -> {
                    val dbm = cellInfo.cellSignalStrength.dbm
                    val level = cellInfo.cellSignalStrength.level
                    val newInfo = getOrCreateInfo(ref)
                    newInfo.netType = "2G"
                    newInfo.dbm = dbm
                    newInfo.carrier =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                            subscriptionInfo.carrierName?.toString()
                        } else null
                    newInfo.level = level
                    newInfo.valid = true
                }
                // The API check is evaluated first, so CellInfoNr, added in API 29, is only tested
                // for on devices that have it.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && cellInfo is CellInfoNr -> {
                    val dbm = getNrDbm(cellInfo)
                    val level = cellInfo.cellSignalStrength.level
                    val newInfo = getOrCreateInfo(ref)
                    newInfo.netType = "5G"
                    newInfo.dbm = dbm
                    newInfo.carrier =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                            subscriptionInfo.carrierName?.toString()
                        } else null
                    newInfo.level = level
                    newInfo.valid = true
                }
            }
        }
    }

    fun getCachedInfo(): SimInfo? {
        return lastSimInfo.get()
    }

    /**
     * Returns the cache when fine location is denied or the list is null or empty. It returns null
     * when no registered cell matches or anything throws. Unlike fillCellInfo, the first
     * recognised cell wins, and CDMA maps to 3G.
     */
    fun fetchSimInfo(context: Context): SimInfo? {
        runCatching {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val permissionCheck = ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                return getCachedInfo()
            }
            val cellInfos = tm.allCellInfo
            if (cellInfos.isNullOrEmpty()) {
                return getCachedInfo()
            }
            // Unregistered cells and unmatched types yield null, so the search moves on to the
            // next cell.
            val cellInfo = tm.allCellInfo.firstNotNullOfOrNull { cellInfo ->
                if (!cellInfo.isRegistered) return@firstNotNullOfOrNull null
                // network operator name from the application-wide telephony service
                val operatorManager =
                    App.get().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
                val carrier: String? =
                    if (operatorManager == null) "" else operatorManager.networkOperatorName
                // A missing service gives an empty carrier, not null; constructor calls below
                // leave valid at its default true.
                when {
                    cellInfo is CellInfoLte -> {
                        SimInfo(
                            cellInfo.cellSignalStrength.dbm,
                            "4G",
                            carrier,
                            cellInfo.cellSignalStrength.level,
                        )
                    }
                    cellInfo is CellInfoCdma -> {
                        SimInfo(
                            cellInfo.cellSignalStrength.dbm,
                            "3G",
                            carrier,
                            cellInfo.cellSignalStrength.level,
                        )
                    }
                    cellInfo is CellInfoWcdma -> {
                        SimInfo(
                            cellInfo.cellSignalStrength.dbm,
                            "3G",
                            carrier,
                            cellInfo.cellSignalStrength.level,
                        )
                    }
                    cellInfo is CellInfoGsm -> {
                        SimInfo(
                            cellInfo.cellSignalStrength.dbm,
                            "2G",
                            carrier,
                            cellInfo.cellSignalStrength.level,
                        )
                    }
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && cellInfo is CellInfoNr -> {
                        SimInfo(
                            getNrDbm(cellInfo),
                            "5G",
                            carrier,
                            cellInfo.cellSignalStrength.level,
                        )
                    }
                    else -> null
                }
            }
            return cellInfo
        }.onFailure {
            it.printStackTrace()
            // Any exception gives null here, not the cached reading.
            return null
        }
        return null
    }

    /**
     * getDeclaredMethod searches only the manager's own runtime class, not its superclasses; any
     * failure or non-Int result gives null.
     */
    fun getSimSlotIndex(manager: SubscriptionManager, simId: Int): Int? {
        try {
            val method = manager.javaClass
                .getDeclaredMethod("getSlotIndex", Int::class.javaPrimitiveType)
            method.isAccessible = true
            return method.invoke(manager, simId) as? Int
        } catch (e: Throwable) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Without READ_PHONE_STATE, checked against the App context, the manager is not queried and
     * null is returned.
     */
    fun getActiveSubscription(index: Int, manager: SubscriptionManager): SubscriptionInfo? {
        val state =
            ContextCompat.checkSelfPermission(App.get(), Manifest.permission.READ_PHONE_STATE)
        if (state == PackageManager.PERMISSION_GRANTED) {
            return manager.getActiveSubscriptionInfoForSimSlotIndex(index)
        }
        return null
    }

}
