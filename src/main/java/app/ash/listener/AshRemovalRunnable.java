/*
 * Ends a dust-removal or drainage run and opens the shared result screen. It stops and frees the
 * activity's MediaPlayer and cancels vibration. It then picks the completion text from the
 * selected tab and starts FreResultActivity with that text in a FreAshResultProvider and
 * AdPage.ASH_REMOVAL as the ad page.
 */
package app.ash.listener;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Vibrator;

import app.ads.page.AdPage;

import com.privevex.server.ctsunion.function.ash.FreAshRemovalActivity;
import com.privevex.server.ctsunion.function.ash.FreAshResultProvider;
import com.privevex.server.ctsunion.function.result.FreResultActivity;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class AshRemovalRunnable implements Runnable {
    public final FreAshRemovalActivity activity;

    public AshRemovalRunnable(FreAshRemovalActivity freAshRemovalActivity) {
        this.activity = freAshRemovalActivity;
    }

    @Override
    public final void run() {
        FreAshRemovalActivity freAshRemovalActivity = this.activity;
        int i = FreAshRemovalActivity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(freAshRemovalActivity, "this$0");
        MediaPlayer mediaPlayer = freAshRemovalActivity.player;
        // The player may already be null; stop comes before release because a released MediaPlayer
        // can no longer be used.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        Vibrator vibrator = freAshRemovalActivity.vibrator;
        if (vibrator != null) {
            vibrator.cancel();
        }
        // Cleared so the field no longer refers to a released player, whether or not one existed.
        freAshRemovalActivity.player = null;
        String str;
        JSONObject jSONObject = new JSONObject();
        // Tab 0 gives "phone dust clearing complete"; any other index gives "phone drainage
        // complete".
        if (freAshRemovalActivity.tabIndex == 0) {
            str = "手机清灰已完成";
            if (freAshRemovalActivity.earpieceMode) {
                try {
                    jSONObject.putOpt("type", "speaker");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    jSONObject.putOpt("type", "earpiece");
                } catch (JSONException e2) {
                    e2.printStackTrace();
                }
            }
        } else {
            str = "手机排水已完成";
            try {
                jSONObject.putOpt("type", "water");
            } catch (JSONException e22) {
                e22.printStackTrace();
            }
        }
        FreAshResultProvider freAshResultProvider = new FreAshResultProvider(str);
        AdPage adPage = AdPage.ASH_REMOVAL;
        Intrinsics.checkNotNullParameter(freAshRemovalActivity, "context");
        Intrinsics.checkNotNullParameter(freAshResultProvider, "provider");
        Intrinsics.checkNotNullParameter(adPage, "adsPage");
        // Same extras and keys as BatteryResultRunnable: the enum goes under adsPageName and the
        // header provider under key_header_provider.
        Intent intent = new Intent(freAshRemovalActivity, FreResultActivity.class);
        intent.putExtra("adsPageName", adPage);
        intent.putExtra("key_header_provider", freAshResultProvider);
        freAshRemovalActivity.startActivity(intent);
    }
}
