package app.core.config

import android.content.Context
import com.zenralix.policy.MPSharedPreferences
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

suspend fun initWithApp() {
    // Opens the preferences file with AppGlobals.context, which startLibrary has just set.
    AppGlobals.getPreferences()
}

/**
 * Starts the library once the privacy policy is accepted or strict verify mode is relaxed: keeps
 * the application context and opens the library's preferences (initWithApp) on its executor.
 */
fun startLibrary(context: Context) {
    AppGlobals.context = context.applicationContext
    GlobalScope.launch(AppGlobals.executor) { initWithApp() }
}
