/*
 * Runs the file manager's image list against the sample files and checks what it shows, its tabs
 * per folder, the deletion of chosen rows with the freed-size toast, and the tap that opens the
 * preview. The Screens helpers open the list the way the home screen does and find rows by the
 * file they show. waitFor blocks until the asynchronous scan or deletion has updated the list.
 */
package com.privevex.server.ctsunion.function.filemanager;

import static app.media.scan.DeviceMediaStore.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.common.CoroutineUtils;
import app.media.scan.DeviceMediaStore;
import app.media.scan.MediaDataStore;
import app.ui.binding2.HeaderListBinding;
import app.ui.binding2.ImageGridBinding;

@RunWith(RobolectricTestRunner.class)
public class FreFileManagerActivityTest {

    /**
     * The images the scan found (not the other files), an all tab then one per top folder; two
     * chosen ones are deleted from disk and from the list, and the toast gives their summed size; a
     * tap on a row opens the preview at that row.
     */
    @Test
    public void listsTheImagesAndDeletesTheChosenOnes() throws Exception {
        // The list must show the first three sample files and none of the others.
        File[] files = DeviceMediaStore.sample();
        File a = files[0];
        File b = files[1];
        File c = files[2];

        FreFileManagerActivity activity = Screens.openList("media_type_image");
        HeaderListBinding binding = activity.getBinding();
        RecyclerView list = binding.recyclerView;
        waitFor(() -> list.getChildCount() == 3);

        assertEquals(new HashSet<>(Arrays.asList(a.getPath(), b.getPath(), c.getPath())), Screens.shownPaths(list));
        List<String> tabs = new ArrayList<>();
        for (int i = 0; i < binding.tabBar.getTabCount(); i++) {
            tabs.add(String.valueOf(binding.tabBar.getTabAt(i).getText()));
        }
        // One tab for all images plus one for each top folder, DCIM and Pictures; each title
        // carries the summed size of its folder's images.
        assertEquals(3, tabs.size());
        assertTrue(tabs.contains("DCIM(" + CoroutineUtils.formatSize(5000) + ")"));
        assertTrue(tabs.contains("Pictures(" + CoroutineUtils.formatSize(1000) + ")"));
        // The delete button stays disabled until a row is chosen.
        assertFalse(binding.primaryText.isEnabled());

        Screens.bindingIn(Screens.row(list, b), ImageGridBinding.class).leftIcon.performClick();
        Screens.bindingIn(Screens.row(list, c), ImageGridBinding.class).leftIcon.performClick();
        assertTrue(binding.primaryText.isEnabled());
        binding.primaryText.performClick();
        Screens.confirmDelete();
        // Waits both for b to leave the disk and for the list to shrink to one row before
        // checking.
        waitFor(() -> !b.exists() && list.getChildCount() == 1);

        assertFalse(b.exists());
        assertFalse(c.exists());
        assertTrue(a.exists());
        assertEquals(new HashSet<>(Arrays.asList(a.getPath())), Screens.shownPaths(list));
        // The toast names 3000, the sizes of b and c added together.
        assertEquals(CoroutineUtils.formatSize(3000) + " 空间已经释放", ShadowToast.getTextOfLatestToast());
        assertFalse(binding.primaryText.isEnabled());

        list.getChildAt(0).performClick();
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(FreFileManagerPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(0, preview.getIntExtra("position", -1));
        // The shared store now holds one folder, where the tabs showed two.
        assertEquals(1, MediaDataStore.instance.getValue().folders.getValue().size());
    }
}
