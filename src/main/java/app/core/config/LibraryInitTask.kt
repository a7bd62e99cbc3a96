package app.core.config

import com.zenralix.policy.MPSharedPreferences

suspend fun initWithApp() {
    // LibraryApp.context must already be set, since the preferences file is opened with it.
    LibraryApp.spContext =
        MPSharedPreferences(LibraryApp.context, "library_mars_app_config")
}
