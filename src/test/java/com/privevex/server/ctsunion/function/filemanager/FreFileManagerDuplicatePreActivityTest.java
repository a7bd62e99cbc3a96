/*
 * Opens the duplicate detail page from a tap on the finder's one group and checks its selection
 * rules. These cover the automatic pick, clearing, manual picks and how they set the group row's
 * flag, then the deletion of the picked copy. The adapter's items are the group row followed by
 * one row per copy, and selection reads their selected flags in that order. Screens.settle runs
 * between clicks because a click rebinds the rows on a later frame, and the next click must reach
 * the rebound row.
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
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.common.CoroutineUtils;
import app.media.scan.DeviceMediaStore;
import app.media.scan.DuplicateFileGroup;
import app.media.scan.DuplicateFileItem;
import app.ui.binding2.ImageTextBinding3;
import app.ui.binding2.ListBinding;

@RunWith(RobolectricTestRunner.class)
// A tall screen: the group and both copies stay laid out once a chosen row grows.
@Config(qualifiers = "w400dp-h1600dp")
public class FreFileManagerDuplicatePreActivityTest {

    /**
     * Index 0 must be the group row and every later item a copy; any other order fails the cast.
     */
    private static boolean[] selection(List<?> items) {
        boolean[] selected = new boolean[items.size()];
        selected[0] = ((DuplicateFileGroup) items.get(0)).selected;
        for (int i = 1; i < items.size(); i++) {
            selected[i] = ((DuplicateFileItem) items.get(i)).selected;
        }
        return selected;
    }

    /** The header after the list redrew (the rows rebind on the next frame). */
    private static ImageTextBinding3 header(RecyclerView list) {
        Screens.settle();
        return Screens.bindingIn(list.getChildAt(0), ImageTextBinding3.class);
    }

    /**
     * Opened from the duplicate finder's group: the group then its copies. Select-all picks every
     * copy but the first and a second tap clears; with the first copy picked the group does not count
     * as all chosen; delete removes the picked copy from disk and closes (no group is left).
     */
    @Test
    public void selectAllKeepsTheFirstCopyAndDeleteRemovesTheOthers() throws Exception {
        File[] files = DeviceMediaStore.sample();
        FreFileManagerDuplicateFileActivity finder = Screens.openDuplicates();
        waitFor(() -> finder.getBinding().recyclerView.getChildCount() == 1);
        finder.getBinding().recyclerView.getChildAt(0).performClick();
        Intent intent = shadowOf(finder).getNextStartedActivity();

        FreFileManagerDuplicatePreActivity activity =
                Robolectric.buildActivity(FreFileManagerDuplicatePreActivity.class, intent).setup().get();
        ListBinding binding = activity.getBinding();
        RecyclerView list = binding.recyclerView;
        waitFor(() -> list.getChildCount() == 3);
        List<?> items = activity.adapter.getItems();
        // The group's total is both copies' sizes, twice the song's length.
        assertEquals(files[5].length() * 2, ((DuplicateFileGroup) items.get(0)).totalSize);
        assertEquals("自动选择", header(list).titleView.getText().toString());
        // The page's delete button is disabled while nothing is picked.
        assertFalse(binding.titleView.isEnabled());

        header(list).titleView.performClick();
        // Select-all leaves the first copy, picks the second, and marks the group row as chosen.
        assertTrue(Arrays.equals(new boolean[]{true, false, true}, selection(items)));
        assertEquals("取消选择", header(list).titleView.getText().toString());
        assertTrue(binding.titleView.isEnabled());
        header(list).titleView.performClick();
        assertTrue(Arrays.equals(new boolean[]{false, false, false}, selection(items)));
        assertFalse(binding.titleView.isEnabled());

        Screens.settle();
        list.getChildAt(1).performClick();
        Screens.settle();
        list.getChildAt(2).performClick();
        // With both copies picked by hand, the group row still reads as not chosen.
        assertTrue(Arrays.equals(new boolean[]{false, true, true}, selection(items)));
        Screens.settle();
        list.getChildAt(1).performClick();
        // Unpicking the first copy restores the select-all pattern, and the group flag turns on
        // again.
        assertTrue(Arrays.equals(new boolean[]{true, false, true}, selection(items)));

        // Held before the delete so their paths can still be checked on disk after the page
        // closes.
        DuplicateFileItem kept = (DuplicateFileItem) items.get(1);
        DuplicateFileItem picked = (DuplicateFileItem) items.get(2);
        binding.titleView.performClick();
        Screens.confirmDelete();
        waitFor(activity::isFinishing);

        assertTrue(activity.isFinishing());
        assertTrue(new File(kept.media.getPath()).exists());
        assertFalse(new File(picked.media.getPath()).exists());
        // One copy of 700 is freed.
        assertEquals(CoroutineUtils.formatSize(700) + " 空间已经释放", ShadowToast.getTextOfLatestToast());
    }
}
