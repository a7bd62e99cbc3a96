/*
 * An activity that runs a staged Wi-Fi evaluation, shown as a pager of steps with a loading tab
 * for each step. launch reads the current Wi-Fi info and chooses between the cached result screen
 * and this activity, passing the Wi-Fi info as an extra. handleArguments reads that extra back.
 * The base task-run class receives scanTask through createRunnableInfo. startFunctionAnimation and
 * updateProgress then drive the pager and tabs for each EvaluationType, and the final type plays a
 * closing animation and calls runDelayedExit.
 */
package com.privevex.server.ctsunion.function.networkevaluation

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import app.tracker.TrackerFacade
import app.ui.binding2.NetworkEvaluationBinding
import app.ads.page.AdPage
import app.network.evaluation.EvaluationCache
import app.network.evaluation.NetworkDisconnectObserver
import app.network.evaluation.NetworkEvaluationPagerAdapter
import app.network.evaluation.ShowResultRunnable
import app.network.evaluation.WifiStateViewModel
import evaluation.model.EvaluationType
import app.network.wifi.WifiHelper
import com.privevex.server.ctsunion.R
import com.privevex.server.ctsunion.base.FreBaseTaskRunActivity
import com.privevex.server.ctsunion.function.network.FreIWifiInfo
import com.privevex.server.ctsunion.function.result.FreResultActivity

class NetworkEvaluationActivity: FreBaseTaskRunActivity<WifiStateViewModel, NetworkEvaluationBinding>() {
    /**
     * Created once per instance and handed to the base class through createRunnableInfo; it holds
     * a reference to this activity.
     */
    private val scanTask: Runnable = ShowResultRunnable(this)
    lateinit var wifiInfo:FreIWifiInfo

    companion object {
        fun launch(context: Context) {
            // With no current Wi-Fi info, nothing is opened at all.
            val wifiEntity = WifiStateViewModel.getCurrentWifiInfo() ?: return
            // A recent evaluation of the same Wi-Fi skips the scan and opens the result screen
            // directly.
            if (EvaluationCache.isRecentlyEvaluated(context, wifiEntity)) {
                FreResultActivity.start(context, FreNetworkEvaluationResultProvider(), AdPage.SECURITY_CHECK)
            } else {
                val intent = Intent(context, NetworkEvaluationActivity::class.java)
                // If an instance of this activity is already in the task, the activities above it
                // are cleared.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                // This key must match the one read in handleArguments.
                intent.putExtra("key_wifi_entity", wifiEntity)
                context.startActivity(intent)
            }
        }
        const val defaultCode = 0

        /** The same as launch, for Java callers. */
        @JvmStatic
        fun start(context: Context) = launch(context)
    }

    override fun getLayoutId(): Int {
       return R.layout.fre_activity_network_evaluation_layout
    }

    override fun getViewModelClass(): Class<WifiStateViewModel> {
        return WifiStateViewModel::class.java
    }

    override fun handleArguments(arguments: Bundle) {
        // The !! throws if the extra is missing, so the activity has to be opened through launch
        // or start for wifiInfo to be set.
        wifiInfo = arguments.getParcelable("key_wifi_entity")!!
    }

    override fun createRunnableInfo(context: Context): FreBaseTaskRunActivity.RunnableInfo {
         return FreBaseTaskRunActivity.RunnableInfo(
             scanTask, 1000, ""
         )
    }

    override fun initListeners() {
        // Observing with this activity as lifecycle owner ties the observer's updates to the
        // activity's lifecycle.
        viewModel.wifiAvailable.observe(this, NetworkDisconnectObserver(this))
    }

    override fun initView() {
        // A Wi-Fi scan is requested before the pager is built.
        WifiHelper.getInstance().wifiManager.startScan()
        binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.viewPager.adapter = NetworkEvaluationPagerAdapter(this)
        // The page limit equals the number of evaluation types, so pages on either side of the
        // current one stay created instead of being rebuilt on each step.
        binding.viewPager.offscreenPageLimit = EvaluationType.values().size
        // Swiping is disabled, so pages change only when startFunctionAnimation sets currentItem.
        binding.viewPager.isUserInputEnabled = false

        TrackerFacade.track("event_security_check_page_show")
    }

    fun startFunctionAnimation(functionType: EvaluationType) {
        // Steps only advance while still connected over Wi-Fi
        if (!wifiAvailable()) return
        // For example, CYBER_SECURITY moves the pager to page 2 and starts tabTwo loading, while
        // DEVICE_SIGNAL leaves the page unchanged and ends the flow with the animation and
        // runDelayedExit.
        when (functionType) {
            EvaluationType.INTERNET_INFORMATION -> {
                binding.viewPager.currentItem = 1
                binding.tabOne.startLoading()
            }
            EvaluationType.CYBER_SECURITY -> {
                binding.viewPager.currentItem = 2
                binding.tabTwo.startLoading()
            }
            EvaluationType.INTERNET_SPEED -> {
                binding.viewPager.currentItem = 3
                binding.tabThree.startLoading()
            }
            EvaluationType.DEVICE_SIGNAL -> {
                binding.tabFour.startLoading()
                binding.loadingAnimation.setImageAssetsFolder("lottie/evaluation/over/images")
                binding.loadingAnimation.setAnimation("lottie/evaluation/over/data.json")
                // A Lottie repeatCount of 1 plays the animation once and then repeats it once
                // more.
                binding.loadingAnimation.repeatCount = 1
                binding.loadingAnimation.playAnimation()
                runDelayedExit()
            }
        }
    }

    /**
     * Only the tab indicators are touched here, with no page change and no Wi-Fi check, unlike
     * startFunctionAnimation.
     */
    fun updateProgress(type: EvaluationType,progress:Float) {
       when (type) {
            EvaluationType.INTERNET_INFORMATION -> {
                binding.tabOne.setProgress(progress)
            }
            EvaluationType.CYBER_SECURITY -> {
                binding.tabTwo.setProgress(progress)
            }
            EvaluationType.INTERNET_SPEED -> {
                binding.tabThree.setProgress(progress)
            }
            EvaluationType.DEVICE_SIGNAL ->{
                binding.tabFour.setProgress(progress)
            }
        }
    }

    /**
     * On API 23 and above, this checks whether the active network's transport is Wi-Fi, and
     * missing capabilities count as false; older versions use the NetworkInfo type and connection
     * state instead.
     */
    private fun wifiAvailable(): Boolean {
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
            return networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                ?: false
        } else {
            val networkInfo = connectivityManager.activeNetworkInfo
            return networkInfo != null && networkInfo.isConnected &&
                    networkInfo.type == ConnectivityManager.TYPE_WIFI
        }
    }
}
