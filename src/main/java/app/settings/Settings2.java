package app.settings;

import i.o.d0;

/**
 * The private constructor makes instance the only object of this type.
 */
public final class Settings2 extends d0 {
    public static final Settings2 instance = new Settings2();

    private Settings2(){
    }
}
