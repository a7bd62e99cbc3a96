package app.solrelia

import app.common.asIpv4
import java.net.InetAddress
import java.net.NetworkInterface

/**
 * Shared state of the LAN scan: the phone's address and subnet as NetworkScanner2 reads them from
 * the Wi-Fi DHCP info, and the helpers that walk the subnet's hosts.
 *
 * Addresses are ints in the byte order DhcpInfo and WifiInfo use: the first octet in the low byte,
 * so 192.168.1.7 is 0x0701A8C0.
 */
object NbScanner {
    /** The phone's address from the DHCP info. */
    var ipAddress: Int = 0
    var gatewayAddress: Int = 0
    var gatewayInet: InetAddress? = null
    var ssid: String? = null

    /** The MAC of the phone's Wi-Fi interface, as updateWifiInfo reads it. */
    var localMac: String? = null

    /** The network part of an address: 0xffffff keeps the first three octets (a /24 subnet). */
    var hostMask: Int = 0xffffff
    var octetMask: Int = 0xff

    /**
     * The command whose output is the neighbour table (lines "<ip> dev <if> lladdr <mac> <state>").
     * A setting: it names the program that is run, "ip neighbor" on a device.
     */
    @JvmField
    var neighborCommand: String = "ip neighbor"

    /** The walk starts from the phone's own address; masked with hostMask it gives the network. */
    val startAddr: Int
        get() = ipAddress

    /** Hosts in the subnet, network and broadcast addresses left out: 254 for a /24. */
    val hostCount: Int
        get() = Integer.reverseBytes(hostMask.inv()) - 1

    /**
     * NetBIOS node status request (RFC 1002 NBSTAT) for the name "*": transaction id 0x8228, one
     * question, the name in first-level encoding, type NBSTAT (0x21), class IN (1).
     */
    val queryPacket: ByteArray by lazy {
        val packet = ByteArray(50)
        packet[0] = 0x82.toByte()
        packet[1] = 0x28
        packet[5] = 1
        packet[12] = 0x20
        // "*" padded with NULs to 16 bytes; each byte becomes two letters 'A' + nibble.
        val name = ByteArray(16)
        name[0] = '*'.code.toByte()
        for (i in name.indices) {
            packet[13 + 2 * i] = ('A'.code + (name[i].toInt() shr 4 and 0xf)).toByte()
            packet[14 + 2 * i] = ('A'.code + (name[i].toInt() and 0xf)).toByte()
        }
        packet[47] = 0x21
        packet[49] = 1
        packet
    }

    /**
     * The address after [addr] in the subnet of [startAddr], or -1 when it leaves the subnet or
     * would be its broadcast address.
     */
    fun nextHost(addr: Int): Int {
        val next = Integer.reverseBytes(Integer.reverseBytes(addr) + 1)
        if (next and hostMask != startAddr and hostMask) return -1
        if (next and hostMask.inv() == hostMask.inv()) return -1
        return next
    }

    /** Dotted form of an address, one octet per octetMask-wide byte. */
    fun ipToString(addr: Int): String =
        "${addr and octetMask}.${addr shr 8 and octetMask}.${addr shr 16 and octetMask}.${addr ushr 24 and octetMask}"

    /** Dotted form of an address as DhcpInfo gives it. */
    fun intToIp(addr: Int): String = addr.asIpv4

    /**
     * The key of the vendor table for a MAC: its first three bytes (the OUI), upper case, without
     * separators. "3c:ef:8c:12:34:56" and "3C-EF-8C-12-34-56" both give "3CEF8C".
     */
    fun normalizeMac(mac: String): String {
        val hex = mac.replace(":", "").replace("-", "").uppercase()
        return if (hex.length > 6) hex.substring(0, 6) else hex
    }

    /** From Android M WifiInfo hides the MAC; it is read from the Wi-Fi interface instead. */
    fun updateWifiInfo() {
        try {
            val bytes = NetworkInterface.getByName("wlan0")?.hardwareAddress ?: return
            localMac = bytes.joinToString(":") { String.format("%02x", it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
