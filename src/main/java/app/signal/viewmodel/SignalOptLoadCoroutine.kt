/*
 * Simulates a three-stage optimisation run by posting progress icons and timestamps to the
 * SignalLiveData fields from a coroutine. Each stage waits a random whole number of seconds, then
 * marks its own item done and the next item loading, so the whole run takes 9 to 15 seconds.
 */
package app.signal.viewmodel

import com.privevex.server.ctsunion.R
import app.common.iconOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/** 逐项优化，每项随机耗时 3~5 秒 */
internal suspend fun SignalLiveData.load(scope: CoroutineScope) {
    // Stages go signal, then WiFi, then mode, and a timestamp is posted at each of the four stage
    // boundaries.
    signalIconLive.postValue(scope.iconOf(R.drawable.signal_opt_loading))
    startTimeLive.postValue(System.currentTimeMillis())
    // (3..5).random() picks 3, 4 or 5 inclusive, so each wait is 3000, 4000 or 5000 ms; postValue
    // is used because the thread is not fixed here.
    delay((3..5).random().toLong() * 1000L)
    wifiIconLive.postValue(scope.iconOf(R.drawable.signal_opt_loading))
    signalIconLive.postValue(scope.iconOf(R.drawable.signal_opt_done))
    endTimeLive.postValue(System.currentTimeMillis())
    delay((3..5).random().toLong() * 1000L)
    modeIconLive.postValue(scope.iconOf(R.drawable.signal_opt_loading))
    wifiIconLive.postValue(scope.iconOf(R.drawable.signal_opt_done))
    elapsedLive.postValue(System.currentTimeMillis())
    delay((3..5).random().toLong() * 1000L)
    modeIconLive.postValue(scope.iconOf(R.drawable.signal_opt_done))
    durationLive.postValue(System.currentTimeMillis())
}

/** Launch block that runs load(scope) on the view model; Java passes it to a launch call. */
class SignalOptLoadCoroutine(private val viewModel: SignalLiveData, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The coroutine scope is passed through as the receiver that iconOf needs.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.load(scope)
}
