/*
 * Scans for nearby Bluetooth devices behind a rotating radar animation and hands the list to the
 * view model. launch checks that Bluetooth and location services are on and opens the page only
 * then; otherwise it shows a toast and a confirm dialog. initView starts the chained rotate
 * animations, starts discovery and registers deviceReceiver, which fills results. ticker then
 * steps through results showing MAC addresses and finally publishes them to viewModel.devices,
 * which ScanFinishObserver watches. onDestroy stops the ticker, discovery, the receiver and the
 * animation view.
 */
package com.privevex.server.ctsunion.function.camera

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.fragment.app.FragmentActivity
import app.tracker.TrackerFacade
import app.net.header.DeviceInfo
import app.ui.binding2.BaseFourImageBinding
import app.dialog.ConfirmDialog
import app.dialog.DialogItem
import app.camera.flow.DevicesViewModel
import app.camera.flow.EnableBluetoothAction
import app.camera.flow.FirstScanAnimationAction
import app.camera.flow.LocationSettingsAction
import app.camera.flow.ResultPageStarter
import app.camera.flow.ScanFinishObserver
import app.camera.flow.SecondScanAnimationAction
import com.blankj.utilcode.util.ToastUtils
import com.privevex.server.ctsunion.R
import com.privevex.server.ctsunion.base.FreBaseTaskRunActivity

class FreScanCameraActivity : FreBaseTaskRunActivity<DevicesViewModel, BaseFourImageBinding>() {

