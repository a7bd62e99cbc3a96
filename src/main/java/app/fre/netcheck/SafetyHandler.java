/*
 * Steps a four-row app safety list forward one row per message on the view model's handler. A
 * message with what 1068 carries the step in arg1. The handler rebuilds every row's state from
 * that step, publishes the list to items, and posts step + 1 back to the same handler until a step
 * above 4 sets finished. The row texts are fixed strings with no measured values, and this handler
 * publishes no progress value. Code 2068 calls advanceProgress instead.
 */
package app.fre.netcheck;

import com.privevex.server.ctsunion.R;
import android.app.Application;
import android.os.Handler;
import android.os.Message;

import com.privevex.server.ctsunion.App;

import evaluation.model.EvaluationCommonInfo;
import evaluation.model.EvaluationState;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/** Advances the four app safety checks one step per message. */
public final class SafetyHandler
  implements Handler.Callback
{
  public final AppSafetyViewModel presenter;
  
  public SafetyHandler(AppSafetyViewModel paramAppSafetyViewModel)
  {
    presenter = paramAppSafetyViewModel;
  }
  
  @Override
  public final boolean handleMessage(Message paramMessage)
  {
    AppSafetyViewModel localAppSafetyViewModel = presenter;
    int i = paramMessage.what;
    if (i == 1068)
    {
      int step = paramMessage.arg1;
      Application localApplication = App.Companion.getApp();
      ArrayList<EvaluationCommonInfo> localList = new ArrayList<>();
      EvaluationState localState1;
      // Row 1 is already loading at step 0 because it has no NORMAL case.
      if (step >= 1) {
        localState1 = EvaluationState.COMPLETE;
      } else {
        localState1 = EvaluationState.LOADING;
      }
      String str1 = localApplication.getString(R.string.fre_app_safety_safe_1);
      Intrinsics.checkNotNullExpressionValue(str1, "context.getString(R.string.fre_app_safety_safe_1)");
      localList.add(new EvaluationCommonInfo(localState1, str1));
      EvaluationState localState2;
      if (step >= 2) {
        localState2 = EvaluationState.COMPLETE;
      } else if (step + 1 >= 2) {
        localState2 = EvaluationState.LOADING;
      } else {
        localState2 = EvaluationState.NORMAL;
      }
      String str2 = localApplication.getString(R.string.fre_app_safety_safe_2);
      Intrinsics.checkNotNullExpressionValue(str2, "context.getString(R.string.fre_app_safety_safe_2)");
      localList.add(new EvaluationCommonInfo(localState2, str2));
      EvaluationState localState3;
      if (step >= 3) {
        localState3 = EvaluationState.COMPLETE;
      } else if (step + 1 >= 3) {
        localState3 = EvaluationState.LOADING;
      } else {
        localState3 = EvaluationState.NORMAL;
      }
      String str3 = localApplication.getString(R.string.fre_app_safety_safe_3);
      Intrinsics.checkNotNullExpressionValue(str3, "context.getString(R.string.fre_app_safety_safe_3)");
      localList.add(new EvaluationCommonInfo(localState3, str3));
      EvaluationState localState4;
      if (step >= 4) {
        localState4 = EvaluationState.COMPLETE;
      } else if (step + 1 >= 4) {
        localState4 = EvaluationState.LOADING;
      } else {
        localState4 = EvaluationState.NORMAL;
      }
      String str4 = localApplication.getString(R.string.fre_app_safety_safe_4);
      Intrinsics.checkNotNullExpressionValue(str4, "context.getString(R.string.fre_app_safety_safe_4)");
      localList.add(new EvaluationCommonInfo(localState4, str4));
      // The list is rebuilt from scratch each step, so observers always get all four rows.
      localAppSafetyViewModel.items.setValue(localList);
      // Step 5 arrives with every row complete; it only sets finished and posts nothing more.
      if (step > 4)
      {
        localAppSafetyViewModel.finished.setValue(Boolean.TRUE);
      }
      else
      {
        Message localMessage = localAppSafetyViewModel.handler.obtainMessage();
        localMessage.what = 1068;
        localMessage.arg1 = (step + 1);
        long l;
        // Each step up to 3 waits 2000 ms, and the wait before step 5 is 1000 ms.
        if (step < 4) {
          l = 2000L;
        } else {
          l = 1000L;
        }
        localAppSafetyViewModel.handler.sendMessageDelayed(localMessage, l);
      }
    }
    else if (i == 2068)
    {
      localAppSafetyViewModel.advanceProgress();
    }
    // Returning false lets the Handler's own handleMessage run as well.
    return false;
  }
}
