/*
 * Opens the image preview from a tap on one row of the image list. It checks that the preview
 * shows that image and its place, that delete needs a chosen image first, and that deleting
 * removes the file, closes the preview and leaves the list with the other two.
 */
package com.privevex.server.ctsunion.function.filemanager;

import static app.media.scan.DeviceMediaStore.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.privevex.server.ctsunion.R;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.common.CoroutineUtils;
import app.media.scan.DeviceMediaStore;
import app.ui.binding2.FileManagerBaseBinding;

@RunWith(RobolectricTestRunner.class)
public class FreFileManagerPreviewActivityTest {

    /**
     * Opened from a tap on a row of the image list: shows that image of the list's; delete does
     * nothing until it is chosen, then removes it from disk, closes, and the list shows the rest.
     */
    @Test
    public void showsTheTappedImageAndDeletesIt() throws Exception {
        File[] files = DeviceMediaStore.sample();
        File b = files[1];
        FreFileManagerActivity list = Screens.openList("media_type_image");
        RecyclerView rows = list.getBinding().recyclerView;
        waitFor(() -> rows.getChildCount() == 3);
        Screens.row(rows, b).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();

        FreFileManagerPreviewActivity preview =
                Robolectric.buildActivity(FreFileManagerPreviewActivity.class, intent).setup().get();
        FileManagerBaseBinding binding = preview.getBinding();
        // The counter text is set asynchronously, so the test waits until it is not empty.
        waitFor(() -> binding.boldText.getText().length() > 0);
        // The tapped row's position comes in the intent, and the counter shows it counted from one
        // out of three, so position 1 reads 2/3.
        int position = intent.getIntExtra("position", -1);
        assertEquals((position + 1) + "/3", binding.boldText.getText().toString());
        assertEquals(position, binding.pager.getCurrentItem());
        assertEquals(b.getPath(), preview.pagerAdapter.getCurrentVideo(position).media.getPath());

        binding.leftPanel.performClick();
        // With nothing chosen, the delete tap opens no dialog.
        assertNull(ShadowDialog.getLatestDialog());
        binding.rightPanel.performClick();
        // The right panel chooses the shown image, and the title reports one chosen file.
        assertEquals(preview.getString(R.string.lx_checked_file, 1), binding.titleText.getText().toString());
        Thread.sleep(450); // the delete button ignores a second tap within 400 ms
        binding.leftPanel.performClick();
        Screens.confirmDelete();
        waitFor(preview::isFinishing);

        assertTrue(preview.isFinishing());
        assertFalse(b.exists());
        assertTrue(files[0].exists() && files[2].exists());
        // The freed 2000 is b's size alone.
        assertEquals(CoroutineUtils.formatSize(2000) + " 空间已经释放", ShadowToast.getTextOfLatestToast());
        // The list page stays open behind the preview and drops b's row after the deletion.
        waitFor(() -> rows.getChildCount() == 2);
        assertEquals(new HashSet<>(Arrays.asList(files[0].getPath(), files[2].getPath())), Screens.shownPaths(rows));
    }
}
