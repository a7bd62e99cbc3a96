/*
 * Runnable that the splash delay posts on the view model's main-thread handler; when run, it posts
 * TRUE to that view model's policyVisible event.
 */
package splash.policy;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmRunnable implements Runnable {
    public final SplashViewModel viewModel;

    public ConfirmRunnable(SplashViewModel splashViewModel) {
        this.viewModel = splashViewModel;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SplashViewModel splashViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(splashViewModel, "this$0");
        splashViewModel.policyVisible.postValue(Boolean.TRUE);
    }
}
