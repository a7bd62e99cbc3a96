/*
 * Walks a four-row speed test list forward on the view model's handler. Each message with what
 * 1088 carries a step in arg1. The handler rebuilds the rows, publishes them to evaluationItems
 * with progress step/4, and posts step + 1 until a step above 4 sets testFinished. Rows 2 to 4
 * fill in their text only once complete. The text is built from the downloadSpeed and uploadSpeed
 * already held by the view model. Code 2088 calls advanceProgress.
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

/** Advances the four speed test steps one step per message. */
public final class SpeedTestHandler
  implements Handler.Callback
{
  public final EvaluationViewModel presenter;
  
  public SpeedTestHandler(EvaluationViewModel paramEvaluationViewModel)
  {
    presenter = paramEvaluationViewModel;
  }
  
  @Override
  public final boolean handleMessage(Message paramMessage)
  {
    EvaluationViewModel localEvaluationViewModel = presenter;
    EvaluationViewModel.Companion localCompanion = EvaluationViewModel.Companion;
    int i = paramMessage.what;
    if (i == 1088)
    {
      int step = paramMessage.arg1;
      Application localApplication = App.Companion.getApp();
      ArrayList<EvaluationCommonInfo> localList = new ArrayList<>();
      EvaluationState localState1;
      // Row 1 is loading from step 0 because it has no NORMAL case.
      if (step >= 1) {
        localState1 = EvaluationState.COMPLETE;
      } else {
        localState1 = EvaluationState.LOADING;
      }
      String str1 = localApplication.getString(R.string.fre_find_the_best_route);
      Intrinsics.checkNotNullExpressionValue(str1, "context.getString(R.stri\u2026.fre_find_the_best_route)");
      localList.add(new EvaluationCommonInfo(localState1, str1));
      EvaluationState localState2;
      if (step >= 2) {
        localState2 = EvaluationState.COMPLETE;
      } else if (step + 1 >= 2) {
        localState2 = EvaluationState.LOADING;
      } else {
        localState2 = EvaluationState.NORMAL;
      }
      String localResult;
      // Connectivity stays blank until row 2 is complete.
      if (step < 2) {
        localResult = "";
      } else if ((localEvaluationViewModel.downloadSpeed > 0.0F) && (localEvaluationViewModel.uploadSpeed > 0.0F)) {
        localResult = "\u6b63\u5e38";
      } else {
        localResult = "\u5931\u8d25";
      }
      String str2 = localApplication.getString(R.string.fre_internet_test_connectivity, localResult);
      Intrinsics.checkNotNullExpressionValue(str2, "context.getString(R.stri\u2026     } else \"\"\n        })");
      localList.add(new EvaluationCommonInfo(localState2, str2));
      EvaluationState localState3;
      if (step >= 3) {
        localState3 = EvaluationState.COMPLETE;
      } else if (step + 1 >= 3) {
        localState3 = EvaluationState.LOADING;
      } else {
        localState3 = EvaluationState.NORMAL;
      }
      String localDownload;
      if (step >= 3) {
        // The float is joined with default float formatting; for example, 12.5 becomes "12.5MB/s".
        localDownload = localEvaluationViewModel.downloadSpeed + "MB/s";
      } else {
        localDownload = "";
      }
      String str3 = localApplication.getString(R.string.fre_internet_test_download_speed, localDownload);
      Intrinsics.checkNotNullExpressionValue(str3, "context.getString(R.stri\u2026     } else \"\"\n        })");
      localList.add(new EvaluationCommonInfo(localState3, str3));
      EvaluationState localState4;
      if (step >= 4) {
        localState4 = EvaluationState.COMPLETE;
      } else if (step + 1 >= 4) {
        localState4 = EvaluationState.LOADING;
      } else {
        localState4 = EvaluationState.NORMAL;
      }
      String localUpload;
      if (step >= 4) {
        localUpload = localEvaluationViewModel.uploadSpeed + "MB/s";
      } else {
        localUpload = "";
      }
      String str4 = localApplication.getString(R.string.fre_internet_test_upload_speed, localUpload);
      Intrinsics.checkNotNullExpressionValue(str4, "context.getString(R.stri\u2026     } else \"\"\n        })");
      localList.add(new EvaluationCommonInfo(localState4, str4));
      localEvaluationViewModel.evaluationItems.setValue(localList);
      // Progress runs 0, 0.25, 0.5, 0.75, 1 for steps 0 to 4, and 1.25 on the closing step 5.
      localEvaluationViewModel.progress.setValue(step / 4.0F);
      // At step 5 all rows are complete; testFinished is set and the chain stops.
      if (step > 4)
      {
        localEvaluationViewModel.testFinished.setValue(Boolean.TRUE);
      }
      else
      {
        Message localMessage = localEvaluationViewModel.handler.obtainMessage();
        localMessage.what = 1088;
        localMessage.arg1 = (step + 1);
        long l;
        // 2000 ms between steps 0 to 4 and 1000 ms before step 5, about 9 seconds in all from step
        // 0.
        if (step < 4) {
          l = 2000L;
        } else {
          l = 1000L;
        }
        localEvaluationViewModel.handler.sendMessageDelayed(localMessage, l);
      }
    }
    else if (i == 2088)
    {
      localEvaluationViewModel.advanceProgress();
    }
    return false;
  }
}
