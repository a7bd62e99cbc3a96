/*
 * Records the current time as the last memory clean, then opens the result screen for the
 * acceleration ad page, using the activity it was built with as context. As a Runnable, it can be
 * posted to a handler or run directly.
 */
package app.speedup;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import app.ads.page.AdPage;

import com.privevex.server.ctsunion.function.accspeed.FreAccSpeedActivity;
import com.privevex.server.ctsunion.function.accspeed.FreAccSpeedResultProvider;
import com.privevex.server.ctsunion.function.result.FreResultActivity;

public final class SpeedUpTask implements Runnable {

    public final FreAccSpeedActivity activity;

    public SpeedUpTask(FreAccSpeedActivity activity) {
        this.activity = activity;
    }

    // Stores the clean time, then opens the result page for the speed-up.
    @Override
    public final void run() {
        Context context = this.activity;
        SharedPreferences.Editor editor = MemoryCleanPrefs.getPrefs(context).edit();
        editor.putLong("time", System.currentTimeMillis());
        // commit blocks until the value is written, so from then on isCleanedRecently returns true
        // for thirty minutes.
        editor.commit();
        FreAccSpeedResultProvider provider = new FreAccSpeedResultProvider(null, 1);
        AdPage adsPage = AdPage.ACCELERATE;
        Intent intent = new Intent(context, FreResultActivity.class);
        // The result activity receives the ad page under "adsPageName" and the header provider
        // under "key_header_provider".
        intent.putExtra("adsPageName", adsPage);
        intent.putExtra("key_header_provider", provider);
        context.startActivity(intent);
    }
}
