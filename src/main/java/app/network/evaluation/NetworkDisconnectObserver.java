/*
 * Watches a Boolean LiveData and, when it turns true, shows a tip dialog on the evaluation
 * activity. The dialog's confirm button closes the activity through CloseClickListener.
 */
package app.network.evaluation;

import androidx.lifecycle.Observer;

import com.privevex.server.ctsunion.function.networkevaluation.NetworkEvaluationActivity;

import app.base.BaseDialogFragment;
import app.dialog.TipDialog;

public final class NetworkDisconnectObserver
  implements Observer
{
  public final NetworkEvaluationActivity activity;
  
  public NetworkDisconnectObserver(NetworkEvaluationActivity paramNetworkEvaluationActivity)
  {
    activity = paramNetworkEvaluationActivity;
  }
  
  @Override
  public final void onChanged(Object paramObject)
  {
    NetworkEvaluationActivity localNetworkEvaluationActivity = activity;
    Boolean localBoolean = (Boolean)paramObject;
    int i = NetworkEvaluationActivity.defaultCode;
    // Null and false are ignored, so only a true value opens the dialog; each new true opens
    // another one.
    if ((localBoolean != null) && (localBoolean.booleanValue()))
    {
      // Tell the user the network is gone; confirming closes the screen
      TipDialog localTipDialog = new TipDialog("\u7f51\u7edc\u5df2\u65ad\u5f00", "\u786e\u8ba4", new CloseClickListener(localNetworkEvaluationActivity));
      // The second argument is passed as null.
      localTipDialog.showFromActivity(localNetworkEvaluationActivity, null);
    }
  }
}
