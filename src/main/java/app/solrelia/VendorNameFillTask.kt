/*
 * Fills MacVendorLookup.nameByMac with a fixed table that maps English brand keys to Chinese
 * display names. VendorNameFillTask runs this as a launch block and ignores its scope and
 * completion.
 */
package app.solrelia

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * mac 品牌到中文名称的对照
 */
fun fillVendorNames() {
    // put replaces any existing value for a key, so a second run leaves the same entries.
    with(MacVendorLookup.nameByMac) {
        put("XiaoMi", "小米")
        put("Apple", "苹果")
        put("HuaWei", "华为")
        put("MeiZu", "魅族")
        put("SamSung", "三星")
        put("sony", "索尼")
        put("Smartisan", "锤子手机")
        put("OnePlus", "一加手机")
        put("Nubia", "努比亚")
        put("Honor", "荣耀")
        put("BlackShark", "黑鲨")
        put("Dell", "戴尔")
        put("ASUSTek", "华硕")
        put("Lenovo", "联想")
        put("Hewlett", "惠普")
        put("Unknown", "未知设备")
    }
}

/** Launch block that runs fillVendorNames(); Java passes it to a launch call. */
class VendorNameFillTask(completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fillVendorNames()
}
