/*
 * Zero-argument Kotlin function used as the cancel button action of the logout confirm dialog;
 * invoking it only reports a logout-cancel event and returns Unit.
 */
package app.setting.click;

import app.tracker.TrackerFacade;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 取消注销的交互，调用了`TrackerFacade`
 */
public final class LogoutCancelAction extends Lambda<Unit> implements Function0<Unit> {

    public static final LogoutCancelAction INSTANCE = new LogoutCancelAction();

    @Override
    public Unit invoke() {
        TrackerFacade.onEvent("event_logout_cancel");
        return Unit.INSTANCE;
    }

    public LogoutCancelAction() {
        super(0);
    }
}
