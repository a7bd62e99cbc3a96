/*
 * Holds a dotted IPv4 string check, a status bar style setter for full-screen layouts, and a
 * per-thread number formatter.
 */
package app.device.signal

import android.app.Activity
import android.os.Build
import android.view.View
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.regex.Pattern

object NetUtils {

    /** This object, under the name Java callers read it by. */
    @JvmField
    val placeholder: NetUtils = this

    /**
     * DecimalFormat keeps mutable state, so each thread gets its own default-locale instance.
     */
    private val nf: ThreadLocal<DecimalFormat> = object : ThreadLocal<DecimalFormat>() {
        override fun initialValue(): DecimalFormat {
            return NumberFormat.getInstance() as DecimalFormat
        }
    }

    /**
     * 是否是有效的IP
     * @param source 原始IP
     * @return Boolean
     */
    fun isValidIpv4(source: String): Boolean {
        if (source.length < 7 || source.length > 15) {
            return false
        }
        val ipArray = source.split("\\.".toRegex()).toTypedArray()
        if (ipArray.size != 4) {
            return false
        }
        for (i in 0..3) {
            val matcher = Pattern.compile("[0-9]*").matcher(ipArray[i])
            if (!matcher.matches() || ipArray[i].isEmpty()
                || ipArray[i].toInt() > 255
                || ipArray[i].toInt() < 0
            ) return false
        }
        return true
    }

    /**
     * 设置沉浸式页面的状态栏样式
     *
     * @param activity Activity
     * @param flag     是否使用浅色状态栏
     */
    @JvmStatic
    fun setImmersiveMode(activity: Activity, flag: Boolean) {
        // 获取activity中的根试图
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val window = activity.window
                val decorView = window.decorView
                var option: Int

                if (flag) {
                    option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                } else {
                    option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    option = option or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                }
                // Assignment replaces the whole value, clearing other flags; below API 23 or on an
                // exception nothing changes.
                decorView.systemUiVisibility = option
            }
        } catch (e: Exception) {
            
        }
    }


}
