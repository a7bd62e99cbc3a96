/*
 * Watches every notification posted on the device through the system notification listener and,
 * when its text carries a WeChat or QQ red-packet marker, posts its own high-priority alert that
 * opens the source notification's content intent. The connection callbacks keep a shared instance
 * and a connected flag, and a posted notification is handled only while that instance exists and
 * is connected.
 */
package com.privevex.server.ctsunion.cleanlib.function.notification.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Build
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import app.core.config.AppGlobals
import com.privevex.server.ctsunion.cleanlib.R
import com.privevex.server.ctsunion.cleanlib.function.notification.redPacket.RedPacketInfo

class NotificationObserverService : NotificationListenerService() {
    
    /**
     * Set on connect and cleared on disconnect; onNotificationPosted reads it on the shared
     * instance, not on this object.
     */
    private var connected = false
    
    companion object {
        private val monitoredPackages = listOf(
            "com.tencent.mm",//微信
            "com.tencent.mobileqq",//QQ
            "com.tencent.eim",//企业微信
            "com.tencent.androidqqmail",//企业邮箱
            "com.taobao.taobao",//淘宝
            "com.jingdong.app.mall",//京东
            "com.eg.android.AlipayGphone",//支付宝
            "com.chinamworld.main",//建设银行
            "cmb.pb",//招商银行
            "com.chinamworld.bocmbci",//中国银行
            "com.android.bankabc",//农业银行
            "com.ss.android.lark",//飞书
            "com.android.contact",//通讯录
        )
        /**
         * Holds the first service to connect; any disconnect sets it back to null.
         */
        var instance: NotificationObserverService? = null

        /**
         * Holds each connected listener's package name once, since it is a set.
         */
        val connectedPackages: MutableSet<String> = HashSet()
    }

    override fun onListenerConnected() {
        super.onListenerConnected()
        // A later connection while an instance is already set leaves that instance in place.
        if (instance == null) {
            instance = this
        }
        connected = true

        if (!connectedPackages.contains(packageName)) {
            connectedPackages.add(packageName)
        }
    }

    override fun onListenerDisconnected() {
        super.onListenerDisconnected()
        instance = null
        connected = false
    }

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        val service = instance
        // Without a connected shared instance, the notification is ignored.
        if (null != service && service.connected) {
            var pendingIntent: PendingIntent? = null
            var isQQ = false
            sbn.notification?.also { notification ->
                val extras = notification.extras
                extras?.also {
                    // A missing title or text becomes an empty string, so a notification without
                    // text skips the marker check.
                    val title = it.getCharSequence(Notification.EXTRA_TITLE, "")?.toString() ?: ""
                    val text = it.getCharSequence(Notification.EXTRA_TEXT, "")?.toString() ?: ""
                    if (!TextUtils.isEmpty(text)) {
                        // For example, text "[微信红包]恭喜发财" gives type 0 and isQQ false, and text
                        // with only "[QQ红包]" gives type 1. If both markers appear, WeChat wins
                        // because it is tested first.
                        if (text.contains("[微信红包]") || text.contains("[QQ红包]")) {
                            // This becomes the alert's content intent, so tapping the alert opens
                            // what the original notification would open. A null contentIntent
                            // means no alert is posted.
                            pendingIntent = notification.contentIntent
                            RedPacketInfo().also {
                                it.title = title
                                if (text.contains("[微信红包]")) {
                                    isQQ = false
                                    it.type = 0
                                } else {
                                    isQQ = true
                                    it.type = 1
                                }
                                it.postTime = sbn.postTime
                                ArrayList<RedPacketInfo>().add(it)
                            }
                        }
                    }
                }
            }
            pendingIntent?.also { contentIntent ->
                val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // Because the id is fixed, each new alert replaces the previous one instead of
                // stacking.
                val notificationId = 10001
                val channelId = "red_packet_notify_channel"
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // The channel is created only once, on Android 8.0 and later; afterwards the
                    // existing channel is reused.
                    var channel = manager.getNotificationChannel(channelId);
                    if (channel == null) {
                        channel = NotificationChannel(channelId, "红包提醒通知", NotificationManager.IMPORTANCE_HIGH)
                        channel.setShowBadge(true)
                        manager.createNotificationChannel(channel)
                    }
                }
                val builder = NotificationCompat.Builder(this, channelId)
                builder.setSmallIcon(R.drawable.att_img_moneybag)
                val sourceApp= if(isQQ) "QQ" else "微信"
                val largeIcon = BitmapFactory.decodeResource(AppGlobals.context.resources, R.drawable.att_img_moneybag)
                builder.setLargeIcon(largeIcon)
                builder.setTicker("你有一条消息！")
                builder.setContentTitle("红包来了！").setContentText(sourceApp +"上收到一个红包")
                builder.setWhen(System.currentTimeMillis())

                // Priority and defaults take effect below Android 8.0; from then on the channel
                // importance governs.
                builder.priority = Notification.PRIORITY_HIGH
                // Tapping the alert dismisses it.
                builder.setAutoCancel(true)
                builder.setOngoing(false)
                builder.setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE)
                builder.setContentIntent(contentIntent)

                val notification = builder.build()
                manager.notify(notificationId, notification)
            }
        }
    }

    /**
     * Removed notifications are ignored, so an alert stays after its source is cleared.
     */
    override fun onNotificationRemoved(sbn: StatusBarNotification) {
    }

}
