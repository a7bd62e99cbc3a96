@file:JvmName("CoroutineUtils")
@file:JvmMultifileClass

package app.common

import android.app.Activity
import android.content.Context
import android.content.res.TypedArray
import android.database.Cursor
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.telephony.PhoneStateListener
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.format.Formatter
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import app.base.ContextViewModel
import app.core.config.AppGlobals
import app.device.signal.FileSizeFormatter
import com.airbnb.lottie.LottieAnimationView
import com.privevex.server.ctsunion.R
import com.privevex.server.ctsunion.function.result.FreResultProvider
import java.util.Collections
import java.util.WeakHashMap
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/*
 * The app's small helpers, one home for what the code calls under many names. Java calls them as
 * static methods of CoroutineUtils; Kotlin imports them from app.common. The members that need the
 * App class are in CoroutineUtilsApp.kt, part of the same class, so that the rest builds without it.
 */

// ---- FreResultProvider defaults: what a result page has when its provider adds nothing ----

/** Params handed to setParams, per provider, for its getParams. Weak keys let a provider go. */
private val providerParams: MutableMap<FreResultProvider, Map<String, Any>> =
    Collections.synchronizedMap(WeakHashMap())

/** Default createTopView: the page has no view at the right of its title bar. */
fun defaultTopView(provider: FreResultProvider, activity: FragmentActivity): View? = null

fun addTopView(provider: FreResultProvider, activity: FragmentActivity): View? = defaultTopView(provider, activity)

fun attachTopView(provider: FreResultProvider, activity: FragmentActivity): View? = defaultTopView(provider, activity)

fun createDefaultTopView(provider: FreResultProvider, activity: FragmentActivity): View? =
    defaultTopView(provider, activity)

/** Default createBottomView: the page has no bottom frame (FreResultActivity keeps it hidden). */
fun defaultBottomView(provider: FreResultProvider, activity: FragmentActivity): View? = null

fun addBottomView(provider: FreResultProvider, activity: FragmentActivity): View? = defaultBottomView(provider, activity)

fun attachBottomView(provider: FreResultProvider, activity: FragmentActivity): View? =
    defaultBottomView(provider, activity)

fun createDefaultBottomView(provider: FreResultProvider, activity: FragmentActivity): View? =
    defaultBottomView(provider, activity)

/** Default handleBack: the back press is not consumed, so the page closes as usual. */
fun defaultHandleBack(provider: FreResultProvider): Boolean = false

fun handleBack(provider: FreResultProvider): Boolean = defaultHandleBack(provider)

fun handleBackPress(provider: FreResultProvider): Boolean = defaultHandleBack(provider)

fun handleDefaultBack(provider: FreResultProvider): Boolean = defaultHandleBack(provider)

/** Default getParams: what was last given to setParams, else no extra tracking params. */
fun defaultParams(provider: FreResultProvider): Map<String, Any> = providerParams[provider] ?: emptyMap()

fun buildParams(provider: FreResultProvider): Map<String, Any> = defaultParams(provider)

fun getDefaultParams(provider: FreResultProvider): Map<String, Any> = defaultParams(provider)

/** Default setParams: keeps a copy of the map for getParams. */
fun defaultSetParams(provider: FreResultProvider, params: Map<String, Any>) {
    providerParams[provider] = HashMap(params)
}

fun applyParams(provider: FreResultProvider, params: Map<String, Any>) = defaultSetParams(provider, params)

fun applyDefaultParams(provider: FreResultProvider, params: Map<String, Any>) = defaultSetParams(provider, params)

fun setDefaultParams(provider: FreResultProvider, params: Map<String, Any>) = defaultSetParams(provider, params)

/**
 * The shared bottom button of a result page (layout fre_view_result_bottom_btn): the image as its
 * background, the title (and the subtitle, when given) on its text views, onClick on a tap.
 */
