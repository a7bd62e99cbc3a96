/*
 * Opens on the policy dialog or on the splash content, based on a stored flag and the app's target
 * SDK, and watches two ViewModel values through observers. When policyVisible is true on resume,
 * it opens the main screen unless that screen is already the base of a running task, and then
 * finishes itself.
 */
package com.privevex.server.ctsunion.function.splash

import android.app.ActivityManager
import android.content.Intent
import com.privevex.server.ctsunion.R
import com.privevex.server.ctsunion.base.FreBaseActivity
import app.ui.binding2.FrameBinding2
import com.privevex.server.ctsunion.function.main.FreMainActivity
import app.device.signal.NetUtils
import splash.policy.PolicyConfirmObserver
import splash.policy.PolicyDialogFragment
import splash.policy.SplashFragment
import splash.policy.SplashNextObserver
import splash.policy.SplashViewModel

/** Splash screen: shows the policy dialog until it has been accepted, otherwise the splash content. */
class FreSplashActivity : FreBaseActivity<SplashViewModel, FrameBinding2>() {

    @JvmField
    var paused = false

    override fun getLayoutId(): Int = R.layout.fre_activity_splash
    override fun getViewModelClass(): Class<SplashViewModel> = SplashViewModel::class.java

    override fun onPause() {
        super.onPause()
        paused = true
    }

    override fun onResume() {
        super.onResume()
        paused = false
        // Comparing with Boolean.TRUE treats a null value as false, so nothing launches before
        // policyVisible has been set.
        if (java.lang.Boolean.TRUE == viewModel.policyVisible.value) {
            launchMainIfNotRunning()
        }
    }

    override fun initListeners() {
        viewModel.policyVisible.observe(this, SplashNextObserver(this))
        viewModel.privacyAgreed.observe(this, PolicyConfirmObserver(this))
    }

    override fun initView() {
        val prefs = getSharedPreferences("splash", MODE_PRIVATE)
        val hasShown = prefs.getBoolean("has_shown_policy", false)

        // Apps targeting below API 23 always skip the policy dialog; for example, a target of 22
        // shows SplashFragment even when has_shown_policy is still false.
        if (hasShown || applicationInfo.targetSdkVersion < 23) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.content_frame, SplashFragment())
                .commit()
        } else {
            supportFragmentManager.beginTransaction()
                .replace(R.id.content_frame, PolicyDialogFragment())
                .commit()
        }

        NetUtils.setImmersiveMode(this, true)
    }

    fun launchMainIfNotRunning() {
        // Check if main activity already exists on stack
        var mainExists = false
        // resolveActivity gives null when nothing handles the intent; then the task scan is
        // skipped and the main activity is started anyway.
        val mainCandidate = Intent(this, FreMainActivity::class.java).resolveActivity(packageManager)

        if (mainCandidate != null) {
            val am = getSystemService(ACTIVITY_SERVICE) as ActivityManager
            // Only up to 10 tasks are checked, and a match counts only when FreMainActivity is the
            // base (root) activity of one of them.
            val tasks = am.getRunningTasks(10)
            for (info in tasks) {
                if (info.baseActivity == mainCandidate) {
                    mainExists = true
                    break
                }
            }
        }

        if (!mainExists) {
            startActivity(Intent(this, FreMainActivity::class.java))
        }
        // The splash finishes in both cases, whether or not a new main activity was started.
        finish()
    }

    companion object {
        const val DEFAULT_FLAGS = 0

        /** The same constant under the name the splash's observers read. */
        const val CLASS_INIT = DEFAULT_FLAGS
    }
}
