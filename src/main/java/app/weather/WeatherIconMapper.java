/*
 * Turns a numeric weather code string into a drawable resource id by parsing it and switching on
 * the value. Several codes share one icon, and empty strings and unlisted codes fall back to the
 * sunny icon.
 */
package app.weather;

import com.privevex.server.ctsunion.R;
import android.text.TextUtils;

import kotlin.jvm.internal.Intrinsics;

public final class WeatherIconMapper {

    public static final int getIconRes(String code) {
        // A null code throws NullPointerException here, before the empty check.
        Intrinsics.checkNotNullParameter(code, "code");
        if (TextUtils.isEmpty(code)) {
            return R.drawable.weather_ic_sunny;
        }
        // Integer.parseInt throws NumberFormatException for text that is not a plain decimal
        // integer, such as "1.0" or " 3", so callers must pass digits only.
        switch (Integer.parseInt(code)) {
            case 0:
                return R.drawable.weather_ic_sunny;
            case 1:
                return R.drawable.weather_ic_cloudy;
            case 2:
                return R.drawable.weather_ic_overcast;
            case 3:
                return R.drawable.weather_ic_shower;
            case 4:
                return R.drawable.weather_ic_thunder_shower;
            case 5:
                return R.drawable.weather_ic_thunder_hail;
            case 6:
            // Example: "19" parses to 19 and falls through from case 6 to the sleet icon.
            case 19:
                return R.drawable.weather_ic_sleet;
            case 7:
            case 21:
                return R.drawable.weather_ic_light_rain;
            case 8:
            case 22:
                return R.drawable.weather_ic_moderate_rain;
            case 9:
            case 10:
            case 11:
            case 12:
            case 23:
            case 24:
            case 25:
                return R.drawable.weather_ic_heavy_rain;
            case 13:
            case 14:
            case 26:
                return R.drawable.weather_ic_light_snow;
            case 15:
            case 27:
                return R.drawable.weather_ic_moderate_snow;
            case 16:
            case 17:
            case 28:
                return R.drawable.weather_ic_heavy_snow;
            case 18:
            case 35:
                return R.drawable.weather_ic_fog;
            case 20:
            case 30:
                return R.drawable.weather_ic_dust_storm;
            case 29:
            case 31:
                return R.drawable.weather_ic_sand;
            case 32:
            case 34:
                return R.drawable.weather_ic_dense_fog;
            case 33:
                return R.drawable.weather_ic_tornado;
            // The fog icon is returned for 18, 35, 49, 57 and 58, while 32 and 34 use the separate
            // dense fog icon.
            case 49:
                return R.drawable.weather_ic_fog;
            case 53:
            case 54:
            case 55:
            case 56:
                return R.drawable.weather_ic_haze;
            case 57:
            case 58:
                return R.drawable.weather_ic_fog;
            case 301:
                return R.drawable.weather_ic_moderate_rain;
            case 302:
                return R.drawable.weather_ic_moderate_snow;
            // Any code not listed, such as 36 to 48, 50 to 52, a negative number, or anything
            // above 58 other than 301 and 302, returns the sunny icon.
            default:
                return R.drawable.weather_ic_sunny;
        }
    }
}
