package app.traffic.settings;

import android.graphics.Color;

/**
 * Only an input of 2 selects the first colour. Null and every other value get the second.
 */
public final class WarnColorMapper implements i.c.a.c.a {

    public static final WarnColorMapper INSTANCE = new WarnColorMapper();

    @Override // i.c.a.c.a
    public final Object a(Object obj) {
        return Integer.valueOf(((Integer) obj) != null && ((Integer) obj).intValue() == 2 ? Color.parseColor("#00CA87") : Color.parseColor("#80000000"));
    }
}
