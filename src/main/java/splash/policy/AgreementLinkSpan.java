package splash.policy;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.privevex.server.ctsunion.App;
import com.privevex.server.ctsunion.function.outside.NewsWebActivity;

/**
 * A policy link in the agreement text: drawn in the given color, underlined or not, and a click
 * opens its address in NewsWebActivity, as the settings page opens the policy pages.
 */
public final class AgreementLinkSpan extends ClickableSpan {
    public final int colorRes;
    public final boolean underline;
    public final String url;

    public AgreementLinkSpan(int colorRes, boolean underline, String url) {
        this.colorRes = colorRes;
        this.underline = underline;
        this.url = url;
    }

    @Override
    public void onClick(View widget) {
        Context context = widget.getContext();
        Intent intent = new Intent(context, NewsWebActivity.class);
        intent.putExtra("url", url);
        // NEW_TASK | CLEAR_TOP, the flags FreSettingActivity.openWebPage uses.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(ContextCompat.getColor(App.Companion.getContext(), colorRes));
        ds.setUnderlineText(underline);
    }
}
