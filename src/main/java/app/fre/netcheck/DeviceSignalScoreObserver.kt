/*
 * Forwards each non-null score to the hosting NetworkEvaluationActivity as device signal progress.
 */
package app.fre.netcheck

import androidx.lifecycle.Observer
import com.privevex.server.ctsunion.function.networkevaluation.NetworkEvaluationActivity
import evaluation.model.EvaluationType

class DeviceSignalScoreObserver(val owner: WifiNetworkCheckFragment) : Observer<Float?> {
  override fun onChanged(score: Float?) {
    // Null scores are dropped, and a missing or other-typed activity makes the as? cast null, so
    // nothing updates.
    score?.toFloat()
       ?.also {
         (owner.activity as? NetworkEvaluationActivity)
             ?.updateProgress(
                 type = EvaluationType.DEVICE_SIGNAL,
                 it
             )
       }
  }
}
