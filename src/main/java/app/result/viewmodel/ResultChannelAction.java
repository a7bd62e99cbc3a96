/*
 * Callback for the result page that opens FreChannelActivity tagged with location "finish_page"
 * and then finishes the result activity.
 */
package app.result.viewmodel;

import com.privevex.server.ctsunion.function.channel.FreChannelActivity;
import com.privevex.server.ctsunion.function.result.FreResultActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResultChannelAction extends Lambda<Unit> implements Function0<Unit> {
    public final FreResultActivity activity;

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        FreChannelActivity.startWithLocation(this.activity, "finish_page");
        // Finishing after the start replaces the result page with the channel screen, so Back from
        // the channel screen does not return to it.
        this.activity.finish();
        return Unit.INSTANCE;
    }

    public ResultChannelAction(FreResultActivity freResultActivity) {
        super(0);
        this.activity = freResultActivity;
    }
}
