package app.channel.flow

import android.content.Context
import android.net.wifi.WifiManager
import android.util.SparseIntArray
import kotlin.coroutines.Continuation
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/** Launch block of the channel scan; Java creates it as `new ChannelScanCoroutine(vm, null)`. */
class ChannelScanCoroutine(private val viewModel: ChannelViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val startTime = System.currentTimeMillis()
    val context = viewModel.getContext() ?: return
    // Maps a channel number to how many scan results use it. Keys are kept in ascending order.
    val counts = SparseIntArray()
    // A channel that no network uses counts 0, so a free channel is picked over a busy one.
    // Channel 14 is counted only where a network uses it, as few regions allow it.
    for (channel in (1..13) + (149..165 step 4)) counts.put(channel, 0)
    var noWifiSsid = false
    try {
      val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
      for (scanResult in wifiManager.scanResults) {
        // Map the frequency (MHz) to its Wi-Fi channel number
        val channel = when (scanResult.frequency) {
          2412 -> 1
          2417 -> 2
          2422 -> 3
          2427 -> 4
          2432 -> 5
          2437 -> 6
          2442 -> 7
          2447 -> 8
          2452 -> 9
          2457 -> 10
          2462 -> 11
          2467 -> 12
          2472 -> 13
          2484 -> 14
          5745 -> 149
          5765 -> 153
          5785 -> 157
          5805 -> 161
          5825 -> 165
          else -> -1
        }
        if (channel != -1) {
          counts.put(channel, counts.get(channel, 0) + 1)
          noWifiSsid = true
        }
      }
    } catch (e: Exception) {
      e.printStackTrace()
      viewModel.isEnabled.postValue(true)
      return
    }
    // Pick the channel used by the fewest networks
    val recType = if (noWifiSsid) {
      var optimized = 0
      var minCount = Int.MAX_VALUE
      for (i in 0 until counts.size()) {
        val key = counts.keyAt(i)
        val count = counts.get(key)
        // The strict comparison keeps the first minimum. Keys are ascending, so a tie goes to the
        // lowest channel number.
        if (count < minCount) {
          optimized = key
          minCount = count
        }
      }
      optimized
    } else {
      null
    }
    // Channel 1 is used when no result matched a known frequency.
    val optimizedChannel = recType ?: 1
    // Posted: the scan runs on Dispatchers.IO, and LiveData is set on the main thread only.
    viewModel.channelIndex.postValue(optimizedChannel)
    // nextInt excludes 8, so this is 6000 or 7000 ms.
    val waitTime = (Random.nextInt(6, 8) * 1000).toLong()
    if (waitTime - System.currentTimeMillis() + startTime > 0) {
      delay(waitTime - System.currentTimeMillis() + startTime)
    }
    // isLoading is not set if the scope was cancelled during the wait.
    if (scope.isActive) viewModel.isLoading.postValue(true)
  }
}
