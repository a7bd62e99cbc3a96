/*
 * Starts the internet speed animation on the hosting NetworkEvaluationActivity when the loading
 * flag is emitted.
 */
package app.fre.netcheck

import androidx.lifecycle.Observer
import com.privevex.server.ctsunion.function.networkevaluation.NetworkEvaluationActivity
import evaluation.model.EvaluationType

class InternetSpeedStateObserver(val owner: EvaluationFragment) : Observer<Boolean?> {
  override fun onChanged(isLoading: Boolean?) {
    // Any non-null value, true or false, starts the animation; only null is skipped.
    isLoading?.also {
      (owner.activity as? NetworkEvaluationActivity)
          ?.startFunctionAnimation(EvaluationType.INTERNET_SPEED)
    }
  }
}
