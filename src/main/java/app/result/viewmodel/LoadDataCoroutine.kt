package app.result.viewmodel

import com.privevex.server.ctsunion.function.result.FreResultProvider
import java.util.Random
import timber.log.Timber

/**加载真实 data*/
internal fun ResultViewModel.loadData(provider: FreResultProvider) {
    val results = mutableListOf<ResultItem>()
    val keys = mutableListOf<ResultItemType>().apply {
        ResultViewModel.itemsByType.forEach { typeItem ->
            add(typeItem.key)
        }
    }
    // Stops at six items or once every key has been tried. Each pass removes one key, so the loop
    // always ends.
    while (results.size < 6 && keys.size > 0) {
        val entryKey = keys[if (keys.size > 1) Random().nextInt(keys.size - 1) else 0]
        val result = ResultViewModel.itemsByType[entryKey]!!
        Timber.d("entryKey -> $entryKey")
        //执行check函数
        val dataChecked = ResultViewModel.checksByType[entryKey]?.invoke() ?: false

        // Skips an item whose check passes, that shares the provider's type, or that is already
        // listed. A missing check counts as not passed.
        val add = results.size < 6
                && !dataChecked
                && provider.type != result.type
                && !results.contains(result)
        if (add) {
            results.add(result)
        }
        Timber.d("entryKey -> $entryKey ->>add $add")
        keys.remove(entryKey)
    }
    this.results.value = results
}
