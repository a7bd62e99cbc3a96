/*
 * Maps a string tag to a HomeFragment action. The tags cover the list, channel, camera and Wi-Fi
 * card clicks, plus the two detail tags that TopHeaderHelper passes to ensureLocationPermission.
 */
package app.home.tools;

import android.Manifest;
import android.content.Context;

import app.common.CoroutineUtils;
import app.device.signal.LocationHelper;

import com.privevex.server.ctsunion.function.signal.FreSignalActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TagActionHandler implements Function1<String, Unit> {
    public final HomeFragment fragment;

    public TagActionHandler(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(String tag) {
        switch (tag) {
            case "wifi_list":
                fragment.openWifiList(true);
                break;
            case "channel":
                fragment.onChannelCardClick();
                break;
            case "camera":
                fragment.onCameraCardClick();
                break;
            // Checks location and READ_PHONE_STATE again, and does nothing if either is missing or
            // the fragment has no context. Opens the detail with argument 1 and marks the bubble
            // as clickMobileDetail does, but without its node-flag check.
            case "helper_click_mobile_to_detail": {
                Context ctx = fragment.getContext();
                if (ctx != null && LocationHelper.isLocationAvailable(ctx)) {
                    if (CoroutineUtils.hasPermission(ctx, Manifest.permission.READ_PHONE_STATE)) {
                        FreSignalActivity.Companion.start(ctx, 1);
                        fragment.mTopHeaderHelper.markMobileBubbleShown(ctx);
                    }
                }
                break;
            }
            // Same gate as the mobile case, but it opens with argument 2 and leaves the mobile
            // bubble alone.
            case "helper_click_wifi_to_detail": {
                Context ctx = fragment.getContext();
                if (ctx != null && LocationHelper.isLocationAvailable(ctx)) {
                    if (CoroutineUtils.hasPermission(ctx, Manifest.permission.READ_PHONE_STATE)) {
                        FreSignalActivity.Companion.start(ctx, 2);
                    }
                }
                break;
            }
            case "evaluation_wifi_list":
                fragment.onWifiCardClick();
                break;
            // Unknown tags are ignored; a null tag throws from the string switch.
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
