/*
 * Sums the sizes of one category's scanned media files, records the total in the fragment's view
 * model under that category string, and shows the total on the given item view.
 */
package app.home.tools;

import app.media.scan.MediaFile;
import app.common.CoroutineUtils;

import com.privevex.server.ctsunion.function.main.FreFileCleanOutsideItemView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class FileCleanSizeUpdater extends Lambda<Unit>
        implements Function3<List<? extends MediaFile>, FreFileCleanOutsideItemView, String, Unit> {
    public final HomeFragment fragment;

    public FileCleanSizeUpdater(HomeFragment fragment) {
        super(3);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(List<? extends MediaFile> files, FreFileCleanOutsideItemView view, String type) {
        long totalSize = 0;
        // A null or empty list leaves the total at 0.
        if (files != null && !files.isEmpty()) {
            for (MediaFile file : files) {
                totalSize += file.getSize();
            }
        }

        SignalViewModel sizeAccumulatorViewModel = (SignalViewModel) fragment.getViewModel();
        // The total is stored even when it is 0, so a later empty scan overwrites an earlier size.
        // The cast throws if the fragment's view model is not a SignalViewModel.
        sizeAccumulatorViewModel.lastCallTimes.put(type, Long.valueOf(totalSize));

        // Example: files of size 1024 and 2048 give 3072, which formatSize renders; a total of 0
        // shows the fixed placeholder string instead.
        if (totalSize > 0) {
            view.setSize(CoroutineUtils.formatSize(totalSize));
        } else {
            view.setSize("\u2014");
        }
        return Unit.INSTANCE;
    }
}
