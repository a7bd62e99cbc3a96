/*
 * Sends a policy through LocalProtoServer answering "/policy/update" and checks how far it
 * travels. It checks the media_source parameter in the decoded request, the stored version, and
 * one "event_policy_changed" event. It also checks App.verified reloaded from key_is_verify and
 * the tracker dropping black-listed events, and finally that a second fetch of the same version
 * tracks no new change event. The item helper is shared with PolicyPagesTest.
 */
package policy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.protobuf.nano.MessageNano;
import com.privevex.server.ctsunion.App;
import com.zenralix.policy.PolicyManager;
import com.zenralix.policy.nano.PolicyProto;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

import app.net.header.LocalProtoServer;
import static app.net.header.LocalProtoServer.waitFor;
import app.tracker.TrackedEvents;
import app.tracker.TrackerFacade;
import policy.nano.PolicyRequest;

@RunWith(RobolectricTestRunner.class)
public class PolicyUpdateTest {

    /**
     * Package-private so PolicyPagesTest can build items; every item is on page_default, the page
     * that test reads.
     */
    static PolicyProto.PolicyItem item(String key, String value) {
        PolicyProto.PolicyItem item = new PolicyProto.PolicyItem();
        item.page = "page_default";
        item.key = key;
        item.value = value;
        return item;
    }


    /**
     * A policy from the policy server is stored and applied, and its change reaches the app's
     * receiver: the change is tracked with version and group, the app reloads key_is_verify, and
     * the tracker drops the events of the policy's black list.
     */
    @Test
    public void policyFromTheServerReachesTheApp() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        // Clearing first makes the event counts below reflect only this test.
        TrackedEvents.clear();
        PolicyProto.PolicyResponse policy = new PolicyProto.PolicyResponse();
        // The version carries the group in its high 32 bits and the version number in its low
        // bits: (3 << 32) | 7 = 12884901895, reported as policy_version 7 and policy_group 3.
        policy.version = (3L << 32) | 7L;
        policy.policyItem = new PolicyProto.PolicyItem[]{
                item("key_event_black_list", "[\"event_hidden\"]"), item("key_is_verify", "false")};
        try (LocalProtoServer server = new LocalProtoServer()) {
            server.answer("/policy/update", 0, policy);
            PolicyManager.get().updateNow(Collections.singletonMap("media_source", "promo"));
            waitFor(() -> !TrackedEvents.named("event_policy_changed").isEmpty());

            // Decodes the body the server recorded for the first "/policy/update" request to check
            // the parameters sent.
            PolicyRequest asked = MessageNano.mergeFrom(new PolicyRequest(), server.payloads.get(server.paths.indexOf("/policy/update")));
            assertEquals("promo", asked.params.get("media_source"));
            assertEquals(policy.version, PolicyManager.get().getVersion());
            List<JSONObject> changed = TrackedEvents.named("event_policy_changed");
            assertEquals(1, changed.size());
            assertEquals(7, changed.get(0).getInt("policy_version"));
            assertEquals(3, changed.get(0).getInt("policy_group"));
            // key_is_verify was "false", so the app's reload must leave App.verified false.
            assertFalse(App.verified);

            // "event_hidden" is on the policy's black list and must be dropped, while
            // "event_shown" is kept.
            TrackerFacade.track("event_hidden");
            TrackerFacade.track("event_shown");
            assertTrue(TrackedEvents.named("event_hidden").isEmpty());
            assertEquals(1, TrackedEvents.named("event_shown").size());

            // The same version again changes nothing: no second change event.
            PolicyManager.get().updateNow(null);
            // Waiting for the second request proves the fetch happened; sleep and idle then let
            // any change event be posted before counting.
            waitFor(() -> server.count("/policy/update") == 2);
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, TrackedEvents.named("event_policy_changed").size());
        }
    }
}
