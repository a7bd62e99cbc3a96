/*
 * Text color for the first unit option: Color.WHITE when the selected unit is 1. A null or any
 * other value gets the color parsed from the fixed hex string.
 */
package traffic.ui2;

import androidx.arch.core.util.Function;
import android.graphics.Color;

public final class DurationTextColorMapper implements Function {

    public static final DurationTextColorMapper instance = new DurationTextColorMapper();

    @Override
    public final Object apply(Object obj) {
        Integer input = (Integer) obj;
        return (input != null && input == 1) ? Integer.valueOf(Color.WHITE) : Integer.valueOf(Color.parseColor("#99000000"));
    }
}
