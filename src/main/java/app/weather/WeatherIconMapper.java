package app.weather;

import android.text.TextUtils;

import kotlin.jvm.internal.Intrinsics;

public final class WeatherIconMapper {

    public static final int getIconRes(String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        // An empty code gets the same icon as code 0 and unknown codes.
        if (TextUtils.isEmpty(code)) {
            return 2131231006;
        }
        // Non-numeric codes such as "abc" or " 1" make parseInt throw NumberFormatException.
        switch (Integer.parseInt(code)) {
            case 0:
                return 2131231006;
            case 1:
                return 2131230987;
            case 2:
                return 2131231000;
            case 3:
                return 2131231002;
            case 4:
                return 2131231007;
            case 5:
                return 2131231008;
            case 6:
            case 19:
                return 2131231003;
            case 7:
            case 21:
                return 2131230995;
            case 8:
            case 22:
                return 2131230998;
            case 9:
            case 10:
            case 11:
            case 12:
            case 23:
            case 24:
            case 25:
                return 2131230993;
            case 13:
            case 14:
            case 26:
                return 2131230996;
            case 15:
            case 27:
                return 2131230999;
            case 16:
            case 17:
            case 28:
                return 2131230994;
            case 18:
            case 35:
                return 2131230992;
            case 20:
            case 30:
                return 2131230989;
            case 29:
            case 31:
                return 2131231001;
            case 32:
            case 34:
                return 2131230988;
            case 33:
                return 2131231009;
            // 49, 57 and 58 share the icon of 18 and 35. 301 shares with 8 and 22, and 302 with 15
            // and 27.
            case 49:
                return 2131230992;
            case 53:
            case 54:
            case 55:
            case 56:
                return 2131230990;
            case 57:
            case 58:
                return 2131230992;
            case 301:
                return 2131230998;
            case 302:
                return 2131230999;
            // Unlisted codes, including negative ones, fall back to the code 0 icon.
            default:
                return 2131231006;
        }
    }
}
