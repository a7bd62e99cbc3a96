package com.privevex.server.ctsunion.function.weather

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.ui.binding2.AbstractWeatherBinding
import app.weather.WeatherPackUpLoadCoroutine
import com.privevex.server.ctsunion.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The folded floating weather ball: temperature and icon over a ball picked by the weather code.
 * Loads the weather (WeatherPackUpLoadCoroutine) each time it is attached to a window.
 */
class FloatingWeatherPackUpView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val binding: AbstractWeatherBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.fre_view_floating_weather_pack_up_layout, this, true
    )

    /** The weather code of the last load ("" before any). */
    var weatherCode: String = ""

    private var loadJob: Job? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        loadJob?.cancel()
        // The request blocks, so it runs on the IO threads; the loader moves to the main thread itself.
        loadJob = GlobalScope.launch(Dispatchers.IO) { WeatherPackUpLoadCoroutine(this@FloatingWeatherPackUpView) }
    }

    override fun onDetachedFromWindow() {
        loadJob?.cancel()
        loadJob = null
        super.onDetachedFromWindow()
    }
}
