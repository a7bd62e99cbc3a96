/*
 * Finds devices on the current Wi-Fi network. Constructing a scanner writes shared NbScanner
 * fields (masks, IP address, gateway, gateway InetAddress, SSID) from WifiManager, so every reader
 * of NbScanner sees the values of the latest instance. pollNeighbors then runs
 * NbScanner.neighborCommand until its output stops changing, turns each line into a FreDeviceBean
 * through parseNeighborLine, appends new ones to devices and reports them to listener.
 * probeNetbios sends NbScanner.queryPacket as one UDP datagram to port 137, the NetBIOS name
 * service port, and cancelJobs stops the coroutine jobs that callers stored in loopJob and
 * startJob.
 */
package app.solrelia

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.wifi.ScanResult
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.text.TextUtils
import android.util.Log
import androidx.core.content.ContextCompat
import app.common.runCommand
import app.device.signal.NetUtils
import com.privevex.server.ctsunion.App
import com.privevex.server.ctsunion.function.networkevaluation.model.FreDeviceBean
import evaluation.model.DeviceInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class NetworkScanner2 {
    /**
     * Set by callers; this class only cancels them, in cancelJobs.
     */
    @JvmField var loopJob: Job? = null
    @JvmField var startJob: Job? = null

    /**
     * Grows only in pollNeighbors; duplicates are kept out with contains, so by FreDeviceBean
     * equality, and nothing here clears it.
     */
    val devices = ArrayList<FreDeviceBean>()
    /**
     * Called once for each device newly added to devices, on the coroutine running pollNeighbors.
     */
    @JvmField var listener: ScanListener? = null
    val seenAddresses: MutableList<String> = ArrayList()
    val seenSsids: MutableList<String> = ArrayList()

    init {
        val context = App.getInstance()
        val manager: WifiManager

        try {
            manager =
                context.getSystemService(Context.WIFI_SERVICE) as WifiManager
            // Set before the DHCP read, so the masks are in place even when dhcpInfo is null.
            NbScanner.hostMask = 0xffffff
            NbScanner.octetMask = 0xff
            val dhcpinfo = manager.dhcpInfo
            // Without DHCP info the address fields keep whatever an earlier instance stored.
            if (dhcpinfo != null) {
                NbScanner.ipAddress = dhcpinfo.ipAddress
                NbScanner.gatewayAddress = dhcpinfo.gateway
                NbScanner.gatewayInet = InetAddress.getByName(
                    NbScanner.intToIp(NbScanner.ipAddress)
                )
            }

            val wifiInfo: WifiInfo? = manager.connectionInfo
            if (wifiInfo != null) {
                val bssid = wifiInfo.bssid
                if (bssid != null) {
                    bssid.replace('-', ':')
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    NbScanner.updateWifiInfo()
                } else {
                    wifiInfo.macAddress
                }

                try {
                    NbScanner.ssid = wifiInfo.ssid
                } catch (e: Exception) {
                    e.printStackTrace()
                    NbScanner.ssid = "unknown_ssid"
                }
                // WifiManager gives the SSID wrapped in double quotes, so "\"HomeNet\"" becomes
                // HomeNet; a null or empty SSID becomes "unknown_ssid".
                if (!TextUtils.isEmpty(NbScanner.ssid)) NbScanner.ssid =
                    NbScanner.ssid!!.replace("\"", "")
                else NbScanner.ssid = "unknown_ssid"

                if (manager.isWifiEnabled()) {
                    val obj = manager.getConnectionInfo()

                    // The current network is picked by its quote-stripped SSID together with the
                    // networkId of the live connection, so two saved networks with the same name
                    // are told apart.
                    val configs: List<WifiConfiguration>? = manager.getConfiguredNetworks()

                    var configuration: WifiConfiguration? = null
                    if (configs != null && !configs.isEmpty()) {
                        val configIterator: Iterator<WifiConfiguration> = configs.iterator()

                        while (configIterator.hasNext()) {
                            val config = configIterator.next()

                            if (config != null) {
                                val ssid = config.SSID
                                if (!TextUtils.isEmpty(ssid)) {
                                    val ssid2 = ssid.replace("\"", "")
                                    if (NbScanner.ssid == ssid2 && obj.networkId == config.networkId) {
                                        configuration = config
                                        break
                                    }
                                }
                            }
                        }

                        if (configuration != null) {
                            when {
                                configuration.allowedKeyManagement[1] || configuration.allowedKeyManagement[2] -> {
                                }

                                configuration.allowedKeyManagement[3] -> {
                                }

                                else -> {
                                    configuration.wepKeys[0]
                                }
                            }
                        }
                    } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(
                            App.getInstance(),
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED) {
                        // Scan results are read only when there are no configured networks, and
                        // from Android M on only with coarse location permission.
                        val scanResults: List<ScanResult>? = manager.getScanResults()
                        if (scanResults != null) {
                            val resultIterator: Iterator<ScanResult> = scanResults.iterator()
                            while (resultIterator.hasNext()) {
                                val result = resultIterator.next()
                                val SSID = result.SSID.replace("\"", "")
                                // The first scan result with the connected SSID ends the search.
                                if (NbScanner.ssid == SSID) {
                                    when {
                                        result.capabilities.contains("WEP") -> {
                                        }

                                        result.capabilities.contains("PSK") -> {
                                        }

                                        result.capabilities.contains("EAP") -> {
                                        }

                                    }
                                    break
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure above is only printed; fields written before it keep their new values.
            e.printStackTrace()
        }


        try {
            NetworkInterface.getByInetAddress(NbScanner.gatewayInet)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        // Reads the neighbor table every second; once it stayed the same for three reads,
        // every new device in it is added and reported.
        @JvmStatic
        suspend fun pollNeighbors(thiz: NetworkScanner2) {
            // Constant true, so the loop ends only by the return below or by an exception.
            val repeat = true
            var same = 0
            var pre = ""
            try {
                while (repeat) {
                    val res = runCommand(NbScanner.neighborCommand).toString()
                    // Example: outputs A, A, A, A: the first read stores A, the next three raise
                    // same to 1, 2, 3, and parsing runs on the fourth, about three seconds after
                    // the first. If the first output is empty it already equals pre and counts as
                    // a repeat.
                    if (pre == res) {
                        same++
                        if (same > 2) {

                            val arrayList: List<String> = res.split("\n")
                            for (line in arrayList) {
                                Log.d("mars", "split is $line")
                                val bean = thiz.parseNeighborLine(line)
                                if (bean != null) {
                                    if (!thiz.devices.contains(bean)) {
                                        thiz.devices.add(bean)
                                        run {
                                            thiz.listener?.onDeviceReceived(bean)
                                        }
                                        Log.d("mars", "task add one $bean")
                                    }
                                }
                            }
                            // Returns after one pass over the stable output; later changes in the
                            // table need another call.
                            return
                        }
                    } else {
                        pre = res
                        same = 0
                    }

                    delay(1000)
                }
            } catch (throwable: Throwable) {
                // Catching Throwable also catches the CancellationException thrown by delay when
                // the job is cancelled, so cancellation ends the function normally after a printed
                // trace.
                throwable.printStackTrace()
            }
        }
    }

    fun parseNeighborLine(line: String): FreDeviceBean? {
        // Expected line: <ip> dev <interface> lladdr <mac> <state>
        val segments: List<String> = line.split("\\s+".toRegex())
        if (segments.size > 4) {
            try {
                val host = segments[0]
                val mac = segments[4]
                if (mac == "00:00:00:00:00:00") {
                    return null
                }
                if (!NetUtils.isValidIpv4(host)) {
                    return null
                }
                // The vendor table is keyed by the normalized MAC, while the bean keeps the MAC as
                // read from the line.
                val mac2 = NbScanner.normalizeMac(mac)
                var dev: DeviceInfo? = null
                if (MacVendorLookup.vendorByMac.containsKey(mac2)) {
                    dev = MacVendorLookup.vendorByMac.get(mac2)
                }
                // MACs missing from the table still produce a device, with vendor "Unknown".
                if (dev == null) {
                    dev = DeviceInfo(mac2, "Unknown", 6)
                }
                val p = FreDeviceBean(mac, host, dev.vendor, dev.signal)
                return p
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return null
    }

    /**
     * Sends without waiting for a reply; the 200 ms timeout applies only to receives, and none is
     * made here. Every exception is swallowed, and the socket, bound to a free local port, is
     * closed in finally.
     */
    fun probeNetbios(host: String) {
        Log.d("mars", "udp enter")
        var socket: DatagramSocket? = null
        try {
            socket = DatagramSocket()
            val addr = InetAddress.getByName(host)
            val query = NbScanner.queryPacket
            val pkt = DatagramPacket(
                query,
                query.size,
                addr,
                137
            )

            socket.soTimeout = 200 /* milliseconds */
            socket.send(pkt)
        } catch (e: SocketException) {
        } catch (e: SocketTimeoutException) {
        } catch (ioe: UnknownHostException) {
        } catch (ioex: Exception) {
        } finally {
            try {
                socket?.close()
            } catch (ax: Exception) {
                ax.printStackTrace()
            }
        }
    }

    /**
     * Null jobs are skipped and the references are kept; cancelling an already cancelled Job has
     * no effect, so repeated calls do nothing more.
     */
    fun cancelJobs() {
        loopJob?.apply { cancel() }
        startJob?.apply { cancel() }
    }
}
