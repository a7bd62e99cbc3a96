/*
 * Lazy initializer that builds the shared WifiHelper from the application context returned by the
 * App companion.
 */
package app.network.wifi;

import android.content.Context;

import com.privevex.server.ctsunion.App;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class WifiHelperFactory
  extends Lambda<WifiHelper>
  implements Function0<WifiHelper>
{
  public static final WifiHelperFactory INSTANCE = new WifiHelperFactory();
  
  public WifiHelperFactory()
  {
    super(0);
  }
  
  @Override
  public final WifiHelper invoke()
  {
    Context localApp = App.Companion.getApp();
    // The marker argument only selects the constructor and is passed as null.
    DefaultConstructorMarker localDefaultConstructorMarker = null;
    return new WifiHelper(localApp, localDefaultConstructorMarker);
  }
}
