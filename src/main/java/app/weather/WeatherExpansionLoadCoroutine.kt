/*
 * Fills the expanded floating weather view from the cached weather response. The cache is read on
 * the calling coroutine's dispatcher, and all view updates then run on the main thread. Nothing is
 * drawn when the view is hidden or the cache returns null. City, realtime data and suggestions are
 * each set only when their own field is non-null. The realtime icon code is stored on the view and
 * reused for both the icon lookup and the background choice.
 */
package app.weather

import android.text.TextUtils
import android.util.Log
import android.view.View
import com.privevex.server.ctsunion.R
import com.privevex.server.ctsunion.function.weather.FloatingWeatherExpansionView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nano.`Weather$GetWeatherResponse`
import nano.`Weather$Suggestion`

/**
 * 展开界面
 * 加载数据
 * */
suspend fun WeatherExpansionLoadCoroutine(view: FloatingWeatherExpansionView) {
    val weatherResponse: `Weather$GetWeatherResponse`? = WeatherCache.getWeatherResponse()
    Log.d("FloatingWeatherView", "loadWeatherData() called $weatherResponse")
    // View fields may only be touched on the main thread, so the switch happens after the cache
    // read, and the visibility test sees the view's state at draw time.
    withContext(Dispatchers.Main) {
        if (view.visibility != View.VISIBLE) {
            return@withContext
        }
        if (weatherResponse != null) {
            val now = weatherResponse.location
            val realtime = weatherResponse.realtime
            val aqi = weatherResponse.realtimeAqi
            val suggestionList: Array<`Weather$Suggestion`>? = weatherResponse.suggestions
            if (null != now) {
                view.binding.tvCity.text = now.city
            }
            if (realtime != null) {
                val sb = StringBuilder()
                // The temperature is converted with toInt() before the degree sign is appended, so
                // no decimal part is shown.
                sb.append(realtime.temperature.toInt()).append('\u00b0')
                val currentTemperature = sb.toString()
                view.weatherCode = realtime.iconCode
                view.binding.tvTemperature.text = currentTemperature
                // Without AQI data the quality part is an empty string, leaving the time followed
                // by three spaces.
                view.binding.tvWeatherInfo.text = realtime.time + "   " + (aqi?.quality ?: "")
                val weatherIconBackgroundResource = view.weatherCode
                view.binding.ivWeatherIcon.setImageResource(WeatherIconMapper.getIconRes(weatherIconBackgroundResource))

                // background picked by weather code
                val type = view.weatherCode
                // An empty code skips the lookup and shows the sunny background. For example, code
                // 14 falls in 13..17 and selects snow, and an unlisted code such as 40 falls
                // through to sunny.
                val bgRes: Int = if (!TextUtils.isEmpty(type)) {
                    // No code is listed in more than one branch, so the order of the branches does
                    // not change the result.
                    when (type.toInt(10)) {
                        49 -> R.drawable.ic_weather_new_bg_smog
                        301 -> R.drawable.ic_weather_new_bg_rain
                        302 -> R.drawable.ic_weather_new_bg_snow
                        1, 2 -> R.drawable.ic_weather_new_bg_cloudy
                        3, 7, 8, 9, 10, 11, 12, 19, 21, 22, 23, 24, 25 -> R.drawable.ic_weather_new_bg_rain
                        4, 5 -> R.drawable.ic_weather_new_bg_lightning
                        6, in 13..17, in 26..28 -> R.drawable.ic_weather_new_bg_snow
                        18, 32, 34, 35, in 53..58 -> R.drawable.ic_weather_new_bg_smog
                        20, 29, 30, 31 -> R.drawable.ic_weather_new_bg_sand
                        33 -> R.drawable.ic_weather_new_bg_storm
                        else -> R.drawable.ic_weather_new_bg_sunny
                    }
                } else R.drawable.ic_weather_new_bg_sunny
                view.binding.ivWeatherBg.setImageResource(bgRes)
            }
            if (null != suggestionList) {
                // Index 0 fills the first slot and index 2 the third. Index 1 and every index from
                // 3 on share tvSuggestionOther, so with five suggestions that slot ends up showing
                // index 4.
                for (index in suggestionList.indices) {
                    val suggestion = suggestionList[index]
                    // The category sits on one line with the suggestion text below it.
                    val text = suggestion.category + "\n" + suggestion.text
                    when (index) {
                        0 -> view.binding.tvSuggestionFirst.text = text
                        2 -> view.binding.tvSuggestionThird.text = text
                        else -> view.binding.tvSuggestionOther.text = text
                    }
                }
            }
        }
    }
}
