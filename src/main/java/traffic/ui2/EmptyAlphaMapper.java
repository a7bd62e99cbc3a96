package traffic.ui2;

public final class EmptyAlphaMapper implements i.c.a.c.a {

    public static final EmptyAlphaMapper instance = new EmptyAlphaMapper();

    @Override
    public final Object a(Object obj) {
        String input = (String) obj;
        boolean empty = input == null || input.length() == 0;
        return empty ? Float.valueOf(0.4F) : Float.valueOf(1.0F);
    }
}
