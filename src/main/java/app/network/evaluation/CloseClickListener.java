/*
 * Click handler that finishes the evaluation activity it was given, so a button wired to it closes
 * that screen.
 */
package app.network.evaluation;

import android.app.Activity;
import android.view.View;

import com.privevex.server.ctsunion.function.networkevaluation.NetworkEvaluationActivity;

public final class CloseClickListener
  implements View.OnClickListener
{
  public final NetworkEvaluationActivity activity;
  
  public CloseClickListener(NetworkEvaluationActivity paramNetworkEvaluationActivity)
  {
    activity = paramNetworkEvaluationActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    Activity localActivity = activity;
    int code = NetworkEvaluationActivity.defaultCode;
    // finish is called on every click; a second click on an already finishing activity just calls
    // it again.
    localActivity.finish();
  }
}
