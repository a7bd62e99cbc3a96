/*
 * Serializable snapshot of one network, whose state is one of the four companion codes. Equality
 * and hashing both cover every field except capabilities. As a result, two items that differ only
 * in capabilities are equal and share a hash, while toString still prints it. Being a data class,
 * it also gets copy and component functions generated over all eleven fields, capabilities
 * included.
 */
package wifi.model

import java.io.Serializable

data class WifiListItem(
    val sigLevel: Int,
    val encryption: String?,
    val isRemember: Boolean,
    val wifiName: String?,
    val ssid: String,
    val state: Int,
    val frequency: Int?,
    val ip: Int?,
    val rxLinkSpeedMbps: Int?,
    val txLinkSpeedMbps: Int?,
    val capabilities: String?
) : Serializable {
    companion object {
        /**
         * Codes for state; nothing in this class checks that state holds one of them.
         */
        const val WIFI_STATE_CONNECTED = 1
        const val WIFI_STATE_CONNECTING = 2
        const val WIFI_STATE_ERR = 3
        const val WIFI_STATE_NONE = 4
    }

    // capabilities takes no part in equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WifiListItem

        if (sigLevel != other.sigLevel) return false
        if (encryption != other.encryption) return false
        if (isRemember != other.isRemember) return false
        if (wifiName != other.wifiName) return false
        if (ssid != other.ssid) return false
        if (state != other.state) return false
        if (frequency != other.frequency) return false
        if (ip != other.ip) return false
        if (rxLinkSpeedMbps != other.rxLinkSpeedMbps) return false
        if (txLinkSpeedMbps != other.txLinkSpeedMbps) return false

        return true
    }

    override fun hashCode(): Int {
        var result = sigLevel
        result = 31 * result + (encryption?.hashCode() ?: 0)
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        result = 31 * result + isRemember.hashCode()
        result = 31 * result + (wifiName?.hashCode() ?: 0)
        result = 31 * result + ssid.hashCode()
        result = 31 * result + state
        // A null nullable Int hashes like 0, so null and 0 give the same hash, though equals still
        // tells them apart.
        result = 31 * result + (frequency ?: 0)
        result = 31 * result + (ip ?: 0)
        result = 31 * result + (rxLinkSpeedMbps ?: 0)
        result = 31 * result + (txLinkSpeedMbps ?: 0)
        return result
    }

    override fun toString(): String {
        return "WifiListItemModel(sigLevel=$sigLevel, encryption=$encryption, isRemember=$isRemember, " +
                "wifiName=$wifiName, ssid=$ssid, state=$state, frequency=$frequency, ip=$ip, " +
                "rxLinkSpeedMbps=$rxLinkSpeedMbps, txLinkSpeedMbps=$txLinkSpeedMbps, capabilities=$capabilities)"
    }
}
