@file:JvmName("CoroutineUtils")
@file:JvmMultifileClass

package app.common

import android.content.Context
import com.privevex.server.ctsunion.App

// The part of CoroutineUtils that needs the App class (see CoroutineUtils.kt).

/** The application, for WifiHelper's static field (the owner passed in carries no context). */
fun getApp(owner: Any): App = App.mApplication

fun getAppContext(companion: App.Companion): Context = companion.mApplication
