/*
 * Keeps one process-wide monitor that turns battery broadcasts into a single mutable BatteryInfo
 * snapshot and posts it through LiveData. Construction registers a receiver for battery-changed,
 * power-connected and power-disconnected actions. The sticky battery intent returned at
 * registration feeds the first update. Each battery-changed intent runs updateBatteryInfo, which
 * reads the intent extras and derives capacity, charge rate and remaining times, falling back to
 * stored or computed values when system sources give nothing. The "battery" preferences hold the
 * last charge speed and the fast-charge switch; changes to that switch adjust fastChargeRate, and
 * unplugging clears it.
 */
package app.battery

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.BatteryManager
import android.os.Build
import android.os.IInterface
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.core.config.AppGlobals
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.math.BigDecimal
import java.math.RoundingMode

internal class BatteryMonitor : SharedPreferences.OnSharedPreferenceChangeListener {
	private val batteryManager: BatteryManager? =
		AppGlobals.context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
	private val preferences = AppGlobals.context.getSharedPreferences("battery", Context.MODE_PRIVATE).apply {
		registerOnSharedPreferenceChangeListener(this@BatteryMonitor)
	}
	val batteryInfoLiveData = MutableLiveData<BatteryInfo?>()
	private val chargingLiveData = MutableLiveData<Boolean?>()
	val receiver: BatteryReceiver
	/**
	 * The same instance is mutated and reposted on every update, so observers always receive this
	 * one object.
	 */
	private val batteryInfo = BatteryInfo()

	//最初电池容量
	private var startCapacity = 0.0

	//最后电池容量
	private var lastCapacity = 0.0

	//充电回调次数
	private var chargeSamples = 0

