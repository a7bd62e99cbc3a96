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

    public final String getText() {
        return text;
    }

    /** The button's background drawable; null keeps the layout's own (see ConfirmDialog). */
    public final Integer getTitleRes() {
        return titleRes;
    }

    /** The button's text colour; null keeps the layout's own (see ConfirmDialog). */
    public final Integer getSubtitleRes() {
        return subtitleRes;
    }

    public final Function0<Unit> getAction() {
        return action;
    }

    /** Text only: no background, no text colour, no action (the Kotlin defaults). */
    public DialogItem(String text) {
        this(text, null, null, null);
    }

    /** Text and action, with no background and no text colour (the Kotlin defaults). */
    public DialogItem(String text, Function0<Unit> action) {
        this(text, null, null, action);
    }

    /** A button that only closes the dialog: no action. */
    public DialogItem(String text, Integer titleRes, Integer subtitleRes) {
        this(text, titleRes, subtitleRes, null);
    }

    /**
     * Mask bits 2, 4 and 8 force titleRes, subtitleRes and action to null. text is always kept and
     * must be non-null. Example: mask 6 keeps only action.
     */
    public DialogItem(String text, Integer titleRes, Integer subtitleRes, Function0 action, int mask) {
        this(text, (mask & 2) != 0 ? null : titleRes, (mask & 4) != 0 ? null : subtitleRes, (mask & 8) != 0 ? null : action);
    }
}
