package traffic.ui2;

import android.graphics.Color;

public final class DurationTextColorMapper implements i.c.a.c.a {

    public static final DurationTextColorMapper instance = new DurationTextColorMapper();

    @Override
    public final Object a(Object obj) {
        Integer input = (Integer) obj;
        return (input != null && input == 1) ? Integer.valueOf(Color.WHITE) : Integer.valueOf(Color.parseColor("#99000000"));
    }
}
