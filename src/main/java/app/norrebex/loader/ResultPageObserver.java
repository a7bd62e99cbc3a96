/*
 * Observes a String value for the bound FreNorreBexActivity. Each emission wraps the text in a
 * NorreBexResultProvider and opens FreResultActivity with that provider and the POWER_ACCELERATE
 * ad page as extras. It then finishes the current activity so it leaves the back stack.
 */
package app.norrebex.loader;

import android.content.Intent;

import androidx.lifecycle.Observer;

import app.ads.page.AdPage;

import com.privevex.server.ctsunion.function.norrebex.NorreBexResultProvider;
import com.privevex.server.ctsunion.function.norrebex.FreNorreBexActivity;
import com.privevex.server.ctsunion.function.result.FreResultActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ResultPageObserver implements Observer {
    public final FreNorreBexActivity activity;

    public ResultPageObserver(FreNorreBexActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        FreNorreBexActivity context = this.activity;
        String str = (String) obj;
        FreNorreBexActivity.Companion companion = FreNorreBexActivity.Companion;
        Intrinsics.checkNotNullParameter(context, "this$0");
        // A null emission fails here with a NullPointerException before any screen is opened.
        Intrinsics.checkNotNullExpressionValue(str, "it");
        NorreBexResultProvider headerProvider = new NorreBexResultProvider(str);
        AdPage adsPage = AdPage.POWER_ACCELERATE;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(headerProvider, "provider");
        Intrinsics.checkNotNullParameter(adsPage, "adsPage");
        Intent intent = new Intent(context, FreResultActivity.class);
        intent.putExtra("adsPageName", adsPage);
        intent.putExtra("key_header_provider", headerProvider);
        context.startActivity(intent);
        // finish comes after startActivity, so the result screen is launched before this one is
        // closed.
        context.finish();
    }
}