fun createBottomBinding(
    provider: FreResultProvider,
    activity: FragmentActivity,
    onClick: () -> Unit,
    titleRes: Int,
    subtitle: CharSequence?,
    imageRes: Int
): ViewDataBinding {
    val binding = DataBindingUtil.inflate<ViewDataBinding>(
        activity.layoutInflater, R.layout.fre_view_result_bottom_btn, null, false
    )
    val root = binding.root
    root.setBackgroundResource(imageRes)
    val texts = ArrayList<TextView>()
    collectTextViews(root, texts)
    texts.getOrNull(0)?.setText(titleRes)
    if (subtitle != null) {
        texts.getOrNull(1)?.text = subtitle
    }
    root.setOnClickListener { onClick() }
    return binding
}

private fun collectTextViews(view: View, into: MutableList<TextView>) {
    if (view is TextView) {
        into.add(view)
    } else if (view is ViewGroup) {
        for (i in 0 until view.childCount) {
            collectTextViews(view.getChildAt(i), into)
        }
    }
}

// ---- Views ----

fun View.show() {
    visibility = View.VISIBLE
}

fun View.visible() = show()

fun showView(view: View) = view.show()

fun makeVisible(view: View) = view.show()

/** Reveals a view whose content is about to be filled in (the phone query result). */
fun refreshView(view: View) = view.show()

fun View.gone() {
    visibility = View.GONE
}

fun hide(view: View) = view.gone()

fun hideView(view: View) = view.gone()

/** Shows a Lottie view and starts its animation. */
fun playLottie(view: LottieAnimationView) {
    view.show()
    view.playAnimation()
}

/** Scrolls a text that does not fit (marquee); a marquee runs only while its view is selected. */
fun animateView(view: View) {
    if (view is TextView) {
        view.ellipsize = TextUtils.TruncateAt.MARQUEE
        view.marqueeRepeatLimit = -1
    }
    view.isSelected = true
}

/** Draws the text bold or regular. */
fun bindTextView(textView: TextView, bold: Boolean) {
    textView.paint.isFakeBoldText = bold
    textView.invalidate()
}

/** A button that can be pressed is drawn fully opaque. */
fun setEnabledStyle(view: TextView) {
    view.alpha = 1.0f
}

/** A button that cannot be pressed yet is drawn faded. */
fun setDisabledStyle(view: TextView) {
    view.alpha = 0.5f
}

fun applyEnabledState(view: TextView) = setEnabledStyle(view)

fun applyDisabledState(view: TextView) = setDisabledStyle(view)

fun applyEnabledStyle(view: TextView) = setEnabledStyle(view)

fun applyDisabledStyle(view: TextView) = setDisabledStyle(view)

/** The first look of a button: the style of its current enabled state. */
fun applyInitialStyle(view: TextView) {
    if (view.isEnabled) setEnabledStyle(view) else setDisabledStyle(view)
}

/** Keeps the image's own colours: clears any tint on it. */
fun resetTint(view: ImageView) {
    ImageViewCompat.setImageTintList(view, null)
}

/**
 * Moves the back icon below the status bar, which the full-screen pages draw under (the height as
 * DeviceInfo.getStatusBarHeight reads it; not called here so that this file needs no DeviceInfo).
 */
fun decorateBackIcon(view: View) {
    val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    val resources = view.resources
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    if (id > 0) {
        params.topMargin += resources.getDimensionPixelSize(id)
        view.layoutParams = params
    }
}

/** Key feedback of the lock screen's PIN pad. */
fun onPinKeyClicked(view: View) {
    view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
}

fun setOnClick(view: View, onClick: (View) -> Unit) {
    view.setOnClickListener { onClick(it) }
}

fun setViewHeight(view: View, height: Int) {
    val params = view.layoutParams ?: return
    params.height = height
    view.layoutParams = params
}

/** Entrance of a dialog's content: fades in while growing to full size. */
fun animateIn(view: View) {
    view.alpha = 0f
    view.scaleX = 0.8f
    view.scaleY = 0.8f
    view.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(300L).start()
}

/** Reads the styleable attributes of a custom view, hands them to apply, then recycles them. */
fun applyStyleable(context: Context, attrs: AttributeSet?, styleable: IntArray, apply: (TypedArray) -> Unit) {
    val array = context.obtainStyledAttributes(attrs, styleable)
    try {
        apply(array)
    } finally {
        array.recycle()
    }
}

fun applyStyledAttributes(context: Context, attrs: AttributeSet?, styleable: IntArray, apply: (TypedArray) -> Unit) =
    applyStyleable(context, attrs, styleable, apply)

