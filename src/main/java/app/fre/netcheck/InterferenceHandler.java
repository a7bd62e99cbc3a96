/*
 * Runs a four-row signal check list on the view model's handler. Each message with what 1888
 * carries a step in arg1. The handler rebuilds all four rows from that step, publishes them with a
 * progress fraction, and posts the next step back to the same handler. Rows below the step are
 * complete and show their result text. The row at the step is loading, and later rows are normal
 * with blank values. When a step above 4 arrives, the finished flag is set and the chain stops.
 * Code 2888 only calls advanceProgress.
 */
package app.fre.netcheck;

import com.privevex.server.ctsunion.R;
import android.app.Application;
import android.os.Handler;
import android.os.Message;

import com.privevex.server.ctsunion.App;
import com.privevex.server.ctsunion.function.network.FreIWifiInfo;

import app.network.wifi.WifiHelper;

import evaluation.model.EvaluationCommonInfo;
import evaluation.model.EvaluationState;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/** Advances the four signal and interference checks one step per message. */
public final class InterferenceHandler
  implements Handler.Callback
{
  public final DeviceSignalViewModel presenter;
  
  public InterferenceHandler(DeviceSignalViewModel paramDeviceSignalViewModel)
  {
    presenter = paramDeviceSignalViewModel;
  }
  
  @Override
  public final boolean handleMessage(Message paramMessage)
  {
    DeviceSignalViewModel localDeviceSignalViewModel = presenter;
    int i = paramMessage.what;
    if (i == 1888)
    {
      int step = paramMessage.arg1;
      Application localApplication = App.Companion.getApp();
      ArrayList<EvaluationCommonInfo> localList = new ArrayList<>();
      EvaluationState localState1;
      // Row 1 has no NORMAL case, so at step 0 it already shows as loading.
      if (step >= 1) {
        localState1 = EvaluationState.COMPLETE;
      } else {
        localState1 = EvaluationState.LOADING;
      }
      Object[] arrayOfObject1 = new Object[1];
      String str = "";
      String localLevel;
      // The signal level is read only once row 1 is complete. When the view model has no current
      // network, null is passed as the format argument.
      if (step >= 1)
      {
        FreIWifiInfo localWifiInfo = localDeviceSignalViewModel.currentWifi;
        if (localWifiInfo == null)
        {
          localLevel = null;
        }
        else
        {
          // Rate the signal by the absolute value of its level
          int level = localWifiInfo.getLevel();
          // For example, a level of -62 has absolute value 62. It fails the first test (< 50) and
          // passes the second (< 75), so it gets the second label. A level of -95 falls through to
          // the last label.
          if (Math.abs(level) < 50) {
            localLevel = "\u5f3a";
          } else if (Math.abs(level) < 75) {
            localLevel = "\u4e2d";
          } else if (Math.abs(level) < 90) {
            localLevel = "\u5f31";
          } else {
            localLevel = "\u5fae\u5f31";
          }
        }
      }
      else
      {
        localLevel = "";
      }
      arrayOfObject1[0] = localLevel;
      String str1 = localApplication.getString(R.string.fre_check_signal_intensity, arrayOfObject1);
      // Kotlin null check on the platform return; the message text is only used if getString
      // returns null.
      Intrinsics.checkNotNullExpressionValue(str1, "context.getString(R.stri\u2026     } else \"\"\n        })");
      localList.add(new EvaluationCommonInfo(localState1, str1));
      EvaluationState localState2;
      if (step >= 2) {
        localState2 = EvaluationState.COMPLETE;
      } else if (step + 1 >= 2) {
        localState2 = EvaluationState.LOADING;
      } else {
        localState2 = EvaluationState.NORMAL;
      }
      String str2 = localApplication.getString(R.string.fre_check_interference);
      Intrinsics.checkNotNullExpressionValue(str2, "context.getString(R.string.fre_check_interference)");
      localList.add(new EvaluationCommonInfo(localState2, str2));
      EvaluationState localState3;
      if (step >= 3) {
        localState3 = EvaluationState.COMPLETE;
      } else if (step + 1 >= 3) {
        localState3 = EvaluationState.LOADING;
      } else {
        localState3 = EvaluationState.NORMAL;
      }
      String localDeviceCount;
      if (step >= 3) {
        // The device count is read from the view model at the moment row 3 completes, not updated
        // afterwards.
        localDeviceCount = String.valueOf(localDeviceSignalViewModel.devices.size());
      } else {
        localDeviceCount = "";
      }
      String str3 = localApplication.getString(R.string.fre_check_number_child, localDeviceCount);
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
      Object[] arrayOfObject2 = new Object[1];
      if (step >= 4)
      {
        WifiHelper localWifiHelper = WifiHelper.instance;
        // The nearby network count is the size of the shared helper's wifiList at the time this
        // step runs.
        str = String.valueOf(WifiHelper.getInstance().wifiList.size());
      }
      arrayOfObject2[0] = str;
      String str4 = localApplication.getString(R.string.fre_check_number_of_nearby_wifi, arrayOfObject2);
      Intrinsics.checkNotNullExpressionValue(str4, "context.getString(R.stri\u2026     } else \"\"\n        })");
      localList.add(new EvaluationCommonInfo(localState4, str4));
      localDeviceSignalViewModel.items.setValue(localList);
      // Steps 0 to 4 give progress 0, 0.25, 0.5, 0.75 and 1; the closing step 5 gives 1.25.
      localDeviceSignalViewModel.progress.setValue(step / 4.0F);
      // The message for step 5 republishes all four rows as complete and then sets finished
      // instead of posting again.
      if (step > 4)
      {
        localDeviceSignalViewModel.finished.setValue(Boolean.TRUE);
      }
      else
      {
        Message localMessage = localDeviceSignalViewModel.handler.obtainMessage();
        localMessage.what = 1888;
        localMessage.arg1 = (step + 1);
        long l;
        // Steps 0 to 3 each wait 2000 ms before the next step, and step 4 waits 1000 ms. A run
        // from step 0 therefore takes about 9 seconds.
        if (step < 4) {
          l = 2000L;
        } else {
          l = 1000L;
        }
        localDeviceSignalViewModel.handler.sendMessageDelayed(localMessage, l);
      }
    }
    else if (i == 2888)
    {
      localDeviceSignalViewModel.advanceProgress();
    }
    // Returning false lets the Handler's own handleMessage run after this callback.
    return false;
  }
}
