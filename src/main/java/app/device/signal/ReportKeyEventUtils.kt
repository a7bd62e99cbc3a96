/*
 * Reports numbered key events to a remote endpoint, each at most once, with stored attribution
 * fields attached. reportKeyEvent first loads the ids already reported from shared preferences. It
 * then sends any pending event "1" once attribution exists, and sends the event on an IO coroutine
 * through reportEventData2, which builds the protobuf request and posts it with HttpClient. Only a
 * non-null response adds the id to the set and persists it, so a failed report is tried again on a
 * later call.
 */
package app.device.signal

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import kotlinx.coroutines.launch
import app.net.header.HttpClient
import attribution.AttributionCache
import com.privevex.server.ctsunion.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import policy.nano.ReportE

object ReportKeyEventUtils {

    // Test builds report to the test endpoint
    private var reportUrl = (if (App.code == "A0" || App.code.contains("test", ignoreCase = true)) {
            "https://test.report.example/cm/addiction-report"
        } else {
            "https://api.report.example/cm/addiction-report"
        })

    /**
     * -1 means nothing is pending. Any other value makes the next reportKeyEvent call that finds
     * stored attribution also report event "1".
     */
    @JvmField
    var pendingKeyCode = -1

    /** This object, under the name Java callers use. */
    @JvmField
    val instance: ReportKeyEventUtils = this

    /**
     * Ids of events that got a server response, kept in step with the "had_report" preference.
     */
    private var reportedEvents: HashSet<String> = hashSetOf()

    private fun reportEventData2(event:String,
        ctx: Context,
        extAdShowCnt: Int? = null,
        extAdClickCnt: Int? = null,
        params: Map<*, *>? = null,
        extra1: String? = null,
        extra2: String?= null
    ): ReportE.AddictionReportResponse? {
        var response: ReportE.AddictionReportResponse? = null

        try {
            Log.d(
                "ReportKeyEventUtils",
                "reportEventData() called with: event = $event, ctx = $ctx, extAdShowCnt = $extAdShowCnt, extAdClickCnt = $extAdClickCnt"
            )

            val req = ReportE.AddictionReportRequest()
            // A non-numeric event throws here; the catch below turns that into a null result.
            req.eventId = event.toInt()
            val data = AttributionCache.readStoredAttribution(ctx)
            // With no stored attribution these fields keep the request's defaults.
            data?.let {
                req.mediaSource = it.mediaSource
                req.installTime = it.installTime
                req.clickTime = it.clickTime
                req.adSiteId = it.adSiteId
                req.adPlanId = it.adPlanId
                req.adCampaignId = it.adCampaignId
                req.adCreativeId = it.adCreativeId
            }

            // Null when the server gives no response data, which callers treat as a failed report.
            response = HttpClient.sendProtoRequest(
                ctx.applicationContext,
                reportUrl,
                req,
                ReportE.AddictionReportResponse::class.java
            ).data

        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return response
    }

    /**
     * The form Java calls reportEventData2 in, with the mask of arguments left at their defaults.
     * Every default is null, so a masked argument arrives as null and passes through as it is.
     * True when the server answered, null when the report failed.
     */
    @JvmStatic
    fun `reportEventData2$default`(
        utils: ReportKeyEventUtils,
        event: String,
        ctx: Context,
        extAdShowCnt: Int?,
        extAdClickCnt: Int?,
        params: Map<*, *>?,
        extra1: String?,
        extra2: String?,
        mask: Int
    ): Boolean? =
        utils.reportEventData2(event, ctx, extAdShowCnt, extAdClickCnt, params, extra1, extra2)?.let { true }

    fun reportKeyEvent(event: String, ctx: Context) {
        try {
            val sp: SharedPreferences =
                ctx.applicationContext.getSharedPreferences(
                    "report_key_event_sp",
                    Context.MODE_PRIVATE
                )
            // An empty set means nothing has been loaded yet, so the first call after process
            // start restores the persisted ids from disk.
            if (reportedEvents.size == 0) {
                reportedEvents = sp.getStringSet(
                    "had_report",
                    HashSet<String>()
                ) as HashSet<String>
            }

            val data = AttributionCache.readStoredAttribution(ctx)
            pendingKeyCode.takeIf {
                it != -1 && data != null
            }?.let {
                // Reset before the nested call, so the nested reportKeyEvent sees -1 and does not
                // report "1" again.
                pendingKeyCode = -1
                Log.i("ReportKeyEventUtils", "reportKeyEvent 1")
                reportKeyEvent("1", ctx)
            }

            // The check runs before the coroutine starts, so calls made while a report is still in
            // flight can each launch one.
            if (!reportedEvents.contains(event)) {
                GlobalScope.launch(Dispatchers.IO) {
                    try {
                        val res = reportEventData2(event=event, ctx = ctx)
                        Log.i("ReportKeyEventUtils", "report $event")

                        // A null response leaves the event unmarked, so a later call retries it.
                        res?.let {
                            synchronized(this@ReportKeyEventUtils) {
                                // A fresh copy is taken because the set from getStringSet must not
                                // be modified in place; the new instance is also what apply
                                // stores.
                                reportedEvents = HashSet(reportedEvents)
                                reportedEvents.add(event)
                                sp.edit().putStringSet("had_report", reportedEvents)
                                    .apply()
                            }
                            Log.i("ReportKeyEventUtils", "report $event success")
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                Log.i("ReportKeyEventUtils", "had report $event")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
