/*
 * Adds up the totalSize of every duplicate-file group in each emitted list. When the total is
 * positive, it caches the sum in the view model's lastCallTimes under "media_type_duplicate_file"
 * and shows it, formatted by CoroutineUtils.formatSize, on the repeat card.
 */
package app.home.tools;

import androidx.lifecycle.Observer;

import app.media.scan.DuplicateFileGroup;
import app.common.CoroutineUtils;
import app.ui.binding2.FileCleanBinding;
import java.util.Iterator;
import java.util.List;

/**
 * 重复文件
 */
public final class DuplicateSizeObserver implements Observer<List<? extends DuplicateFileGroup>> {
    public final HomeFragment fragment;

    public DuplicateSizeObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onChanged(List<? extends DuplicateFileGroup> groups) {
        HomeFragment thisFragment = fragment;
        boolean isEmpty = true;
        long result;
        // A null or empty list leaves result at 0, so the card and cache stay untouched.
        if (groups != null && !groups.isEmpty()) {
            isEmpty = false;
        }
        if (!isEmpty) {
            Iterator<? extends DuplicateFileGroup> iterator = groups.iterator();
            result = 0L;
            while(iterator.hasNext()) {
                DuplicateFileGroup group = iterator.next();
                result += group.totalSize;
            }
        }
        else {
            result = 0L;
        }
        // Only a positive total is applied; groups totalling 0, e.g. sizes 0 and 0, keep the
        // previously shown size and cached value rather than clearing them.
        if (result > 0L) {
            SignalViewModel viewModel = (SignalViewModel) thisFragment.getViewModel();
            viewModel.lastCallTimes.put("media_type_duplicate_file", result);
            ((FileCleanBinding) thisFragment.getBinding()).fileCleanRepeat.setSize(CoroutineUtils.formatSize(result));
        }
    }
}
