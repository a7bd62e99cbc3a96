/*
 * Robolectric test of the alive report. It finds the alarm the app scheduled when it started,
 * delivers that alarm's intent straight to AliveReportReceiver, and checks the result against a
 * LocalProtoServer. The status the server answers decides the outcome: a non-zero status leaves
 * the AliveReportHasTriggered flag unset, so a later broadcast tries again, while status 0 sets
 * the flag and tracks alarm_report once.
 */
package app.device.signal.alive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import com.google.protobuf.nano.MessageNano;
import com.privevex.server.ctsunion.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;


import app.net.header.LocalProtoServer;
import static app.net.header.LocalProtoServer.waitFor;
import app.tracker.TrackedEvents;
import policy.nano.ReportE;

@RunWith(RobolectricTestRunner.class)
public class AliveReportTest {


    /**
     * The app sets the alive alarm at start; its broadcast reports event 9 to the key-event server
     * and tracks alarm_report. A failed report is tried again by the next broadcast; once one has
     * gone out, later broadcasts send nothing.
     */
    @Test
    public void aliveAlarmReportsOnce() throws Exception {
        // The runner has already created the application, so the start-up alarm is scheduled by
        // the time the test looks for it.
        App app = (App) RuntimeEnvironment.getApplication();
        // Clears the recorded events, so only the events tracked by this test are counted.
        TrackedEvents.clear();
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        Intent alarm = null;
        // Each scheduled alarm holds a PendingIntent; its saved intent is the broadcast, matched
        // here by action.
        for (ShadowAlarmManager.ScheduledAlarm scheduled : shadowOf(alarms).getScheduledAlarms()) {
            Intent intent = shadowOf(scheduled.operation).getSavedIntent();
            if ((app.getPackageName() + ".ALIVE_REPORT_ALARM_ACTION").equals(intent.getAction())) {
                alarm = intent;
            }
        }
        assertNotNull(alarm);
        try (LocalProtoServer server = new LocalProtoServer()) {
            // Status 7 with no body stands for a failed report.
            server.answer("/cm/addiction-report", 7, null);
            // The system delivers the alarm's broadcast to the receiver the manifest declares.
            new AliveReportReceiver().onReceive(app, alarm);
            // Waits until the server has seen the first request.
            waitFor(() -> server.count("/cm/addiction-report") == 1);
            // Gives the receiver time to act on the failed answer before the flag is checked, so
            // the check cannot pass merely because nothing has run yet.
            Thread.sleep(200);
            assertFalse(app.getSharedPreferences("AliveReportPrefs", 0).getBoolean("AliveReportHasTriggered", false));

            // Status 0 with an empty response is a successful report.
            server.answer("/cm/addiction-report", 0, new ReportE.AddictionReportResponse());
            new AliveReportReceiver().onReceive(app, alarm);
            waitFor(() -> app.getSharedPreferences("AliveReportPrefs", 0).getBoolean("AliveReportHasTriggered", false));
            assertTrue(app.getSharedPreferences("AliveReportPrefs", 0).getBoolean("AliveReportHasTriggered", false));
            // lastIndexOf picks the body of the second, successful request.
            ReportE.AddictionReportRequest report = MessageNano.mergeFrom(new ReportE.AddictionReportRequest(), server.payloads.get(server.paths.lastIndexOf("/cm/addiction-report")));
            assertEquals(9, report.eventId);
            waitFor(() -> !TrackedEvents.named("alarm_report").isEmpty());
            assertEquals(1, TrackedEvents.named("alarm_report").size());

            // Neither the repeated alarm after success nor a broadcast with another action may
            // send a request, so the count stays at the two earlier requests.
            new AliveReportReceiver().onReceive(app, alarm);
            new AliveReportReceiver().onReceive(app, new Intent("other.action"));
            Thread.sleep(300);
            assertEquals(2, server.count("/cm/addiction-report"));
        }
    }
}
