/*
 * When run, sets exitEvent to 1, which notifies that LiveData's observers; setValue must be called
 * on the main thread.
 */
package app.exit;

public final class ExitRunnable implements Runnable {

    public final ExitViewModel viewModel;

    public ExitRunnable(ExitViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        viewModel.exitEvent.setValue(1);
    }
}
