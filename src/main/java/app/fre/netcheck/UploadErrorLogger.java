/*
 * Shared single-argument callback that logs an upload failure's message at debug level and prints
 * its stack trace, returning Unit so it fits a Kotlin function type.
 */
package app.fre.netcheck;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

public final class UploadErrorLogger
  extends Lambda<Unit>
  implements Function1<Exception, Unit>
{
  public static final UploadErrorLogger INSTANCE = new UploadErrorLogger();
  
  public UploadErrorLogger()
  {
    super(1);
  }
  
  @Override
  public final Unit invoke(Exception paramException)
  {
    // When getMessage returns null, stringPlus appends the text "null".
    Timber.d(Intrinsics.stringPlus("upload::error::", paramException.getMessage()));
    paramException.printStackTrace();
    return Unit.INSTANCE;
  }
}
