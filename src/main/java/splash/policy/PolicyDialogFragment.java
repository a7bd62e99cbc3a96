/*
 * Shows the policy agreement in a view that shares the activity-scoped SplashViewModel. initView
 * puts the service and privacy policy names into a format string, parses the result as HTML,
 * overlays each link with an AgreementLinkSpan and makes the text clickable. setupObservers wires
 * the last text to the deny listener and the first text to the confirm listener. The confirm
 * listener posts to the shared view model, and the deny listener finishes the activity.
 */
package splash.policy;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.TextView;

import com.privevex.server.ctsunion.R;

import app.base.ActivityBoundFragment;
import app.tracker.TrackerFacade;
import app.ui.binding2.TextTripleBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PolicyDialogFragment extends ActivityBoundFragment<SplashViewModel, SplashViewModel, TextTripleBinding> {

    // Read by the click listeners; has no other use
    public static final int CLASS_INIT = 0;

    @Override
    public void setupObservers() {
        getBinding().lastText.setOnClickListener(new PolicyDenyClickListener(this));
        getBinding().firstText.setOnClickListener(new PolicyConfirmClickListener(this));
    }

    @Override
    public void initView() {
        TextView textView = getBinding().middleText;
        Context context = textView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "this.context");
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(R.string.service_policy);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(SERVICE_POLICY_RES_ID)");
        String string2 = context.getString(R.string.privacy_policy);
        Intrinsics.checkNotNullExpressionValue(string2, "context.getString(PRIVACY_POLICY_RES_ID)");
        // The two policy names fill the agreement format string, and any links in the shown text
        // come from HTML anchors in that string.
        String string3 = context.getResources().getString(R.string.fre_agreement_policy, string, string2);
        Intrinsics.checkNotNullExpressionValue(string3, "context.resources.getStr…nt, privacyPolicyContent)");
        // API 24 and later take the flags overload of Html.fromHtml; older releases have only the
        // single-argument form.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(string3, 63) : Html.fromHtml(string3));
        URLSpan[] spans = spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), URLSpan.class);
        Intrinsics.checkNotNullExpressionValue(spans, "spans");
        // Each parsed link keeps its range, flags and URL, and gets an AgreementLinkSpan on top
        // that carries the link colour resource.
        for (URLSpan span : spans) {
            Intrinsics.checkNotNullExpressionValue(span, "span");
            int spanStart = spannableStringBuilder.getSpanStart(span);
            int spanEnd = spannableStringBuilder.getSpanEnd(span);
            int spanFlags = spannableStringBuilder.getSpanFlags(span);
            String url = span.getURL();
            spannableStringBuilder.setSpan(new AgreementLinkSpan(R.color.color_0066dd, false, url), spanStart, spanEnd, spanFlags);
        }
        textView.setText(spannableStringBuilder);
        // LinkMovementMethod lets taps reach the spans; without it the links would show but ignore
        // clicks.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(textView.getResources().getColor(17170445));
        TrackerFacade.track("policy_dialog_show");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fre_fragment_agreement_layout;
    }

    @Override
    public Class<SplashViewModel> getViewModelClass() {
        return SplashViewModel.class;
    }

    @Override
    public Class<SplashViewModel> getActivityViewModelClass() {
        return SplashViewModel.class;
    }
}
