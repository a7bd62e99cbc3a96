/*
 * Starts the first opting step by spinning the right icon with the activity's rotate animation
 * whenever the observed value changes. The emitted value is ignored, and SignalSoftAnimObserver
 * later clears this same icon.
 */
package app.signal.ui;

import android.widget.ImageView;

import com.privevex.server.ctsunion.function.signal.FreSignalOptingActivity;

import androidx.lifecycle.Observer;

import app.ui.binding2.LottieHeaderBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SignalSoftStartObserver
  implements Observer
{
  public final FreSignalOptingActivity activity;
  
  @Override
  public final void onChanged(Object time)
  {
    FreSignalOptingActivity this$0 = activity;
    FreSignalOptingActivity.Companion companion = FreSignalOptingActivity.Companion;
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    ImageView optSoft = ((LottieHeaderBinding)this$0.getBinding()).rightIcon;
    Intrinsics.checkNotNullExpressionValue(optSoft, "binding.optSoft");
    // rotateAnimation is read straight from the activity, so the activity must create it before
    // this observer fires.
    optSoft.startAnimation(this$0.rotateAnimation);
  }
  
  public SignalSoftStartObserver(FreSignalOptingActivity activity)
  {
    this.activity = activity;
  }
}
