/*
 * A single stateless click listener, shared through INSTANCE, that opens FreAccSpeedActivity with
 * the source tag "cleaner" from the clicked view's context.
 */
package app.home.tools;

import android.content.Context;
import android.view.View;

import com.privevex.server.ctsunion.function.accspeed.FreAccSpeedActivity;

public final class CleanerClickListener implements View.OnClickListener {
    public static final CleanerClickListener INSTANCE = new CleanerClickListener();

    @Override
    public final void onClick(View it) {
        FreAccSpeedActivity.Companion companion = FreAccSpeedActivity.Companion;
        Context ctx = it.getContext();
        // Kotlin default-argument mask: the value 4 marks the third parameter as defaulted, so the
        // null passed there is ignored.
        FreAccSpeedActivity.Companion.start$default(companion, ctx, "cleaner", (String) null, 4);
    }
}
