/*
 * Runs PermissionsActivity three times with the same extras for READ_PHONE_STATE: already granted,
 * denied then granted, and denied then refused. Permission state is changed on the application
 * shadow between launches. The system's answer is delivered by calling onRequestPermissionsResult
 * directly, with request code 0 and a chosen grant result. The result code the activity sets is
 * read back from its shadow.
 */
package com.privevex.server.ctsunion.function.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PermissionsActivityTest {
    /**
     * The single permission asked for in every launch; the assertions compare against index 0.
     */
    private static final String[] ASKED = {Manifest.permission.READ_PHONE_STATE};

    private static PermissionsActivity start() {
        // All three extras are set on every launch; with SHOW_SECOND_DIALOG true, the refused case
        // below expects a follow-up dialog.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PermissionsActivity.class)
                .putExtra(PermissionsActivity.PERMISSION_EXTRA, ASKED)
                .putExtra(PermissionsActivity.START_TYPE_EXTRA, true)
                .putExtra(PermissionsActivity.SHOW_SECOND_DIALOG, true);
        return Robolectric.buildActivity(PermissionsActivity.class, intent).setup().get();
    }

    /**
     * Granted already: closes at once with result 0. Denied: the system prompt; granting closes
     * with 0, refusing shows the second dialog whose cancel reports 1.
     */
    @Test
    public void asksOnlyForWhatIsDeniedAndReportsBack() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ASKED);
        PermissionsActivity granted = start();
        assertTrue(granted.isFinishing());
        assertEquals(0, shadowOf(granted).getResultCode());

        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(ASKED);
        PermissionsActivity asked = start();
        // The shadow records the last requestPermissions call, which proves that the denied
        // permission was requested.
        assertEquals(ASKED[0], shadowOf(asked).getLastRequestedPermission().requestedPermissions[0]);
        asked.onRequestPermissionsResult(0, ASKED, new int[] {PackageManager.PERMISSION_GRANTED});
        assertTrue(asked.isFinishing());
        assertEquals(0, shadowOf(asked).getResultCode());

        PermissionsActivity refused = start();
        refused.onRequestPermissionsResult(0, ASKED, new int[] {PackageManager.PERMISSION_DENIED});
        // The latest shown dialog is cast to AlertDialog so that its negative button can be
        // clicked.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs posted work from the click, so the finish and the result code are set before they
        // are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(refused.isFinishing());
        assertEquals(1, shadowOf(refused).getResultCode());
    }
}
