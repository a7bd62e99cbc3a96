/*
 * Ends the opting animation. It records the current time under SIGNAL_OPTING_TIME in CommonPrefs,
 * stops the center icon and hands control to the activity's onOptingFinished.
 */
package app.signal.ui;

import android.widget.ImageView;

import app.common.CommonPrefs;
import com.privevex.server.ctsunion.function.signal.FreSignalOptingActivity;

import androidx.lifecycle.Observer;

import app.ui.binding2.LottieHeaderBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SignalFinishObserver
  implements Observer
{
  public final FreSignalOptingActivity activity;
  
  @Override
  public final void onChanged(Object time)
  {
    FreSignalOptingActivity this$0 = activity;
    FreSignalOptingActivity.Companion companion = FreSignalOptingActivity.Companion;
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    // Wall-clock milliseconds are stored before the finish callback runs, so the timestamp is
    // saved first.
    CommonPrefs.putLong("SIGNAL_OPTING_TIME", System.currentTimeMillis());
    ImageView optHardware = ((LottieHeaderBinding)this$0.getBinding()).centerIcon;
    Intrinsics.checkNotNullExpressionValue(optHardware, "binding.optHardware");
    optHardware.clearAnimation();
    this$0.onOptingFinished();
  }
  
  public SignalFinishObserver(FreSignalOptingActivity activity)
  {
    this.activity = activity;
  }
}
