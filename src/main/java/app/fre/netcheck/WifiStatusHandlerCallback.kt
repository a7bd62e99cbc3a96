/*
 * Drives a timed WiFi detail check through Handler messages. A message with what 2 advances the
 * view model's progress. A message with what 1 rebuilds four detail rows for the step in arg1 and
 * re-posts itself with the next step. The rows fill in one after another until a step above 4
 * marks the check finished.
 */
package app.fre.netcheck

import android.content.Context
import android.net.wifi.WifiManager
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import com.privevex.server.ctsunion.App
import com.privevex.server.ctsunion.R
import evaluation.model.EvaluationCommonInfo
import evaluation.model.EvaluationState
import app.common.asIpv4
import app.net.header.DeviceInfo
import kotlin.math.max

class WifiStatusHandlerCallback(val presenter: WifiInfoViewModel) : Handler.Callback {
  override fun handleMessage(msg: Message): Boolean {
    // Messages with any other what value are ignored.
    when (msg.what) {
      2 -> presenter.advanceProgress()

      1 -> {
        val step = msg.arg1
        val context = App.getApplication()
        // With no wifiInfo in the presenter, no rows are published and no next step is posted, so
        // the sequence stops here.
        presenter.wifiInfo?.also {
          val data = mutableListOf<EvaluationCommonInfo>()
          // The first row has no NORMAL phase. It is LOADING below step 1 and COMPLETE from step
          // 1, and an empty capabilities string falls back to a fixed text.
          val type1 = if (step < 1) {
            EvaluationState.LOADING
          } else {
            EvaluationState.COMPLETE
          }
          data.add(
              EvaluationCommonInfo(
                  type1,
                  context.getString(
                      R.string.wifi_check_encryption_type_format,
                      if (step < 1) "" else (it.capabilities.takeIf { capabilities -> !TextUtils.isEmpty(capabilities) } ?: "无")
                  )
              )
          )

          val wifiManager =
            context.applicationContext
                .getSystemService(Context.WIFI_SERVICE) as WifiManager
          val wifiInfo = wifiManager.connectionInfo
          // Row k is NORMAL, then LOADING at step k-1, then COMPLETE from step k. For example,
          // step 1 makes this row LOADING and step 2 makes it COMPLETE.
          val type2 = when {
            step >= 2     -> EvaluationState.COMPLETE
            step + 1 >= 2 -> EvaluationState.LOADING
            else          -> EvaluationState.NORMAL
          }
          // A value shows only for a secure network whose ssid matches the current connection and
          // which has a nonzero IP. Otherwise the row stays empty even when COMPLETE. Negative
          // link speeds show as 0.
          val encryptionAlgorithm = if (
              it.isSecure && wifiInfo != null &&
              it.ssid == wifiInfo.ssid &&
              wifiInfo.ipAddress != 0 &&
              step >= 2
          ) {
            "${max(wifiInfo.linkSpeed, 0)}Mbps"
          } else ""
          data.add(
              EvaluationCommonInfo(
                  type2,
                  context.getString(
                      R.string.wifi_check_network_speed_format,
                      encryptionAlgorithm
                  )
              )
          )

          val type3 = when {
            step >= 3     -> EvaluationState.COMPLETE
            step + 1 >= 3 -> EvaluationState.LOADING
            else          -> EvaluationState.NORMAL
          }
          val ip = if (
              it.isSecure && wifiInfo != null &&
              it.ssid == wifiInfo.ssid &&
              wifiInfo.ipAddress != 0 &&
              step >= 3
          ) {
            wifiInfo.ipAddress.asIpv4
          } else ""
          data.add(
              EvaluationCommonInfo(
                  type3,
                  context.getString(
                      R.string.wifi_check_ip_address_format,
                      ip
                  )
              )
          )

          val type4 = when {
            step >= 4     -> EvaluationState.COMPLETE
            step + 1 >= 4 -> EvaluationState.LOADING
            else          -> EvaluationState.NORMAL
          }
          val address = if (
              it.isSecure && wifiInfo != null &&
              it.ssid == wifiInfo.ssid &&
              wifiInfo.ipAddress != 0 &&
              step >= 4
          ) {
            DeviceInfo.getMacAddress("wlan0")
          } else ""
          data.add(
              EvaluationCommonInfo(
                  type4,
                  context.getString(
                      R.string.wifi_check_mac_address_format,
                      address
                  )
              )
          )
          // Each step replaces the whole list with all four rows.
          presenter.items.value = data
          // A step above 4 sets finished and schedules nothing more. Lower steps post step+1.
          if (step > 4) {
            presenter.finished.value = true
          } else {
            // schedule the next detail row
            val message = presenter.handler.obtainMessage()
            message.what = 1
            message.arg1 = step + 1
            // The wait is 2000 ms between steps, except 1000 ms after step 4.
            presenter.handler.sendMessageDelayed(message, if (step >= 4) 1000 else 2000)
          }
        }
      }
    }
    // Returning false lets the Handler's own handleMessage run after this callback as well.
    return false
  }
}
