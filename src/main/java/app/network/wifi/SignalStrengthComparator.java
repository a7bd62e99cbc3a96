/*
 * Comparator that sorts network info objects by signal level in descending order, used through its
 * single shared INSTANCE.
 */
package app.network.wifi;

import com.privevex.server.ctsunion.function.network.FreIWifiInfo;

import java.util.Comparator;

/** Orders networks from the strongest signal level to the weakest. */
public final class SignalStrengthComparator
  implements Comparator
{
  public static final SignalStrengthComparator INSTANCE;
  
  static
  {
    SignalStrengthComparator localSignalStrengthComparator = new SignalStrengthComparator();
    INSTANCE = localSignalStrengthComparator;
  }
  
  @Override
  public final int compare(Object paramObject1, Object paramObject2)
  {
    FreIWifiInfo localFreIWifiInfo = (FreIWifiInfo)paramObject1;
    // Subtracting a from b puts higher levels first. For example, a = -40 and b = -70 gives -70 -
    // (-40) = -30, so -40 sorts before -70.
    return ((FreIWifiInfo)paramObject2).getLevel() - localFreIWifiInfo.getLevel();
  }
}
