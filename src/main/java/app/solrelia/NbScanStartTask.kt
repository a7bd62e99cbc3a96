package app.solrelia

import android.util.Log
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Collects every host address of the subnet and reports them to the listener.
fun NetworkScanner2.start() {
    try {
        var i = NbScanner.startAddr and NbScanner.hostMask
        val hostCount = NbScanner.hostCount
        Log.d("mars", "hostcount is " + hostCount)
        for (hostIndex in 1..hostCount) {
            i = NbScanner.nextHost(i)
            // nextHost returns -1 for an address that is not recorded.
            if (i != -1) {
                val addr = NbScanner.ipToString(i)
                var seen = false
                // This check stops seenSsids from holding duplicates across repeated calls.
                for (name in seenSsids) {
                    if (name == addr) {
                        seen = true
                        break
                    }
                }
                if (!seen) seenSsids.add(addr)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    // The listener is still called after an exception, with the addresses collected so far.
    listener?.onNamesReceived(seenSsids)
}

/** Launch block that collects the subnet's host addresses; Java passes it to a launch call. */
class NbScanStartTask(private val scanner: NetworkScanner2, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scanner.start()
}
