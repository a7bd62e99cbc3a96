/*
 * One-argument callback that ignores its String, records the event_network_optimize_click event
 * with location "finish_page", opens FreTrafficActivity and finishes the result page.
 */
package app.result.viewmodel;

import com.privevex.server.ctsunion.function.result.FreResultActivity;
import com.privevex.server.ctsunion.function.traffic.FreTrafficActivity;

import app.tracker.TrackerFacade;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResultTrafficAction extends Lambda<Unit> implements Function1<String, Unit> {
    public final FreResultActivity activity;

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(String str) {
        TrackerFacade.trackWithProperty("event_network_optimize_click", "location", "finish_page");
        FreTrafficActivity.launcher.start(this.activity);
        this.activity.finish();
        return Unit.INSTANCE;
    }

    public ResultTrafficAction(FreResultActivity freResultActivity) {
        // super(1) gives the Lambda arity one, matching Function1; the argument is accepted only
        // to fit that shape.
        super(1);
        this.activity = freResultActivity;
    }
}
