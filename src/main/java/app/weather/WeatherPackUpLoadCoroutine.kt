/*
 * Fills the collapsed floating weather view from the cached weather response, reading the cache
 * first and then updating views on the main thread. Only the realtime block is used: temperature,
 * icon, and a ball-style background chosen from the icon code with the same code groups as the
 * expanded view. Nothing changes if the view is hidden, the response is null, or it has no
 * realtime block.
 */
package app.weather

import android.text.TextUtils
import android.util.Log
import android.view.View
import com.privevex.server.ctsunion.R
import com.privevex.server.ctsunion.function.weather.FloatingWeatherPackUpView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 收缩界面
 * 加载数据
 * */
suspend fun WeatherPackUpLoadCoroutine(view: FloatingWeatherPackUpView) {
    val weatherResponse = WeatherCache.getWeatherResponse()
    Log.d("WeatherPackUpView", "loadWeatherData() called $weatherResponse")
    // The visibility test runs after switching to the main thread, so it checks the view's state
    // at the moment of drawing.
    withContext(Dispatchers.Main) {
        if (view.visibility != View.VISIBLE) {
            return@withContext
        }
        if (weatherResponse != null) {
            val realtime = weatherResponse.realtime
            if (realtime != null) {
                val sb = StringBuilder()
                // toInt() removes any decimal part before the degree sign is appended.
                sb.append(realtime.temperature.toInt()).append('\u00b0')
                val currentTemperature = sb.toString()
                // The code is stored on the view first, so the icon and background lookups below
                // both read the view's copy.
                view.weatherCode = realtime.iconCode
                view.binding.tvTemperature.text = currentTemperature
                val weatherIconBackgroundResource = view.weatherCode
                view.binding.ivWeatherIcon.setImageResource(WeatherIconMapper.getIconRes(weatherIconBackgroundResource))
                // background picked by weather code
                val type = view.weatherCode
                // An empty icon code shows the sunny ball. A code such as 20 selects the sand
                // ball, and an unlisted number such as 40 also falls through to sunny.
                val bgRes: Int = if (!TextUtils.isEmpty(type)) {
                    when (type.toInt(10)) {
                        49 -> R.drawable.ic_weather_widget_float_bg_ball_smog
                        301 -> R.drawable.ic_weather_widget_float_bg_ball_rain
                        302 -> R.drawable.ic_weather_widget_float_bg_ball_snow
                        1, 2 -> R.drawable.ic_weather_widget_float_bg_ball_cloudy
                        3, 7, 8, 9, 10, 11, 12, 19, 21, 22, 23, 24, 25 -> R.drawable.ic_weather_widget_float_bg_ball_rain
                        4, 5 -> R.drawable.ic_weather_widget_float_bg_ball_lightning
                        6, in 13..17, in 26..28 -> R.drawable.ic_weather_widget_float_bg_ball_snow
                        18, 32, 34, 35, in 53..58 -> R.drawable.ic_weather_widget_float_bg_ball_smog
                        20, 29, 30, 31 -> R.drawable.ic_weather_widget_float_bg_ball_sand
                        33 -> R.drawable.ic_weather_widget_float_bg_ball_storm
                        else -> R.drawable.ic_weather_widget_float_bg_ball_sunny
                    }
                } else R.drawable.ic_weather_widget_float_bg_ball_sunny
                view.binding.ivWeatherBg.setImageResource(bgRes)
            }
        }
    }
}
