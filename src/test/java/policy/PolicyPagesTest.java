/*
 * Tests PolicyPreferences pages backed by PolicyManagerImpl, whose package-private ioHandler and
 * version it can reach from the same package. It applies policies by posting PolicyUpdateTask and
 * waiting for the version, and then checks typed reads of text values and local overrides that win
 * until removed. It also checks which keys a registered listener hears, and how an overrides write
 * announced by broadcast is picked up only when the broadcast's pid differs from this process.
 */
package policy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Process;

import com.privevex.server.ctsunion.App;
import com.zenralix.policy.PolicyManager;
import com.zenralix.policy.PolicyPreferences;
import com.zenralix.policy.nano.PolicyProto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import app.net.header.LocalProtoServer;

@RunWith(RobolectricTestRunner.class)
public class PolicyPagesTest {

    /**
     * Builds five page_default items with PolicyUpdateTest.item; only "limit" varies between
     * calls, so a second policy changes that one key.
     */
    private static PolicyProto.PolicyResponse policy(long version, String limit) {
        PolicyProto.PolicyResponse policy = new PolicyProto.PolicyResponse();
        policy.version = version;
        policy.policyItem = new PolicyProto.PolicyItem[]{PolicyUpdateTest.item("limit", limit),
                PolicyUpdateTest.item("ratio", "0.5"), PolicyUpdateTest.item("flag", "true"),
                PolicyUpdateTest.item("tags", "[\"a\",\"b\"]"), PolicyUpdateTest.item("bad", "x")};
        return policy;
    }

    /**
     * Posts the update to the manager's io handler and returns once manager.version equals the
     * policy's, so later reads see the new values.
     */
    private static void apply(PolicyManagerImpl manager, PolicyProto.PolicyResponse policy) throws InterruptedException {
        manager.ioHandler.post(new PolicyUpdateTask(manager, policy));
        LocalProtoServer.waitFor(() -> manager.version == policy.version);
    }

    /**
     * A page reads the policy's text values as typed values (unreadable ones give the default);
     * local values win over the policy until removed; listeners hear only the keys that changed;
     * local values written by another process reach this one through its broadcast.
     */
    @Test
    public void pagesFollowThePolicyAndLocalValues() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        PolicyManagerImpl manager = (PolicyManagerImpl) PolicyManager.get();
        PolicyPreferences page = manager.getPreference("page_default");
        List<String> heard = new ArrayList<>();
        page.registerOnSharedPreferenceChangeListener((preferences, key) -> heard.add(key));

        apply(manager, policy(9, "12"));
        // On the first policy all five keys are new, so each is heard; the listener's order is not
        // checked, hence the sets.
        assertEquals(new HashSet<>(Arrays.asList("limit", "ratio", "flag", "tags", "bad")), new HashSet<>(heard));
        assertEquals(12, page.getInt("limit", 0));
        assertEquals(0.5f, page.getFloat("ratio", 0f), 0f);
        assertTrue(page.getBoolean("flag", false));
        assertEquals(new HashSet<>(Arrays.asList("a", "b")), page.getStringSet("tags", null));
        // "x" is not an int, so the default 7 comes back instead of an error.
        assertEquals(7, page.getInt("bad", 7));
        assertEquals(3L, page.getLong("missing", 3L));

        heard.clear();
        page.edit().putInt("limit", 20).commit();
        // The listener is expected only after the main looper runs its queued work.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("limit"), heard);
        // Policy 10 moves limit from 12 to 30, but the local 20 still wins. heard must stay just
        // the one earlier "limit" entry, so a policy change hidden by a local value, and unchanged
        // keys, notify nobody.
        apply(manager, policy(10, "30"));
        assertEquals(20, page.getInt("limit", 0));
        assertEquals(Arrays.asList("limit"), heard);
        page.edit().remove("limit").commit();
        // Once the local value is removed the policy's 30 shows again.
        assertEquals(30, page.getInt("limit", 0));

        // Writes the overrides file ("sp_policy_overrides_" plus the page name) directly, as
        // another process would, bypassing this process's page.
        app.getSharedPreferences("sp_policy_overrides_page_default", 0).edit().putString("limit", "40").commit();
        app.sendBroadcast(new Intent("action_internal_overrides_change").setPackage(app.getPackageName())
                .putExtra("page", "page_default").putExtra("pid", Process.myPid()));
        // The broadcast carrying this process's own pid must be ignored; with no state change to
        // wait for, sleep and idle give it time to be handled before checking that 30 remains.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(30, page.getInt("limit", 0));
        // The same broadcast with a different pid makes the page reload the file and show 40.
        app.sendBroadcast(new Intent("action_internal_overrides_change").setPackage(app.getPackageName())
                .putExtra("page", "page_default").putExtra("pid", Process.myPid() + 1));
        LocalProtoServer.waitFor(() -> page.getInt("limit", 0) == 40);
        assertEquals(40, page.getInt("limit", 0));
    }
}
