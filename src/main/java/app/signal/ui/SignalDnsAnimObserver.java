/*
 * One step of the opting animation: when its LiveData emits, the left icon stops spinning and the
 * center icon starts the activity's rotate animation. The left icon is the one
 * SignalSoftAnimObserver starts, and the center icon is the one SignalFinishObserver stops.
 */
package app.signal.ui;

import android.widget.ImageView;

import com.privevex.server.ctsunion.function.signal.FreSignalOptingActivity;

import androidx.lifecycle.Observer;

import app.ui.binding2.LottieHeaderBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SignalDnsAnimObserver
  implements Observer
{
  public final FreSignalOptingActivity activity;
  
  @Override
  public final void onChanged(Object it)
  {
    FreSignalOptingActivity this$0 = activity;
    FreSignalOptingActivity.Companion companion = FreSignalOptingActivity.Companion;
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    ImageView optDns = ((LottieHeaderBinding)this$0.getBinding()).leftIcon;
    Intrinsics.checkNotNullExpressionValue(optDns, "binding.optDns");
    // clearAnimation stops the rotation so the icon shows without the rotate transform.
    optDns.clearAnimation();
    ImageView optHardware = ((LottieHeaderBinding)this$0.getBinding()).centerIcon;
    Intrinsics.checkNotNullExpressionValue(optHardware, "binding.optHardware");
    optHardware.startAnimation(this$0.rotateAnimation);
  }
  
  public SignalDnsAnimObserver(FreSignalOptingActivity activity)
  {
    this.activity = activity;
  }
}
