package traffic.ui2;

import android.graphics.Color;

public final class UnitTextColorMapper implements i.c.a.c.a {

    public static final UnitTextColorMapper instance = new UnitTextColorMapper();

    @Override
    public final Object a(Object obj) {
        Integer input = (Integer) obj;
        return (input != null && input == 2) ? Integer.valueOf(Color.WHITE) : Integer.valueOf(Color.parseColor("#99000000"));
    }
}
