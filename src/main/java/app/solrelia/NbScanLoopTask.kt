package app.solrelia

import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun NetworkScanner2.runLoop() {
    // Walk the subnet's host addresses, record each new one and probe it.
    var i = NbScanner.startAddr and NbScanner.hostMask
    val hostCount = NbScanner.hostCount
    for (hostIndex in 1..hostCount) {
        var addr: String
        try {
            i = NbScanner.nextHost(i)
            // The -1 stays in i, so the next nextHost call receives -1.
            if (i == -1) continue
            addr = NbScanner.ipToString(i)
            var seen = false
            for (known in seenAddresses) {
                if (known == addr) {
                    seen = true
                    break
                }
            }
            if (!seen) seenAddresses.add(addr)
        } catch (e: Exception) {
            e.printStackTrace()
            // Failing to build an address ends the whole walk.
            break
        }
        try {
            probeNetbios(addr)
        } catch (e2: Exception) {
            e2.printStackTrace()
            // A failed probe skips only this host; the walk goes on to the next.
        }
    }
    // Wait one second, then collect the results.
    delay(1000)
    // Neighbors are polled and reported even when the walk ended early.
    NetworkScanner2.pollNeighbors(this)
    listener?.onDevicesReceived(devices)
}

/** Launch block that runs the scanner's probe loop; Java passes it to a launch call. */
class NbScanLoopTask(private val scanner: NetworkScanner2, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scanner.runLoop()
}
