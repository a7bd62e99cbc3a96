/*
 * Tests the attribution flow against LocalProtoServer, which answers each configured path with a
 * number and an optional nano protobuf message. It records each request's path and payload in
 * parallel lists. The first test follows the success chain: attribution request, stored result,
 * policy update and key-event report. The second test follows the retry schedule when requests are
 * refused. Both read shared static state on AttributionHelper.instance and ReportKeyEventUtils,
 * and nothing here starts the flow itself.
 */
package attribution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.protobuf.nano.MessageNano;
import com.privevex.server.ctsunion.App;
import com.zenralix.attribute.nano.AttributeProto$AttributeResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.device.signal.ReportKeyEventUtils;
import app.net.header.LocalProtoServer;
import static app.net.header.LocalProtoServer.waitFor;
import policy.nano.PolicyRequest;
import policy.nano.ReportE;

@RunWith(RobolectricTestRunner.class)
public class AttributionTest {


    /**
     * The attribution started with the app asks the attribution server; its answer is stored
     * and goes on to the policy server as the update's params, and a key event waiting for it
     * is reported (as event 1) with the stored attribution.
     */
    @Test
    public void attributionIsStoredAndSentToThePolicyServer() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        AttributeProto$AttributeResponse answer = new AttributeProto$AttributeResponse();
        // Click and install times travel as strings and are compared as text, with no parsing.
        answer.stringField1 = "promo";
        answer.stringField2 = "1700000000";
        answer.stringField3 = "1700000100";
        try (LocalProtoServer server = new LocalProtoServer()) {
            // Answers are registered before anything is awaited, so every request in the chain
            // finds its path configured.
            server.answer("/attribute", 0, answer).answer("/policy/update", 100, null)
                    .answer("/cm/addiction-report", 0, new ReportE.AddictionReportResponse());
            // Marks a key event as waiting. Its report must carry event id 1, and afterwards the
            // pending code reads -1.
            ReportKeyEventUtils.pendingKeyCode = 2;
            // The wait is on the last two calls in the chain. The attribution request comes before
            // both of them.
            waitFor(() -> server.count("/policy/update") > 0 && server.count("/cm/addiction-report") > 0);

            AttributionHelper.Attribution stored = AttributionCache.readStoredAttribution(app);
            assertEquals("promo", stored.mediaSource);
            assertEquals("1700000000", stored.clickTime);
            assertEquals("1700000100", stored.installTime);
            assertEquals(1, server.count("/attribute"));
            // paths and payloads are parallel lists, so the index of a path selects the body sent
            // to it.
            PolicyRequest asked = MessageNano.mergeFrom(new PolicyRequest(), server.payloads.get(server.paths.indexOf("/policy/update")));
            assertEquals("promo", asked.params.get("media_source"));
            assertEquals("1700000000", asked.params.get("click_time"));
            ReportE.AddictionReportRequest report = MessageNano.mergeFrom(new ReportE.AddictionReportRequest(),
                    server.payloads.get(server.paths.indexOf("/cm/addiction-report")));
            assertEquals(1, report.eventId);
            assertEquals("promo", report.mediaSource);
            assertEquals(-1, ReportKeyEventUtils.pendingKeyCode);
        }
    }

    /** Refused requests are retried after 2, 4, 8 and 16 s; the fifth refusal ends the attempt and nothing is stored. */
    @Test
    public void refusedRequestsAreRetriedFourTimes() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        try (LocalProtoServer server = new LocalProtoServer()) {
            // Every /attribute request gets the answer 3, which the helper treats as a refusal.
            server.answer("/attribute", 3, null);
            waitFor(() -> server.count("/attribute") == 1);
            // After failure n the helper's delay is 1000 << n ms: 2000, 4000, 8000 and 16000 for n
            // = 1 to 4. Idling the main looper by that delay releases the next request, so the
            // server count reaches n + 1.
            for (int attempt = 1; attempt <= 4; attempt++) {
                // Copied to a final local because the lambdas cannot capture the changing loop
                // variable.
                final int failures = attempt;
                waitFor(() -> AttributionHelper.instance.retryCount == failures);
                assertEquals(1000L << attempt, AttributionHelper.instance.retryDelayMs);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000L << attempt));
                waitFor(() -> server.count("/attribute") == failures + 1);
            }
            // After the fifth refusal no retry follows. requesting clears, retryCount resets to 0,
            // nothing is stored and no message with what 3 stays queued.
            waitFor(() -> !AttributionHelper.instance.requesting);
            assertEquals(5, server.count("/attribute"));
            assertEquals(0, AttributionHelper.instance.retryCount);
            assertNull(AttributionCache.readStoredAttribution(app));
            assertFalse(AttributionHelper.instance.handler.hasMessages(3));
        }
    }
}