// ---- Context and resources ----

/** The context a page put into its view model (the activity). */
fun getContext(viewModel: ContextViewModel): Context =
    checkNotNull(viewModel.getContext()) { "the view model has no context" }

fun getActivityContext(viewModel: ContextViewModel): Context = getContext(viewModel)

/** A phone state listener has no context of its own: the application's. */
fun getContext(listener: PhoneStateListener): Context = AppGlobals.context

fun requireContext(context: Context?): Context = checkNotNull(context) { "no context" }

/** The context a drawable or string is resolved with: the owner's own, else the application's. */
private fun contextOf(owner: Any): Context = when (owner) {
    is Context -> owner
    is View -> owner.context
    is ContextViewModel -> owner.getContext() ?: AppGlobals.context
    else -> AppGlobals.context
}

fun getDrawable(owner: Any, res: Int): Drawable? = ContextCompat.getDrawable(contextOf(owner), res)

fun Any.iconOf(res: Int): Drawable? = getDrawable(this, res)

// ---- Permissions ----

fun hasPermission(context: Context, permission: String): Boolean =
    ContextCompat.checkSelfPermission(context, permission) == android.content.pm.PackageManager.PERMISSION_GRANTED

fun shouldShowRationale(activity: Activity, permission: String): Boolean =
    ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)

// ---- Network and shell ----

@Suppress("DEPRECATION")
fun isNetworkConnected(context: Context): Boolean {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
    return manager.activeNetworkInfo?.isConnected == true
}

@Suppress("DEPRECATION")
fun isWifiConnected(context: Context): Boolean {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
    return manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)?.isConnected == true
}

/** An IPv4 address as WifiInfo.getIpAddress gives it, in dotted form. */
@Suppress("DEPRECATION")
val Int.asIpv4: String
    get() = Formatter.formatIpAddress(this)

/** Runs a shell command and returns what it printed, after it has ended. */
fun runCommand(command: String): String {
    val process = Runtime.getRuntime().exec(command)
    try {
        val output = process.inputStream.bufferedReader().use { it.readText() }
        process.waitFor()
        return output
    } finally {
        process.destroy()
    }
}

// ---- Coroutines and lazy ----

/**
 * kotlinx launch in the form Java calls launch$default: a set bit 1 of mask takes the default
 * context, bit 2 the default start. Named launchTask in Kotlin so it hides no kotlinx launch.
 */
@JvmName("launch")
fun launchTask(
    scope: CoroutineScope,
    context: CoroutineContext?,
    start: CoroutineStart?,
    block: suspend CoroutineScope.() -> Unit,
    mask: Int,
    marker: Any?
): Job = scope.launch(
    if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
    if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
    block
)

// kotlin.lazy under the names Java calls; lazyValue in Kotlin so it hides no kotlin.lazy.
@JvmName("lazy")
fun <T> lazyValue(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

@JvmName("lazy")
fun <T> lazyValue(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = kotlin.lazy(mode, initializer)

fun <T> createLazy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = kotlin.lazy(mode, initializer)

// ---- Text ----

/** Appends text carrying every one of spans, each set with flags. */
fun appendWithSpans(builder: SpannableStringBuilder, text: CharSequence, spans: Array<Any>, flags: Int): SpannableStringBuilder {
    val start = builder.length
    builder.append(text)
    for (span in spans) {
        builder.setSpan(span, start, builder.length, flags)
    }
    return builder
}

fun applySpans(builder: SpannableStringBuilder, text: CharSequence, spans: Array<Any>, flags: Int) =
    appendWithSpans(builder, text, spans, flags)

fun setSpans(builder: SpannableStringBuilder, text: CharSequence, spans: Array<Any>, flags: Int) =
    appendWithSpans(builder, text, spans, flags)

/** A file size as the file pages show it, e.g. "1.5MB". */
fun formatSize(size: Long): String = FileSizeFormatter.formatFileSize(size, false)

fun formatFileSize(size: Long): String = formatSize(size)

// ---- Cursor ----

fun getLongValue(cursor: Cursor, column: String): Long = cursor.getLong(cursor.getColumnIndexOrThrow(column))
