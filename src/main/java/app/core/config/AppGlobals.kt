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

    /** The same context and preferences, as WifiProtectManager reads them (AppGlobals.Accessors.x). */
    object Accessors {
        val context: Context
            get() = AppGlobals.context

        val preferences: MPSharedPreferences
            get() = getPreferences()
    }
}
