/*
 * Maps an Integer mode to a color int for data binding: the first color when the value equals 2,
 * the second for any other value, null included.
 */
package app.traffic.settings;

import androidx.arch.core.util.Function;
import android.graphics.Color;

public final class WarnColorMapper implements Function {

    public static final WarnColorMapper INSTANCE = new WarnColorMapper();

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        return Integer.valueOf(((Integer) obj) != null && ((Integer) obj).intValue() == 2 ? Color.parseColor("#00CA87") : Color.parseColor("#80000000"));
    }
}
