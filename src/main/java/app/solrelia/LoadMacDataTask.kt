package app.solrelia

import app.core.config.AppGlobals

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * 从 vendor.txt 库里面加载 MAC 信息
 * 加载 mac 品牌信息到内存中
 * 在 mac 地址信息表格 vendor.txt 中读取每一行的信息，按冒号分隔存入 HashMap 中
 */
fun loadMacData() {
    try {
        val inputStream = AppGlobals.context.assets.open("vendor.txt")
        VendorTableReader.loadVendorData(MacVendorLookup.vendorByMac, inputStream)
        inputStream.close()
    } catch (throwable: Throwable) {
        // A missing asset or read failure is only logged and never reaches the caller.
        throwable.printStackTrace()
    }
}

/** Launch block that runs loadMacData(); Java passes it to a launch call. */
class LoadMacDataTask(completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadMacData()
}
