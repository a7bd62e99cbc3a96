/*
 * Runnable that makes its SignalViewModel refresh signals, so the refresh can be posted or
 * scheduled anywhere a Runnable is accepted.
 */
package app.home.tools;

import kotlin.jvm.internal.Intrinsics;

public final class OwnerRunnable implements Runnable {
    public final SignalViewModel owner;

    public OwnerRunnable(SignalViewModel signalViewModel) {
        this.owner = signalViewModel;
    }

    @Override
    public final void run() {
        SignalViewModel signalViewModel = this.owner;
        Intrinsics.checkNotNullParameter(signalViewModel, "this$0");
        signalViewModel.refreshSignals();
    }
}
