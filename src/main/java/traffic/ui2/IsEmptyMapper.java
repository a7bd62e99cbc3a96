package traffic.ui2;

public final class IsEmptyMapper implements i.c.a.c.a {

    public static final IsEmptyMapper instance = new IsEmptyMapper();

    @Override
    public final Object a(Object obj) {
        String input = (String) obj;
        boolean empty = input == null || input.length() == 0;
        return empty ? Boolean.FALSE : Boolean.TRUE;
    }
}
