package com.privevex.server.ctsunion.function.traffic

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.dialog.NonCancelableDialog
import app.traffic.settings.TrafficStateLoadCoroutine
import app.traffic.settings.TrafficWarnViewModel
import app.ui.binding2.AlertConfigInputBinding
import com.privevex.server.ctsunion.R
import com.privevex.server.ctsunion.base.FreBaseTaskRunActivity
import kotlinx.coroutines.launch
import traffic.ui.FinishSettingObserver
import traffic.ui.NoOpSettingRunnable
import traffic.ui.TrafficSwitchObserver

/**
 * The data-use warning settings: the limit typed in and its unit (MB or GB), saved by the
 * binding's save button through TrafficWarnSaver. The page closes once a save has stored both.
 */
class FreTrafficSettingActivity : FreBaseTaskRunActivity<TrafficWarnViewModel, AlertConfigInputBinding>() {

    /** Shown while the view model's loadingState is true (TrafficSwitchObserver). */
    @JvmField
    val loadingDialog = NonCancelableDialog()

    override fun closeActivity() {
        finish()
    }

    override fun getViewModelClass(): Class<TrafficWarnViewModel> {
        return TrafficWarnViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fre_traffic_setting_activity
    }

    override fun initView() {
        binding.setModel(viewModel.wifiStatus)
        viewModel.loadingState.observe(this, TrafficSwitchObserver(this))
        viewModel.lastUpdateTime.observe(this, FinishSettingObserver(this))
        // The form starts from the saved limit and unit.
        val model = viewModel
        model.viewModelScope.launch { TrafficStateLoadCoroutine(model) }
    }

    override fun createRunnableInfo(context: Context): FreBaseTaskRunActivity.RunnableInfo {
        return FreBaseTaskRunActivity.RunnableInfo(NoOpSettingRunnable.INSTANCE, 0L, "")
    }

    companion object {
        const val DEFAULT_STATE = 0

        /** The same constant under the name the setting observers read. */
        const val CLASS_INIT = DEFAULT_STATE

        @JvmStatic
        fun launch(context: Context) {
            val intent = Intent(context, FreTrafficSettingActivity::class.java)
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
