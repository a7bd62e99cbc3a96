/*
 * Merges the given extras with a non-empty shuzilmId read from the page_default preference, which
 * overrides an extra with that key, then passes the map to PolicyManager.updateNow. Any exception
 * is silently dropped.
 */
package attribution

import android.text.TextUtils
import com.zenralix.policy.PolicyManager

suspend fun updatePolicy(extra: Map<String, String>?) {
    try {
        val map = mutableMapOf<String, String>().apply {
            extra?.let { putAll(it) }
            PolicyManager.get().getPreference("page_default")
                .getString("shuzilmId", null)?.takeIf { !TextUtils.isEmpty(it) }?.let {
                    put("shuzilmId", it)
                }
        }
        PolicyManager.get().updateNow(map)
    } catch (ignore: Exception) {
    }
}
