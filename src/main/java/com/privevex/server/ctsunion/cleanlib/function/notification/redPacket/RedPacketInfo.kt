package com.privevex.server.ctsunion.cleanlib.function.notification.redPacket

/**
 * A red packet seen in a posted notification: the notification's title, its source
 * (type 0 = WeChat, 1 = QQ) and the time it was posted.
 */
class RedPacketInfo {
    var title: String? = null
    var type: Int = 0
    var postTime: Long = 0L
}
