/*
 * Wraps a scan of the view model's Android directory as a no-argument Kotlin function; any
 * exception is printed and swallowed, so the thread running it still gets Unit back.
 */
package app.media.scan;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AndroidDirScanTask extends Lambda<Unit> implements Function0<Unit> {
    public final MediaScanViewModel viewModel;

    public AndroidDirScanTask(MediaScanViewModel mediaScanViewModel) {
        super(0);
        this.viewModel = mediaScanViewModel;
    }

    @Override
    public Unit invoke() {
        try {
            MediaScanViewModel mediaScanViewModel = this.viewModel;
            MediaScanViewModel.scanAndroidDirectory(mediaScanViewModel, mediaScanViewModel.pendingScans);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
