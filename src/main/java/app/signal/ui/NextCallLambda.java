/*
 * Adapts a zero-argument Kotlin function into a Lambda whose invoke forwards to the wrapped
 * function and then returns Unit.
 */
package app.signal.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NextCallLambda
  extends Lambda<Unit>
  implements Function0<Unit>
{
  public final Function0<Unit> nextCall;
  
  @Override
  public Unit invoke()
  {
    callNext();
    return Unit.INSTANCE;
  }
  
  public final void callNext()
  {
    // Any exception thrown by the wrapped function reaches the caller of invoke.
    nextCall.invoke();
  }
  
  public NextCallLambda(Function0<Unit> nextCall)
  {
    super(0);
    this.nextCall = nextCall;
  }
}
