package com.privevex.server.ctsunion.function.splash

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * A WebView that does not scroll on its own: it measures itself as tall as its content, so the
 * scroll view around it scrolls the page together with the views beside it.
 */
class NoScrollWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The largest height a MeasureSpec can carry, as an upper bound: the content decides.
        val expandSpec = MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, expandSpec)
    }
}
