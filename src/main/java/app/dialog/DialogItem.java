package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DialogItem {
    public final Function0<Unit> action;
    public final Integer subtitleRes;
    public final String text;
    public final Integer titleRes;

    public DialogItem(String text, Integer titleRes, Integer subtitleRes, Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
        this.action = action;
    }

    /**
     * Mask bits 2, 4 and 8 force titleRes, subtitleRes and action to null. text is always kept and
     * must be non-null. Example: mask 6 keeps only action.
     */
    public DialogItem(String text, Integer titleRes, Integer subtitleRes, Function0 action, int mask) {
        this(text, (mask & 2) != 0 ? null : titleRes, (mask & 4) != 0 ? null : subtitleRes, (mask & 8) != 0 ? null : action);
    }
}
