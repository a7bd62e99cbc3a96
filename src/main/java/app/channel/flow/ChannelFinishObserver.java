/*
 * Ends the channel screen through its delayed exit once the observed LiveData emits.
 */
package app.channel.flow;

import androidx.lifecycle.Observer;

import com.privevex.server.ctsunion.base.FreBaseTaskRunActivity;
import com.privevex.server.ctsunion.function.channel.FreChannelActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelFinishObserver implements Observer {
    public final FreChannelActivity activity;

    public ChannelFinishObserver(FreChannelActivity freChannelActivity) {
        activity = freChannelActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        FreBaseTaskRunActivity freChannelActivity = activity;
        // The Boolean's value is not checked, so true, false and null all lead to the same exit.
        Boolean bool = (Boolean) obj;
        int i = FreChannelActivity.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(freChannelActivity, "this$0");
        // runDelayedExit comes from FreBaseTaskRunActivity, which is why the activity is held as
        // that type.
        freChannelActivity.runDelayedExit();
    }
}
