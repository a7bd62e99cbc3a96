/*
 * Static helpers that build styled CharSequences for home-screen labels. Each one appends pieces
 * to a SpannableStringBuilder, with each piece carrying its own size, color and bold spans.
 * Several add a trailing arrow icon as a CenteredImageSpan over two spaces. Sizes come from
 * dimension resources of the passed Context, and colors come from constants parsed once at class
 * load.
 */
package app.home.tools;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.core.content.ContextCompat;

import app.common.CoroutineUtils;
import app.device.signal.CenteredImageSpan;
import app.device.signal.FileSizeFormatter;

import com.privevex.server.ctsunion.R;

import kotlin.jvm.internal.Intrinsics;

public final class SpanTextBuilder {
    public static final SpanTextBuilder instance = null;
    /**
     * Colors are ARGB hex strings parsed once when the class loads, so every call reuses the same
     * int values.
     */
    public static final int blueColor = Color.parseColor("#FF434DFF");
    public static final int darkColor = Color.parseColor("#CC000000");
    public static final int grayColor = Color.parseColor("#80000000");
    public static final int greenColor = Color.parseColor("#FF00CA87");

    /**
     * Produces a bold dark title in the 16dp size, directly followed by a hint in the 14dp size
     * and gray. No separator is inserted between them.
     */
    public static final CharSequence buildTitleWithHint(String title, String hint, Context context) {
        AbsoluteSizeSpan normalSize = new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.dp_16));
        ForegroundColorSpan textColor = new ForegroundColorSpan(darkColor);
        StyleSpan style = new StyleSpan(Typeface.BOLD);
        AbsoluteSizeSpan smallSize = new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.dp_14));
        ForegroundColorSpan hintColor = new ForegroundColorSpan(grayColor);
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        // Exclusive-exclusive flags keep each span from spreading onto text appended next to it,
        // so every piece keeps only its own styling.
        CoroutineUtils.appendWithSpans(spannable, title, new Object[]{normalSize, textColor, style}, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        CoroutineUtils.appendWithSpans(spannable, hint, new Object[]{smallSize, hintColor}, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * Like buildTitleWithHint, but the trailing part is the signal value in green, followed by an
     * arrow icon when the drawable resolves.
     */
    public static final CharSequence buildSignalText(String deviceName, int signalStrength, Context context) {
        AbsoluteSizeSpan normalSize = new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.dp_16));
        ForegroundColorSpan textColor = new ForegroundColorSpan(darkColor);
        StyleSpan style = new StyleSpan(Typeface.BOLD);
        AbsoluteSizeSpan smallSize = new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.dp_14));
        ForegroundColorSpan infoColor = new ForegroundColorSpan(greenColor);
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        CoroutineUtils.appendWithSpans(spannable, deviceName, new Object[]{normalSize, textColor, style}, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The number is followed by a literal unit with no space; for example, -65 becomes
        // "-65dbm".
        CoroutineUtils.appendWithSpans(spannable, signalStrength + "dbm", new Object[]{smallSize, infoColor}, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.res_ui_sel_arrow);
        if (drawable != null) {
            // An ImageSpan draws at the drawable's bounds, so they are set to the intrinsic size
            // first; unset bounds would draw nothing.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            // The two spaces only give the image span text to cover; if the drawable is missing,
            // no spaces or icon are added.
            spannable.append("  ", new CenteredImageSpan(drawable, 0, 0, 6), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * Builds "label, used / total": a gray label, the used size in bold blue, then a slash and the
     * total size in gray. Both sizes are formatted by FileSizeFormatter with its second argument
     * false.
     */
    public static final CharSequence formatUsage(String label, long used, long total) {
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        ForegroundColorSpan grayColorSpan = new ForegroundColorSpan(grayColor);
        spannable.append(label, grayColorSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan blueColorSpan = new ForegroundColorSpan(blueColor);
        StyleSpan boldStyle = new StyleSpan(Typeface.BOLD);
        // The flag 33 is the value of Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, the same flag the other
        // pieces use.
        CoroutineUtils.appendWithSpans(spannable, FileSizeFormatter.formatFileSize(used, false), new Object[]{blueColorSpan, boldStyle}, 33);
        ForegroundColorSpan grayTotal = new ForegroundColorSpan(grayColor);
        spannable.append(Intrinsics.stringPlus("/", FileSizeFormatter.formatFileSize(total, false)), grayTotal, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * Same layout as buildSignalText, except the bold part is the caller's text and the green part
     * is a fixed label.
     */
    public static final CharSequence buildStrengthText(String signalStrength, Context context) {
        AbsoluteSizeSpan normalSize = new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.dp_16));
        ForegroundColorSpan textColor = new ForegroundColorSpan(darkColor);
        StyleSpan style = new StyleSpan(Typeface.BOLD);
        AbsoluteSizeSpan smallSize = new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.dp_14));
        ForegroundColorSpan infoColor = new ForegroundColorSpan(greenColor);
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        CoroutineUtils.appendWithSpans(spannable, signalStrength, new Object[]{normalSize, textColor, style}, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        CoroutineUtils.appendWithSpans(spannable, "查看强度", new Object[]{smallSize, infoColor}, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Intrinsics.checkNotNullParameter(context, "context");
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.res_ui_sel_arrow);
        CenteredImageSpan centeredImageSpan;
        if (drawable == null) {
            centeredImageSpan = null;
        } else {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            centeredImageSpan = new CenteredImageSpan(drawable, 0, 0, 6);
        }
        // Unlike buildSignalText, the two spaces are appended here even when the drawable did not
        // resolve, with the span then null.
        spannable.append("  ", centeredImageSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
