/*
 * Tests the web screen, which is opened with an address and a comma-separated pool of fallback
 * addresses. Load errors are raised by calling the WebViewClient's onReceivedError by hand with
 * error code -2 and the last loaded URL.
 */
package com.DrabeTor.coin.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.DrabeTor.coin.AppTest;
import com.DrabeTor.coin.R;

import org.junit.Test;

public class WebActivityTest extends AppTest {
    private static WebView open(String url, String pool) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("url", url).putExtra("url_list", pool);
        return launch(WebActivity.class, intent).findViewById(R.id.web_view);
    }

    @Test
    public void showsTheGivenAddress() {
        assertEquals("http://web.test/", shadowOf(open("http://web.test/", null)).getLastLoadedUrl());
    }

    @Test
    public void loadErrorsTryThePoolInTurn() {
        WebView web = open("http://web.test/", "http://p1.test/,http://p2.test/");
        // Each error moves on to the next pool entry; once the last entry is reached, a further
        // error loads that same entry again, which is why the second pool address is expected
        // twice.
        for (String expected : new String[]{"http://p1.test/", "http://p2.test/", "http://p2.test/"}) {
            shadowOf(web).getWebViewClient().onReceivedError(web, -2, "unreachable", shadowOf(web).getLastLoadedUrl());
            assertEquals(expected, shadowOf(web).getLastLoadedUrl());
        }
        // With no address given, the first pool entry is loaded.
        assertEquals("http://p1.test/", shadowOf(open(null, "http://p1.test/,http://p2.test/")).getLastLoadedUrl());
    }
}
