package app.weather

import android.widget.ImageView
import android.widget.TextView
import app.ui.binding2.AbstractWeatherBinding
import app.ui.binding2.WeatherBinding

// The names the weather loaders give the views of the two floating weather layouts, on the
// bindings of those layouts (fre_view_floating_weather_expansion_layout → WeatherBinding,
// fre_view_floating_weather_pack_up_layout → AbstractWeatherBinding).

/** Expanded card: the city. */
val WeatherBinding.tvCity: TextView get() = cityText

/** Expanded card: the temperature. */
val WeatherBinding.tvTemperature: TextView get() = temperatureText

/** Expanded card: observation time and air quality. */
val WeatherBinding.tvWeatherInfo: TextView get() = conditionText

/** Expanded card: the weather icon. */
val WeatherBinding.ivWeatherIcon: ImageView get() = weatherIcon

/** Expanded card: the background picked by the weather code. */
val WeatherBinding.ivWeatherBg: ImageView get() = backgroundImage

/** Expanded card: the first suggestion. */
val WeatherBinding.tvSuggestionFirst: TextView get() = humidityText

/** Expanded card: the third suggestion. */
val WeatherBinding.tvSuggestionThird: TextView get() = windText

/** Expanded card: any other suggestion. */
val WeatherBinding.tvSuggestionOther: TextView get() = dateText

/** Folded ball: the temperature. */
val AbstractWeatherBinding.tvTemperature: TextView get() = temperatureText

/** Folded ball: the weather icon, drawn over the ball. */
val AbstractWeatherBinding.ivWeatherIcon: ImageView get() = iconView

/** Folded ball: the ball itself, picked by the weather code. */
val AbstractWeatherBinding.ivWeatherBg: ImageView get() = weatherIcon
