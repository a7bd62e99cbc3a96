package app.signal.viewmodel

import app.core.config.ext.common.util.iconOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** 逐项优化，每项随机耗时 3~5 秒 */
internal suspend fun SignalOptViewModel.load(scope: CoroutineScope) {
    // Three stages, each waiting a random 3, 4 or 5 seconds, so a run takes 9 to 15 seconds. Each
    // stage swaps the previous item's icon and starts the next.
    signalIconLive.postValue(scope.iconOf(2131231040))
    startTimeLive.postValue(System.currentTimeMillis())
    delay((3..5).random().toLong() * 1000L)
    wifiIconLive.postValue(scope.iconOf(2131231040))
    signalIconLive.postValue(scope.iconOf(2131231042))
    endTimeLive.postValue(System.currentTimeMillis())
    delay((3..5).random().toLong() * 1000L)
    modeIconLive.postValue(scope.iconOf(2131231040))
    wifiIconLive.postValue(scope.iconOf(2131231042))
    elapsedLive.postValue(System.currentTimeMillis())
    delay((3..5).random().toLong() * 1000L)
    modeIconLive.postValue(scope.iconOf(2131231042))
    durationLive.postValue(System.currentTimeMillis())
}
