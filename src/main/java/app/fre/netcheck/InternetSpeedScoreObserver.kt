/*
 * Forwards each non-null score to the hosting NetworkEvaluationActivity as internet speed
 * progress.
 */
package app.fre.netcheck

import androidx.lifecycle.Observer
import com.privevex.server.ctsunion.function.networkevaluation.NetworkEvaluationActivity
import evaluation.model.EvaluationType

class InternetSpeedScoreObserver(val owner: EvaluationFragment) : Observer<Float?> {
  override fun onChanged(score: Float?) {
    // Null scores are dropped, and a missing or other-typed activity makes the as? cast null, so
    // nothing updates.
    score?.toFloat()
       ?.also {
         (owner.activity as? NetworkEvaluationActivity)
             ?.updateProgress(
                 type = EvaluationType.INTERNET_SPEED,
                 it
             )
       }
  }
}
