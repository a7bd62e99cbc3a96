/*
 * Runs an HTTP call synchronously on the calling thread and reads the response body only to count
 * its bytes. Counting stops when the body ends or when the time since startTime passes
 * maxDownloadTime. The count is added to the caller's shared Ref.LongRef, so whoever passed it
 * reads the total from there afterwards.
 */
package app.fre.netcheck;

import java.io.InputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

public final class DownloadTask
  extends Lambda<Unit>
  implements Function0<Unit>
{
  public final Call call;
  /**
   * Compared against System.currentTimeMillis, so this must be epoch time in milliseconds;
   * maxDownloadTime is a limit in the same unit.
   */
  public final long startTime;
  public final int maxDownloadTime;
  public final Ref.LongRef totalBytes;
  
  public DownloadTask(Call paramCall, long paramLong, int paramInt, Ref.LongRef paramLongRef)
  {
    super(0);
    call = paramCall;
    startTime = paramLong;
    maxDownloadTime = paramInt;
    totalBytes = paramLongRef;
  }
  
  public final void downloadFile()
  {
    try
    {
      Response localResponse = call.execute();
      try
      {
        // Each read adds only the bytes it actually returned; for example, reads of 8192, 8192 and
        // 100 bytes leave 16484 in totalBytes.
        byte[] arrayOfByte = new byte[8192];
        ResponseBody localResponseBody = localResponse.body();
        InputStream localInputStream;
        if (localResponseBody == null) {
          localInputStream = null;
        } else {
          localInputStream = localResponseBody.byteStream();
        }
        // Count bytes until the body ends or the time limit is reached
        while ((localInputStream != null) && (System.currentTimeMillis() - startTime <= maxDownloadTime))
        {
          int i = localInputStream.read(arrayOfByte);
          // A read of -1 ends the loop. The time limit is checked only between reads, so one slow
          // read can finish after the limit.
          if (i <= 0) {
            break;
          }
          totalBytes.element += (long)i;
        }
      }
      finally
      {
        // Closing in finally releases the response whether the loop ends normally or a read
        // throws.
        Util.closeQuietly(localResponse);
      }
    }
    catch (Throwable localThrowable)
    {
      // Failures from execute or read reach the caller unwrapped; bytes counted before the failure
      // stay in totalBytes.
      throw sneakyThrow(localThrowable);
    }
  }
  
  @Override
  public final Unit invoke()
  {
    downloadFile();
    return Unit.INSTANCE;
  }
  
  /** Rethrows any throwable, checked or not, without wrapping it. */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable paramThrowable) throws T
  {
    throw (T)paramThrowable;
  }
}