	/**
	 * Returns 0 when the file is missing, empty, unreadable or not an integer, and callers treat 0
	 * as "no value".
	 */
	fun readIntFromFile(path: String): Int {
		val file = File(path)
		if (!file.exists()) return 0

		var value = 0
		try {
			value = BufferedReader(FileReader(file)).use { br ->
				br.readLine().toInt()
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
		return value
	}

	/**
	 * Fills batteryInfo in place from the intent, then from reflection, preferences and sysfs, and
	 * posts it twice: once inside setPowerConnected and once at the end.
	 */
	fun updateBatteryInfo(battery: Intent) {
		val isFastChargeEnable = preferences.getBoolean("fast_charge_enable", false)
		batteryInfo.batteryScale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, 0)
		batteryInfo.batteryLevel = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)
		if (batteryInfo.batteryScale > 0) {
			// Integer division, so level 45 with scale 200 gives 22; a scale of 0 keeps the
			// previous percent.
			batteryInfo.batteryPercent = batteryInfo.batteryLevel * 100 / batteryInfo.batteryScale
		}
		batteryInfo.health = battery.getIntExtra(BatteryManager.EXTRA_HEALTH, 0)
		batteryInfo.status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
		batteryInfo.isCharging = batteryInfo.status == BatteryManager.BATTERY_STATUS_CHARGING
		batteryInfo.technology = battery.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY)
		// The extra is in tenths of a degree, so 305 becomes 30.5.
		batteryInfo.temperature = battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0).toDouble() / 10
		batteryInfo.voltage = battery.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0).toDouble()
		// Any reflection failure yields 0.0, which in turn makes userCapacity 0.
		batteryInfo.batteryCapacity = try {
			val clazz = Class.forName("com.android.internal.os.PowerProfile")
			val powerProfile = clazz.getConstructor(Context::class.java)
				.newInstance(AppGlobals.context)
			clazz.getMethod("getAveragePower", String::class.java)
				.invoke(powerProfile, "battery.capacity") as Double
		} catch (e: Exception) {
			e.printStackTrace()
			0.0
		}
		// Level 45 with capacity 4000 gives 0.45 × 4000 = 1800, rounded half-up to a whole number.
		batteryInfo.userCapacity = BigDecimal((batteryInfo.batteryLevel.toDouble() / 100) * batteryInfo.batteryCapacity).setScale(0, RoundingMode.HALF_UP).toDouble()
		// The baseline is taken once, from the first non-zero capacity, and is never reset; while
		// capacity is 0 it is retried on the next update.
		if (startCapacity == 0.0) startCapacity = batteryInfo.userCapacity
		// The average gain per counted sample, computed before this reading is counted; for
		// example, a start of 1800, a current 1900 and 4 samples give 25.0.
		val chargeRate = if (chargeSamples == 0 || !batteryInfo.isCharging) 0.0 else (batteryInfo.userCapacity - startCapacity) / chargeSamples
		// Counts a sample only when the capacity value changed while charging, so repeated
		// broadcasts at one level do not dilute the average.
		if (batteryInfo.isCharging && lastCapacity != batteryInfo.userCapacity) {
			chargeSamples += 1
			lastCapacity = batteryInfo.userCapacity
		}
		// A rate above 100 is replaced by the stored speed; a non-positive rate reads the stored
		// speed, or 53.3 if none is stored, without saving it.
		if (chargeRate > 0) {
			batteryInfo.chargeRate = if (chargeRate > 100) {
				BigDecimal(preferences.getFloat("chargeSpeed", 53.3f).toDouble().toString())
			} else {
				BigDecimal(chargeRate.toString())
			}.setScale(2, RoundingMode.HALF_UP).toDouble()
			preferences.edit().putFloat("chargeSpeed", batteryInfo.chargeRate.toFloat()).apply()
		} else {
			batteryInfo.chargeRate = BigDecimal(preferences.getFloat("chargeSpeed", 53.3f).toDouble().toString()).setScale(2, RoundingMode.HALF_UP).toDouble()
		}
		batteryInfo.fastChargeRate = if (isFastChargeEnable) 5.0 else 0.0

		// Minutes to full: on older releases, or without a manager, the sysfs value is divided by
		// 1000 and then by 60.
		val restTemp = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || batteryManager == null) {
			readIntFromFile("/sys/class/power_supply/battery/time_to_full_now") / 1000 / 60
		} else {
			val remain: Long = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
				// A result of -1 becomes -1 / 1000 / 60 = 0 after integer division, which selects
				// the manual estimate below.
				batteryManager.computeChargeTimeRemaining()
			} else {
				// Before P the estimate is only reachable through the hidden IBatteryStats binder
				// that BatteryManager holds in mBatteryStats.
				val mBinder = BatteryManager::class.java.getDeclaredField("mBatteryStats")
					.apply { isAccessible = true }.get(batteryManager) as IInterface
				val computeChargeTimeRemaining = runCatching {
					Class.forName("com.android.internal.app.IBatteryStats").getMethod("computeChargeTimeRemaining")
				}.getOrNull()
				if (computeChargeTimeRemaining != null) {
					var remainTemp = try {
						(computeChargeTimeRemaining.invoke(mBinder) as Number).toLong()
					} catch (e: Exception) {
						e.printStackTrace()
						0L
					}
					// Negative estimates are clamped to 0 so they also take the manual path.
					if (remainTemp < 0L) {
						remainTemp = 0
					}
					remainTemp
				} else {
					0L
				}
			}
			// Milliseconds to whole minutes: 5400000 gives 90.
			remain.toInt() / 1000 / 60
		}
		// With capacity 4000, user capacity 1800 and rate 25, the estimate is 2200 / 25 = 88
		// minutes.
		batteryInfo.chargingRemainTime = if (restTemp == 0) {
			//系统接口不行，手动计算下
			((batteryInfo.batteryCapacity - batteryInfo.userCapacity) / batteryInfo.chargeRate).toInt()
		} else {
			restTemp
		}
		//快充开启则按快充速率修正剩余时间
		if (isFastChargeEnable) {
			// With fast rate 5 and rate 25, this gives (1 − 0.2) × 88 = 70.4, truncated to 70.
			batteryInfo.chargingRemainTime = ((1 - (batteryInfo.fastChargeRate / batteryInfo.chargeRate)) * batteryInfo.chargingRemainTime).toInt()
		}
		batteryInfo.consumptionRate = BigDecimal(1.8.toString()).setScale(2, RoundingMode.HALF_UP).toDouble()
		// Without a sysfs value, 1800 / 1.8 gives 1000 minutes.
		var emptyRemainTemp = readIntFromFile("/sys/class/power_supply/battery/time_to_empty_now") / 1000 / 60
		batteryInfo.timeToEmpty = if (emptyRemainTemp > 0) {
			emptyRemainTemp
		} else {
			((batteryInfo.userCapacity - 0) / batteryInfo.consumptionRate).toInt()
		}

		//连接电源 充电状态回调
		setPowerConnected(batteryInfo.isCharging)
		// Read after setPowerConnected, so the final powerConnected comes from any non-zero plug
		// source and overrides the value set from isCharging.
		batteryInfo.plugged = battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)
		batteryInfo.powerConnected = batteryInfo.plugged > 0
		batteryInfoLiveData.postValue(batteryInfo)
	}

	fun setPowerConnected(isCharging: Boolean) {
		batteryInfo.powerConnected = isCharging
		batteryInfoLiveData.postValue(batteryInfo)
		chargingLiveData.postValue(isCharging)
	}

	/**
	 * Only the fast_charge_enable key is acted on; a null key matches nothing. Remaining times are
	 * not recomputed until the next battery broadcast.
	 */
	override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
		when {
			TextUtils.equals(key, "fast_charge_enable") -> {
				if (preferences.getBoolean("fast_charge_enable", false)) {
					batteryInfo.fastChargeRate = 5.0
					setPowerConnected(batteryInfo.isCharging)
					batteryInfoLiveData.postValue(batteryInfo)
				} else {
					batteryInfo.fastChargeRate = 0.0
					setPowerConnected(batteryInfo.isCharging)
					batteryInfoLiveData.postValue(batteryInfo)
				}
			}
		}
	}

	/**
	 * Runs after the property initializers above it, so preferences and batteryInfo already exist
	 * when the first update uses them.
	 */
	init {
		val intentFilter = IntentFilter()
		intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED)
		intentFilter.addAction(Intent.ACTION_POWER_CONNECTED)
		intentFilter.addAction(Intent.ACTION_POWER_DISCONNECTED)
		intentFilter.priority = 1000
		receiver = BatteryReceiver()
		// For battery-changed, registration returns the current sticky intent; if it is null, the
		// default snapshot is posted instead.
		AppGlobals.context.registerReceiver(receiver, intentFilter)?.also {
			updateBatteryInfo(it)
		} ?: let {
			batteryInfoLiveData.postValue(batteryInfo)
		}
	}

	/**
	 * Battery 状态信息
	 */
	class BatteryInfo {
		var batteryScale = 0
		var batteryLevel = 0
		@JvmField
		var batteryPercent = 0
		var health = 0
		/**
		 * True only for the charging status, so a full battery that is still plugged in reports
		 * false here.
		 */
		var isCharging = false
		var plugged = 0
		var status = 0
		@JvmField
		var technology: String? = null

		/**
		 * 摄氏温度
		 */
		@JvmField
		var temperature = 0.0

		/**
		 * 电压
		 */
		@JvmField
		var voltage = 0.0
		var powerConnected = false

		/**
		 * 电池实际容量
		 */
		@JvmField
		var batteryCapacity = 0.0

		/**
		 * 用户显示的电池容量
		 */
		@JvmField
		var userCapacity = 0.0

		/**
		 * 充电速率xxmA/h
		 */
		var chargeRate = 0.0

		/**
		 * 快充充电速率xxmA/h
		 */
		var fastChargeRate = 0.0

		/**
		 * 耗电速率xxmA/h
		 */
		var consumptionRate = 0.0

		/**
		 * 充满剩余时间
		 */
		var chargingRemainTime = 0

		/**
		 * 用完剩余时间
		 */
		@JvmField
		var timeToEmpty = 0
		override fun toString(): String {
			return "BatteryInfo{" +
					"batteryScale=" + batteryScale +
					", batteryLevel=" + batteryLevel +
					", batteryPercent=" + batteryPercent +
					", health=" + health +
					", isCharging=" + isCharging +
					", plugged=" + plugged +
					", status=" + status +
					", technology='" + technology + '\'' +
					", temperature=" + temperature + " ℃" +
					", voltage=" + voltage + "mV" +
					", powerConnected=" + powerConnected +
					", batteryCapacity=" + batteryCapacity + "mAh" +
					", userCapacity=" + userCapacity + "mAh" +
					", chargeRate=" + chargeRate + "mAh" +
					", fastChargeRate=" + fastChargeRate + "mAh" +
					", consumptionRate=" + consumptionRate + "mAh" +
					", chargingRemainTime=" + chargingRemainTime + "min" +
					", timeToEmpty=" + timeToEmpty + "min" +
					'}'
		}
	}

	/**
	 * Being inner gives access to the monitor's state. Clearing fast_charge_enable on disconnect
	 * triggers onSharedPreferenceChanged, which zeroes fastChargeRate.
	 */
	inner class BatteryReceiver : BroadcastReceiver() {
		override fun onReceive(context: Context, intent: Intent) {
			if (intent.action == null) return
			when (intent.action) {
				Intent.ACTION_BATTERY_CHANGED -> {
					updateBatteryInfo(intent)
				}
				Intent.ACTION_POWER_CONNECTED -> {
					setPowerConnected(true)
				}
				Intent.ACTION_POWER_DISCONNECTED -> {
					setPowerConnected(false)
					preferences.edit().putBoolean("fast_charge_enable", false).apply()
				}
			}
		}
	}

	companion object {
		/**
		 * Built on the first read; the second null check inside the lock stops a thread that was
		 * waiting from building another monitor.
		 */
		@SuppressLint("StaticFieldLeak")
		var instance: BatteryMonitor? = null
			get() {
				if (field == null) {
					synchronized(BatteryMonitor::class.java) {
						if (field == null) {
							field = BatteryMonitor()
						}
					}
				}
				return field
			}

		/** The monitor the lazy getter of instance synchronizes on. */
		@JvmField
		val LOCK: Any = BatteryMonitor::class.java
	}
}
