package app.signal.viewmodel;

public final class BooleanVisibilityMapper implements i.c.a.c.a {

    public static final BooleanVisibilityMapper INSTANCE = new BooleanVisibilityMapper();

    @Override
    // i.c.a.c.a
    public final Object a(Object obj) {
        Boolean bool = (Boolean) obj;
        // true gives View.GONE (8) and false gives View.VISIBLE (0). A null input throws
        // NullPointerException on unboxing.
        return Integer.valueOf(bool.booleanValue() ? 8 : 0);
    }
}
