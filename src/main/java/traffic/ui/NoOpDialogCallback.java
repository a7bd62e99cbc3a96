package traffic.ui;

/**
 * Shared, stateless instance that declares nothing beyond this field.
 */
public final class NoOpDialogCallback implements j.i.a.a.v.d.b {
    public static final NoOpDialogCallback INSTANCE = new NoOpDialogCallback();
}
