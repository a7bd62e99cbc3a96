package app.signal.viewmodel;

public final class BooleanAlphaMapper implements i.c.a.c.a {

    public static final BooleanAlphaMapper INSTANCE = new BooleanAlphaMapper();

    @Override
    // i.c.a.c.a
    public final Object a(Object obj) {
        Boolean bool = (Boolean) obj;
        // true is fully opaque and false is dimmed to 0.4. A null input throws on unboxing.
        return Float.valueOf(bool.booleanValue() ? 1.0f : 0.4f);
    }
}
