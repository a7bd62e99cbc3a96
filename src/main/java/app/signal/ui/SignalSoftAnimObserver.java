/*
 * Moves the opting animation from the right icon to the left one. On each emission it clears the
 * right icon's rotation and starts the activity's rotate animation on the left icon. The right
 * icon is the one SignalSoftStartObserver starts, and the left is the one SignalDnsAnimObserver
 * stops.
 */
package app.signal.ui;

import android.widget.ImageView;

import com.privevex.server.ctsunion.function.signal.FreSignalOptingActivity;

import androidx.lifecycle.Observer;

import app.ui.binding2.LottieHeaderBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SignalSoftAnimObserver
  implements Observer
{
  public final FreSignalOptingActivity activity;
  
  @Override
  public final void onChanged(Object finishTime)
  {
    FreSignalOptingActivity this$0 = activity;
    FreSignalOptingActivity.Companion companion = FreSignalOptingActivity.Companion;
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    ImageView optSoft = ((LottieHeaderBinding)this$0.getBinding()).rightIcon;
    Intrinsics.checkNotNullExpressionValue(optSoft, "binding.optSoft");
    optSoft.clearAnimation();
    ImageView optDns = ((LottieHeaderBinding)this$0.getBinding()).leftIcon;
    Intrinsics.checkNotNullExpressionValue(optDns, "binding.optDns");
    optDns.startAnimation(this$0.rotateAnimation);
  }
  
  public SignalSoftAnimObserver(FreSignalOptingActivity activity)
  {
    this.activity = activity;
  }
}
