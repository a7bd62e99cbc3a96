/*
 * Opens the shared result screen for the channel the user picked. It reads the chosen channel
 * index from the activity's ChannelViewModel. If an index is set, it starts FreResultActivity with
 * a provider built from that index and the CHANNEL ad page.
 */
package app.channel.flow;

import android.content.Intent;

import com.privevex.server.ctsunion.function.channel.FreChannelActivity;
import com.privevex.server.ctsunion.function.channel.FreChannelResultProvider;
import com.privevex.server.ctsunion.function.result.FreResultActivity;

import app.ads.page.AdPage;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelResultStarter implements Runnable {
    public final FreChannelActivity activity;

    public ChannelResultStarter(FreChannelActivity freChannelActivity) {
        activity = freChannelActivity;
    }

    @Override
    public final void run() {
        FreChannelActivity freChannelActivity = activity;
        int i = FreChannelActivity.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(freChannelActivity, "this$0");
        // The cast assumes the activity's view model is a ChannelViewModel; any other type throws
        // ClassCastException.
        Number number = (Integer) ((ChannelViewModel) freChannelActivity.getViewModel()).channelIndex.getValue();
        // With no index set yet, nothing is started and the call returns quietly.
        if (number != null) {
            int intValue = number.intValue();
            // For example, a stored index of 3 yields FreChannelResultProvider(3), which the
            // result screen receives under key_header_provider.
            FreChannelResultProvider freChannelResultProvider = new FreChannelResultProvider(intValue);
            AdPage adPage = AdPage.CHANNEL;
            Intrinsics.checkNotNullParameter(freChannelActivity, "context");
            Intrinsics.checkNotNullParameter(freChannelResultProvider, "provider");
            Intrinsics.checkNotNullParameter(adPage, "adsPage");
            Intent intent = new Intent(freChannelActivity, FreResultActivity.class);
            intent.putExtra("adsPageName", adPage);
            intent.putExtra("key_header_provider", freChannelResultProvider);
            // The activity itself is the context, so no new-task flag is added.
            freChannelActivity.startActivity(intent);
        }
    }
}
