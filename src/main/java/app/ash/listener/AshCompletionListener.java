/*
 * Media completion callback for the dust-removal screen: when the player reaches the end of its
 * audio, it asks the activity to run its delayed exit.
 */
package app.ash.listener;

import android.media.MediaPlayer;

import com.privevex.server.ctsunion.base.FreBaseTaskRunActivity;
import com.privevex.server.ctsunion.function.ash.FreAshRemovalActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AshCompletionListener implements MediaPlayer.OnCompletionListener {
    public final FreAshRemovalActivity activity;

    public AshCompletionListener(FreAshRemovalActivity freAshRemovalActivity) {
        this.activity = freAshRemovalActivity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        FreBaseTaskRunActivity freAshRemovalActivity = this.activity;
        int i = FreAshRemovalActivity.REQUEST_CODE;
        // Throws NullPointerException if the listener was built with a null activity, before any
        // exit is scheduled.
        Intrinsics.checkNotNullParameter(freAshRemovalActivity, "this$0");
        freAshRemovalActivity.runDelayedExit();
    }
}
