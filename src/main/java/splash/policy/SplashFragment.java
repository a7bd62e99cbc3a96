/*
 * Splash screen fragment. Once its view is set up, it schedules a ConfirmRunnable on the shared
 * SplashViewModel's handler, so the policyVisible event fires after the splash delay.
 */
package splash.policy;

import com.privevex.server.ctsunion.R;

import app.base.ActivityBoundFragment;
import app.tracker.TrackerFacade;
import app.ui.binding2.ImageLinearBinding;

public final class SplashFragment extends ActivityBoundFragment<SplashViewModel, SplashViewModel, ImageLinearBinding> {
    public long splashStartTime;

    @Override
    public void initView() {
        this.splashStartTime = System.currentTimeMillis();
        // With no attached activity, no delay is scheduled and policyVisible is not posted from
        // here.
        if (getActivity() != null) {
            SplashViewModel activityViewModel = getActivityViewModel();
            // Keeps the splash shown for at least three seconds
            long currentTimeMillis = (this.splashStartTime + 3000) - System.currentTimeMillis();
            activityViewModel.handler.postDelayed(new ConfirmRunnable(activityViewModel), currentTimeMillis);
        }
        TrackerFacade.track("event_splash");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fre_fragment_splash_agree;
    }

    @Override
    public Class<SplashViewModel> getViewModelClass() {
        return SplashViewModel.class;
    }

    @Override
    public Class<SplashViewModel> getActivityViewModelClass() {
        return SplashViewModel.class;
    }
}
