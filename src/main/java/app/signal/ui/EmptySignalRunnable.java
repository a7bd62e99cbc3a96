/*
 * A shared no-op Runnable whose run only reads the signal activity's companion object and has no
 * other effect.
 */
package app.signal.ui;

import com.privevex.server.ctsunion.function.signal.FreSignalActivity;

public final class EmptySignalRunnable
  implements Runnable
{
  public static final EmptySignalRunnable INSTANCE = new EmptySignalRunnable();
  
  @Override
  public final void run()
  {
    FreSignalActivity.Companion companion = FreSignalActivity.Companion;
  }
}
