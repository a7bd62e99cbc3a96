/*
 * Receives attribution callbacks and turns results into a string map for updatePolicy, launched on
 * GlobalScope. onSuccess copies the media source, click and install times and the ad ids.
 * onObjectParams builds a smaller map of media source and times, and uses "Organic" when the
 * source is blank or "null" and the status is organic. onFailure and onStringParams do nothing.
 */
package app

import android.text.TextUtils
import attribution.AttributionHelper
import attribution.AttributionListener
import app.device.signal.ReportKeyEventUtils
import com.privevex.server.ctsunion.App
import attribution.updatePolicy
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class AttributionHandler(private val app: App) : AttributionListener {


    override fun onSuccess(attribution: AttributionHelper.Attribution?) {
        val map = mutableMapOf<String, String>().apply {
            // A null attribution still reaches updatePolicy, with an empty map.
            if (attribution != null) {
                put("media_source", attribution.mediaSource)
                put("click_time", attribution.clickTime)
                put("install_time", attribution.installTime)

                //广告信息
                put("ad_site_id", attribution.adSiteId)
                put("ad_plan_id", attribution.adPlanId)
                put("ad_campaign_id", attribution.adCampaignId)
                put("ad_creative_id", attribution.adCreativeId)

                // Resetting the marker to -1 before reporting keeps a later onSuccess from
                // reporting the same pending key code again.
                if (ReportKeyEventUtils.pendingKeyCode != -1) {
                    ReportKeyEventUtils.pendingKeyCode = -1
                    ReportKeyEventUtils.reportKeyEvent("1", App.context)
                }


            }
        }
        // The update is launched without being awaited, so onSuccess returns before the policy
        // update runs.
        GlobalScope.launch { updatePolicy(map) }
    }

    override fun onFailure() {}

    override fun onObjectParams(map: MutableMap<String, Any>) {
        // A missing media source is read as empty; the casts throw if a value is not a String.
        var mediaSource: String = map.get("media_source") as String? ?: ""
        var afStatus: String = map.get("af_status") as String
        // Fall back to "Organic" when no media source is known and the status is organic
        if ((TextUtils.isEmpty(mediaSource) || "null".equals(
                mediaSource,
                true
            )) && "Organic".equals(afStatus, true)
        ) {
            mediaSource = "Organic"
        }
        // These values stay Any?, so toString below turns a missing key into the text "null"
        // instead of leaving the key out.
        var clickTime = map.get("click_time")
        var installTime = map.get("install_time")

        val map = mutableMapOf<String, String>().apply {
            put("media_source", mediaSource)
            put("install_time", installTime.toString())
            put("click_time", clickTime.toString())
        }
        GlobalScope.launch { updatePolicy(map) }
    }

    override fun onStringParams(map: MutableMap<String, String>) {}

}
