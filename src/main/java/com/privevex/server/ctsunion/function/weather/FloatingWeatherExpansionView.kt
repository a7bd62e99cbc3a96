package com.privevex.server.ctsunion.function.weather

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.ui.binding2.WeatherBinding
import app.weather.WeatherExpansionLoadCoroutine
import com.privevex.server.ctsunion.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The expanded floating weather card: city, temperature, observation time with air quality, icon,
 * a background picked by the weather code and up to three suggestions. Loads the weather
 * (WeatherExpansionLoadCoroutine) each time it is attached to a window.
 */
class FloatingWeatherExpansionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val binding: WeatherBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.fre_view_floating_weather_expansion_layout, this, true
    )

    /** The weather code of the last load ("" before any). */
    var weatherCode: String = ""

    private var loadJob: Job? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        loadJob?.cancel()
        // The request blocks, so it runs on the IO threads; the loader moves to the main thread itself.
        loadJob = GlobalScope.launch(Dispatchers.IO) { WeatherExpansionLoadCoroutine(this@FloatingWeatherExpansionView) }
    }

    override fun onDetachedFromWindow() {
        loadJob?.cancel()
        loadJob = null
        super.onDetachedFromWindow()
    }
}
