/*
 * Holds the selected network and the LiveData that the detail screen observes and the init
 * coroutine fills. checkPermissionsAndOpen is the entry point. It requires WiFi to be on and
 * connected, then fine location permission and location services. When something is missing it
 * asks for it, passing itself as the retry. Once everything holds, it opens the channel activity
 * and stamps lastUpdated.
 */
package app.wifi.viewmodel

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import app.base.DefaultViewModel
import app.common.getContext
import app.device.signal.LocationHelper
import app.dialog.ConfirmDialog
import app.dialog.DialogItem
import app.dialog.LocationPermissionFragment
import app.wifi.WifiHelper
import com.privevex.server.ctsunion.R
import com.privevex.server.ctsunion.function.channel.FreChannelActivity
import me.drakeet.support.toast.ToastCompat
import wifi.model.WifiDetailItem
import wifi.model.WifiListItem

class WifiDetailViewModel : DefaultViewModel() {
    @JvmField var wifiModel: WifiListItem? = null

    @JvmField val detailItems = MutableLiveData<List<WifiDetailItem>>()
    @JvmField val wifiNameLiveData = MutableLiveData<String>()
    /**
     * Epoch milliseconds of the last successful open; markUpdated uses setValue, so it must run on
     * the main thread.
     */
    @JvmField val lastUpdated = MutableLiveData<Long>()

    fun getActivity(): FragmentActivity? {
        return getContext(this) as? FragmentActivity
    }

    /**
     * Returns false in two cases. If the radio is off, it shows a dialog offering to turn WiFi on.
     * If the radio is on but there is no connection info, it shows a toast. Only when both checks
     * pass does it return true.
     */
    fun isWifiConnected(): Boolean {
        val wifi = WifiHelper.isWifiEnabled()
        if (!wifi) {
            // With no FragmentActivity, no dialog is shown, but the result is still false.
            getActivity()?.let { activity ->
                ConfirmDialog(
                    "该功能需连接WiFi使用",
                    DialogItem(
                        "我知道了",
                        R.drawable.bg_color_f0f0f0_10dp,
                        R.color.app_default_alpha_40,
                        {}
                    ),
                    DialogItem(
                        "打开WiFi",
                        R.drawable.bg_color_121318_10dp,
                        R.color.common_btn_text_colorPrimary,
                        { WifiHelper.openWifi() }
                    ),
                ).show(activity, "traffic")
            }
            return false
        }

        val connected = WifiHelper.getConnectedInfo()
        if (connected == null) {
            ToastCompat.makeText(
                getContext(this),
                "当前功能需连接至WiFi才可使用",
                Toast.LENGTH_SHORT
            ).show()
            return false
        }

        return true
    }

    fun markUpdated() {
        lastUpdated.value = System.currentTimeMillis()
    }

    /**
     * Opens the WiFi information channel once location permission is granted and location is on;
     * otherwise asks for the missing permission or setting.
     */
    fun checkPermissionsAndOpen() {
        // Without a FragmentActivity nothing runs, not even the WiFi check.
        val activity = getActivity() ?: return

        // 检查WiFi是否连接，未连接则提前返回
        if (!isWifiConnected()) return

        val permission = Manifest.permission.ACCESS_FINE_LOCATION
        val hasPermission = ContextCompat.checkSelfPermission(
            activity,
            permission
        ) == PackageManager.PERMISSION_GRANTED

        // 纯变量计算（无弹窗）
        val isLocationEnabled = try {
            val locationManager =
                activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // LocationManager.isLocationEnabled exists only from API 28; below that, either the
            // GPS or the network provider being on is enough.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                locationManager.isLocationEnabled
            } else {
                locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                        locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            }
        } catch (_: Exception) {
            false
        }

        val isGranted = hasPermission && isLocationEnabled

        // 核心：集中判断是否需要弹窗（任一条件不满足则弹窗）
        if (!isGranted) {
            // The retry reruns the whole method, so WiFi, permission and location are all checked
            // again before anything opens.
            val rePermissionFun: () -> Unit = {
                checkPermissionsAndOpen()
            }
            getActivity()?.let {
                val locationEnabled = LocationHelper.isLocationEnabled(it)
                val hasFineLocationPermission =
                    LocationHelper.hasFineLocationPermission(it)
                // When both are missing, the permission is requested first; location settings open
                // only once the permission is held.
                if (!locationEnabled && !hasFineLocationPermission) {
                    showPermissionDialog(rePermissionFun)
                } else if (!locationEnabled) {
                    // Opening settings registers no retry, so the user has to start the flow again
                    // after turning location on.
                    LocationHelper.openLocationSettings(it)
                } else if (!hasFineLocationPermission) {
                    showPermissionDialog(rePermissionFun)
                }
            }
            // If LocationHelper reports both conditions met, no branch runs and the method still
            // returns here without opening.
            return
        }

        // markUpdated runs only after the activity has been started.
        FreChannelActivity.startWithLocation(activity, "wifi_information")
        markUpdated()
    }

    /**
     * The callback runs only once the permission is granted and in effect; the rerun decides what
     * happens next.
     */
    fun showPermissionDialog(callback: () -> Unit) {
        val activity = getActivity() ?: return
        // getOrCreate returns one fragment per activity, so assigning resultCallback replaces any
        // callback set by an earlier request.
        val locPermissionIns =
            LocationPermissionFragment.getOrCreate(activity)
        locPermissionIns.resultCallback = object : (String) -> Unit {
            override fun invoke(p1: String) {
                // The string passed in is not used.
                callback()
            }
        }
        locPermissionIns.requestPermission(activity, "tag")
    }
}
