package splash.policy;

import k.o.c.j_2;

/**
 * Posted by SplashFragment after the splash delay. It sets policyVisible to TRUE.
 */
public final class ConfirmRunnable implements Runnable {
    public final SplashViewModel viewModel;

    public ConfirmRunnable(SplashViewModel splashViewModel) {
        this.viewModel = splashViewModel;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SplashViewModel splashViewModel = this.viewModel;
        j_2.e(splashViewModel, "this$0");
        splashViewModel.policyVisible.k(Boolean.TRUE);
    }
}
