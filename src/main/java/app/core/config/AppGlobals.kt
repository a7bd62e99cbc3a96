package app.core.config;

import android.content.Context;

import com.zenralix.policy.MPSharedPreferences;

import java.util.concurrent.Executors;

import kotlinx.coroutines.asCoroutineDispatcher;

internal object AppGlobals {

    private var preferences: MPSharedPreferences? = null
    @JvmStatic
    lateinit var context: Context
    var initialized: Boolean = false

    var executor = Executors.newFixedThreadPool(8).asCoroutineDispatcher()

    /**
     * Created on the first call and reused after; context must be assigned first, or its lateinit
     * access throws.
     */
    @JvmStatic
    fun getPreferences(): MPSharedPreferences {
        preferences?.let { return it }

        return MPSharedPreferences(context, "library_mars_app_config").also {
            preferences = it
        }
    }

    /**
     * The context and preferences as WifiProtectManager reads them (AppGlobals.Accessors.x): the
     * context is the one PrefsChangeListener puts in AppContextHolder just before it creates the
     * manager (before startLibrary sets [context]).
     */
    object Accessors {
        val context: Context
            get() = app.solrelia.AppContextHolder.app ?: AppGlobals.context

        val preferences: MPSharedPreferences
            get() = getPreferences()
    }
}
