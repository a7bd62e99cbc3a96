/*
 * Checks that NewsWebActivity loads the "url" extra into its WebView, shows the default title
 * string when no title extra is given, and finishes when its close icon is clicked.
 */
package com.privevex.server.ctsunion.function.outside;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.privevex.server.ctsunion.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NewsWebActivityTest {
    /** The page loads the given address under the default title; the close icon closes it. */
    @Test
    public void loadsTheAddressAndCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsWebActivity.class)
                .putExtra("url", "http://127.0.0.1/policy/service.html");
        NewsWebActivity page = Robolectric.buildActivity(NewsWebActivity.class, intent).setup().get();
        // The WebView shadow records the URL passed to loadUrl, so the test compares that string
        // rather than any loaded content.
        assertEquals("http://127.0.0.1/policy/service.html", shadowOf(page.binding.webView).getLastLoadedUrl());
        assertEquals(page.getString(R.string.fre_news_default_title), page.binding.titleText.getText().toString());
        page.binding.imageView.performClick();
        assertTrue(page.isFinishing());
    }
}
