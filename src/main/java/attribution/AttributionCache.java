/*
 * Reads the attribution that AttributionHelper stores in the "attribute_helper" shared
 * preferences, returning null when no media source has been saved. The two static settings decide
 * whether the ad-level ids, mtParams and extra info are loaded too, or only the media source and
 * the two times.
 */
package attribution;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AttributionCache {
    /**
     * Read together with attributionMode on each call. Volatile, so a write from one thread is
     * seen by readers on other threads.
     */
    public static volatile boolean enabled = false;
    public static String attributionMode = "selfAttribution";
    public static String mediaSource = "";
    public static String clickTime = "";

    public static AttributionHelper.Attribution readStoredAttribution(Context context) {
        AttributionHelper.Attribution result = new AttributionHelper.Attribution();

        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(
                "attribute_helper",Context.MODE_PRIVATE|Context.MODE_MULTI_PROCESS);

        result.mediaSource=prefs.getString("media_source","");
        if (TextUtils.isEmpty(result.mediaSource)) {
            return null;
        }

        result.installTime=prefs.getString("install_time","");
        result.clickTime=prefs.getString("click_time","");

        // When this check fails, the ad ids and mtParams stay null and extraInfo keeps the empty
        // object set by the Attribution field initializer.
        if (enabled && TextUtils.equals(attributionMode,"selfAttribution")) {
            result.adSiteId=prefs.getString("ad_site_id", "");
            result.adPlanId=prefs.getString("ad_plan_id", "");
            result.adCampaignId=prefs.getString("ad_campaign_id", "");
            result.adCreativeId=prefs.getString("ad_creative_id", "");
            result.mtParams=prefs.getString("mt_Params","");
            try {
                result.extraInfo =
                        new JSONObject(
                                prefs.getString("extra_info", new JSONObject().toString()));
            } catch (JSONException e) {
                // A stored extra_info that is not valid JSON gives an empty object instead of
                // failing the whole read.
                result.extraInfo = new JSONObject();
            }

        }

        return result;
    }
}