    /**
     * Filled by deviceReceiver on the main thread, with name-matched camera devices at the front.
     */
    @JvmField
    val results = ArrayList<FreCameraResultBean>()
    @JvmField
    val handler2 = Handler(Looper.getMainLooper())
    /**
     * Delay between ticker steps.
     */
    val intervalMs = 1000L
    @JvmField
    var radarAnimation: RotateAnimation? = null
    /**
     * The next results index ticker shows; it counts from 0 through 5, and one more step
     * publishes.
     */
    var scanIndex: Int = 0
    @JvmField
    val ticker = object : Runnable {
        override fun run() {
            if (scanIndex <= 5) {
                if (results.size > scanIndex) {
                    binding.titleText1.text = results[scanIndex].deviceMac
                }
                scanIndex++
                handler2.postDelayed(this, intervalMs)
            } else {
                viewModel.devices.value = results
            }
        }
    }
    /**
     * Collects each distinct named device once; foundNames dedupes by name, so a second device
     * with the same name is dropped even if its address differs.
     */
    val deviceReceiver = object : BroadcastReceiver() {
        val foundNames = ArrayList<String>()

        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "android.bluetooth.device.action.FOUND" -> {
                    val device = intent.getParcelableExtra<BluetoothDevice>("android.bluetooth.device.extra.DEVICE")
                    if (device != null) {
                        val name = device.name
                        // Devices with a null or empty name are skipped.
                        if (name != null && name.isNotEmpty() && !foundNames.contains(name)) {
                            var iconRes = R.drawable.fre_ic_camera_other
                            val upperCase = name.uppercase()
                            // CAMERA is matched case-insensitively via uppercase, and the second
                            // literal is matched as written. Hits are flagged true and inserted at
                            // index 0, so the latest match leads the list.
                            if (upperCase.contains("CAMERA") || name.contains("相机")) {
                                iconRes = R.drawable.fre_ic_camera_verify
                                results.add(
                                    0, FreCameraResultBean(
                                        iconRes,
                                        name,
                                        device.address,
                                        true
                                    )
                                )
                            } else {
                                // Other devices are appended and flagged false. Major classes 256
                                // and 512 get their own icons; any other class, or a missing
                                // class, keeps the default icon.
                                val deviceClass = device.bluetoothClass
                                if (deviceClass != null) {
                                    when (deviceClass.majorDeviceClass) {
                                        256 -> iconRes = R.drawable.fre_ic_camera_phone
                                        512 -> iconRes = R.drawable.fre_ic_camera_pad
                                    }
                                }
                                results.add(
                                    FreCameraResultBean(
                                        iconRes,
                                        name,
                                        device.address,
                                        false
                                    )
                                )
                            }
                            foundNames.add(name)
                        }
                    }
                }

                "android.bluetooth.adapter.action.DISCOVERY_STARTED" -> {
                }

                "android.bluetooth.adapter.action.DISCOVERY_FINISHED" -> {
                }
            }
        }
    }

    /**
     * Gives the base class a ResultPageStarter for this activity, with 0L and the tag
     * network_devices_page.
     */
    override fun createRunnableInfo(context: Context): RunnableInfo {
        return RunnableInfo(
            ResultPageStarter(context, this),
            0L,
            "network_devices_page"
        )
    }

    override fun getViewModelClass(): Class<DevicesViewModel> = DevicesViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fre_activity_scan_camera

    /**
     * Animations are built back to front so each can receive the next. The last repeats forever
     * with no callback, scan2 gets it, and scan1 gets scan2. scan1 starts at once and is kept in
     * radarAnimation.
     */
    override fun initView() {
        binding.animationView.playAnimation()
        val endListener = buildRotateAnimation(-1, null)
        val scan2 = buildRotateAnimation(1, SecondScanAnimationAction(this, endListener))
        val scan1 = buildRotateAnimation(1, FirstScanAnimationAction(this, scan2))
        binding.imageStart.startAnimation(scan1)
        radarAnimation = scan1

        // Discovery starts only if it is not already running, so a scan in progress is not
        // restarted.
        val adapter = BluetoothAdapter.getDefaultAdapter()
        if (!adapter.isDiscovering) {
            adapter.startDiscovery()
        }

        val filter = IntentFilter().apply {
            addAction("android.bluetooth.device.action.FOUND")
            addAction("android.bluetooth.adapter.action.DISCOVERY_STARTED")
            addAction("android.bluetooth.adapter.action.DISCOVERY_FINISHED")
            addAction("android.bluetooth.adapter.action.STATE_CHANGED")
            priority = IntentFilter.SYSTEM_HIGH_PRIORITY
        }
        // Paired with unregisterReceiver in onDestroy.
        registerReceiver(deviceReceiver, filter)
        TrackerFacade.track("event_network_devices_page_show")
    }

    override fun initListeners() {
        // ScanFinishObserver reacts when ticker publishes results.
        viewModel.devices.observe(this, ScanFinishObserver(this))
    }

    override fun handleArguments(bundle: Bundle) {
        bundle.get("source")?.toString().orEmpty()
    }

    /**
     * repeat is the repeat count: -1 repeats forever, while 1 plays the 1000 ms turn twice (2 s)
     * before onEnd runs.
     */
    fun buildRotateAnimation(repeat: Int, onEnd: (() -> Unit)?): RotateAnimation {
        // 参数含义：（fromDegrees，toDegrees，pivotXType，pivotXValue，pivotYType，pivotYValue）
        // pivotXType/pivotYType：1-相对自身；pivotXValue/pivotYValue：旋转中心坐标
        val animation = RotateAnimation(
            0f, // 起始角度
            360f, // 结束角度
            Animation.RELATIVE_TO_SELF, // 旋转中心X轴类型：相对自身
            0.5f, // 旋转中心X轴坐标：自身中心
            Animation.RELATIVE_TO_SELF, // 旋转中心Y轴类型：相对自身
            0.5f  // 旋转中心Y轴坐标：自身中心
        )
        // 设置动画插值器
        animation.setInterpolator(LinearInterpolator())
        // 设置动画持续时间
        animation.duration = 1000
        // 动画结束后不保持状态
        animation.setFillAfter(false)
        animation.repeatCount = repeat
        animation.setAnimationListener(AnimationEndListener(onEnd))
        return animation
    }

    /**
     * Clears pending ticker posts so none touch the binding after destroy, cancels discovery and
     * unregisters deviceReceiver.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler2.removeCallbacksAndMessages(null)
        val adapter = BluetoothAdapter.getDefaultAdapter()
        adapter.cancelDiscovery()
        unregisterReceiver(deviceReceiver)
        binding.animationView.cancelAnimation()
    }

    /**
     * Adapts an optional callback to AnimationListener, calling it only on end.
     */
    class AnimationEndListener(private val onEnd: (() -> Unit)?) : Animation.AnimationListener {
        override fun onAnimationEnd(animation: Animation?) {
            onEnd?.invoke()
        }

        override fun onAnimationRepeat(animation: Animation?) {
        }

        override fun onAnimationStart(animation: Animation?) {
        }
    }

    companion object Launcher {
        /** Java callers reach this companion as FreScanCameraActivity.launcher. */
        @JvmField
        val launcher: Launcher = this

        /** Opens the scan page as launch does; onEnd runs once the page is started. */
        fun start(activity: FragmentActivity, source: String, onEnd: (() -> Unit)?) =
            launch(activity, source, onEnd)

        /**
         * Checks run in order. A missing adapter returns silently. If Bluetooth is off or location
         * is off, it shows a toast and returns; when the activity is valid it also shows a dialog
         * whose second button runs the matching settings action. onEnd runs only after the page is
         * started.
         */
        fun launch(activity: FragmentActivity, source: String, onEnd: (() -> Unit)?) {
            val adapter = BluetoothAdapter.getDefaultAdapter() ?: return
            if (!adapter.isEnabled) {
                ToastUtils.showShort(activity.resources.getString(R.string.fre_permission_reopen))
                if (DeviceInfo.isActivityValid(activity)) {
                    ConfirmDialog(
                        "该功能需打开蓝牙服务",
                        DialogItem("我知道了", R.drawable.fre_bg_rect_gray_corner24, R.color.fre_dialog_btn_text_gray),
                        DialogItem(
                            "去打开",
                            R.drawable.fre_bg_rect_blue_corner24,
                            R.color.fre_dialog_btn_text_blue,
                            EnableBluetoothAction.INSTANCE
                        )
                    ).show(activity, "open_bluetooth")
                }
                return
            }

            // API 28 and later ask isLocationEnabled; older versions accept either the GPS or the
            // network provider. Any exception counts as disabled.
            val enabled = try {
                val locationManagerSys = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                if (Build.VERSION.SDK_INT >= 28) {
                    locationManagerSys.isLocationEnabled
                } else {
                    locationManagerSys.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                            locationManagerSys.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                }
            } catch (e: Exception) {
                false
            }

            if (!enabled) {
                ToastUtils.showShort(activity.resources.getString(R.string.fre_permission_reopen))
                if (DeviceInfo.isActivityValid(activity)) {
                    ConfirmDialog(
                        "该功能需打开位置服务",
                        DialogItem("我知道了", R.drawable.fre_bg_rect_gray_corner24, R.color.fre_dialog_btn_text_gray),
                        DialogItem(
                            "去打开",
                            R.drawable.fre_bg_rect_blue_corner24,
                            R.color.fre_dialog_btn_text_blue,
                            LocationSettingsAction(activity)
                        )
                    ).show(activity, "open_bluetooth")
                }
                return
            }

            // source is tracked and also passed to the page as an extra.
            TrackerFacade.trackWithProperty("event_network_devices_click", "location", source)
            val intent = Intent(activity, FreScanCameraActivity::class.java)
            intent.putExtra("source", source)
            activity.startActivity(intent)
            onEnd?.invoke()
        }

        /**
         * Returns the activity's binding to static callers.
         */
        @JvmStatic
        fun bindingOf(activity: FreScanCameraActivity): BaseFourImageBinding {
            return activity.binding
        }
    }
}
