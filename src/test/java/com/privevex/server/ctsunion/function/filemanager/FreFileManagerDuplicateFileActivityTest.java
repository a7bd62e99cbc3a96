/*
 * Runs the duplicate finder over the sample files. It checks that only the two identical songs
 * form a group, that a tap opens that group's detail page, and that choosing and deleting the
 * group removes one copy and closes the finder.
 */
package com.privevex.server.ctsunion.function.filemanager;

import static app.media.scan.DeviceMediaStore.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.privevex.server.ctsunion.R;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.common.CoroutineUtils;
import app.media.scan.DeviceMediaStore;
import app.ui.binding2.HomeBinding;
import app.ui.binding2.SignalStatusBinding;

@RunWith(RobolectricTestRunner.class)
public class FreFileManagerDuplicateFileActivityTest {

    /**
     * Of the scanned files only the two identical songs make a group (by their content's MD5); a
     * tap opens the group, choosing it picks every copy but one, and delete keeps that one.
     */
    @Test
    public void groupsTheIdenticalPairAndDeleteKeepsOne() throws Exception {
        File[] files = DeviceMediaStore.sample();
        File song = files[5];
        File copy = files[6];
        FreFileManagerDuplicateFileActivity activity = Screens.openDuplicates();
        HomeBinding binding = activity.getBinding();
        waitFor(() -> binding.recyclerView.getChildCount() == 1);

        assertEquals(1, activity.adapter.getItems().size());
        SignalStatusBinding group = Screens.bindingIn(binding.recyclerView.getChildAt(0), SignalStatusBinding.class);
        // The first label counts the copies; the fourth gives their total size, 1400, which is two
        // copies of 700.
        assertEquals("2", group.labelFirst.getText().toString());
        assertEquals(CoroutineUtils.formatSize(1400), group.labelFourth.getText().toString());
        assertEquals(activity.getString(R.string.largefile_group, 1), binding.secondaryText.getText().toString());

        binding.recyclerView.getChildAt(0).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(FreFileManagerDuplicatePreActivity.class.getName(), open.getComponent().getClassName());
        // The detail page learns which group to show from the MD5 of the files' content.
        assertEquals(DeviceMediaStore.md5(song), open.getStringExtra("file_md5"));

        assertFalse(binding.primaryText.isEnabled());
        group.imageStart.performClick();
        assertTrue(binding.primaryText.isEnabled());
        // Choosing the group picks every copy but one, which with two copies is a single file.
        assertEquals(1, activity.selectedFiles.size());
        binding.primaryText.performClick();
        Screens.confirmDelete();
        // The finder closes itself once the deletion leaves no group.
        waitFor(activity::isFinishing);

        assertTrue(activity.isFinishing());
        // Exactly one of the two copies is left, whichever one the finder kept.
        assertTrue(song.exists() != copy.exists());
        // The freed size is one copy's 700.
        assertEquals(CoroutineUtils.formatSize(700) + " 空间已经释放", ShadowToast.getTextOfLatestToast());
    }
}
