/*
 * Runs an upload HTTP call synchronously on the calling thread and discards the reply. Only the
 * body is closed, and nothing in the response is read or checked, so an error status still counts
 * as a normal return.
 */
package app.fre.netcheck;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

import timber.log.Timber;

public final class UploadTask
  extends Lambda<Unit>
  implements Function0<Unit>
{
  public final Call call;
  
  public UploadTask(Call paramCall)
  {
    super(0);
    call = paramCall;
  }
  
  public final void uploadFile()
  {
    try
    {
      Timber.d("upload::execute");
      // execute blocks until the server replies; a network failure throws here and is rethrown
      // below.
      Response localResponse = call.execute();
      Timber.d("upload::closeQuietly");
      ResponseBody localResponseBody = localResponse.body();
      // A response without a body is left as it is; only a present body is closed.
      if (localResponseBody != null) {
        Util.closeQuietly(localResponseBody);
      }
    }
    catch (Throwable localThrowable)
    {
      // Checked exceptions such as IOException reach the caller unwrapped even though the method
      // declares none.
      throw sneakyThrow(localThrowable);
    }
  }
  
  @Override
  public final Unit invoke()
  {
    uploadFile();
    return Unit.INSTANCE;
  }
  
  /** Rethrows any throwable, checked or not, without wrapping it. */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable paramThrowable) throws T
  {
    throw (T)paramThrowable;
  }
}
