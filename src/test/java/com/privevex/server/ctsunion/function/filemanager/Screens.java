package com.privevex.server.ctsunion.function.filemanager;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;

import java.io.File;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.media.scan.DuplicateFileItem;
import app.ui.binding2.TwoLabelBaseBinding;

/** What the file manager's screen tests share: opening them as the home screen does, rows, the delete dialog. */
final class Screens {
    private Screens() {
    }

    /** The list of one media type, opened with the extras the home screen gives it. */
    static FreFileManagerActivity openList(String mediaType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FreFileManagerActivity.class)
                .putExtra("media_type", mediaType).putExtra("id", -1).putExtra("source", "feature");
        return Robolectric.buildActivity(FreFileManagerActivity.class, intent).setup().get();
    }

    /** The duplicate finder, opened as the home screen does. */
    static FreFileManagerDuplicateFileActivity openDuplicates() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FreFileManagerDuplicateFileActivity.class)
                .putExtra("source", "feature");
        return Robolectric.buildActivity(FreFileManagerDuplicateFileActivity.class, intent).setup().get();
    }

    /** Lets the list redraw what a change posted (rows rebind and lay out on the next frame). */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** The files a list of DuplicateFileItem rows shows, by path. */
    static Set<String> shownPaths(RecyclerView list) {
        settle();
        Set<String> paths = new HashSet<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            paths.add(itemAt(list, i).media.getPath());
        }
        return paths;
    }

    /** The row of the list that shows file. */
    static View row(RecyclerView list, File file) {
        settle();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (itemAt(list, i).media.getPath().equals(file.getPath())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row for " + file);
    }

    private static DuplicateFileItem itemAt(RecyclerView list, int child) {
        return (DuplicateFileItem) ((MultiTypeAdapter) list.getAdapter()).getItems()
                .get(list.getChildAdapterPosition(list.getChildAt(child)));
    }

    /** The binding of type under view (view itself first), or null. */
    static <T extends ViewDataBinding> T bindingIn(View view, Class<T> type) {
        ViewDataBinding binding = DataBindingUtil.getBinding(view);
        if (type.isInstance(binding)) {
            return type.cast(binding);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = bindingIn(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The delete confirmation: its button may wait out a countdown (5 s, until a first delete was
     * prompted), then confirms.
     */
    static void confirmDelete() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TwoLabelBaseBinding confirm = bindingIn(dialog.getWindow().getDecorView(), TwoLabelBaseBinding.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(confirm.primaryValue.isEnabled());
        confirm.primaryValue.performClick();
    }
}
