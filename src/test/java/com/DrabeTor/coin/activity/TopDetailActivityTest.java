/*
 * Opens the article screen with an article path and title in the intent, waits for the article
 * text from the stub server, and checks that it holds one image span pointing at the article's
 * picture. Once the picture has loaded, its drawable's bounds must be as wide as the text view.
 */
package com.DrabeTor.coin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.DrabeTor.coin.AppTest;
import com.DrabeTor.coin.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class TopDetailActivityTest extends AppTest {
    @Test
    public void showsScrapedArticleWithItsImage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopDetailActivity.class)
                .putExtra("info_url", "/bitcoin/102.html").putExtra("info_title", "一文读懂比特币减半");
        TopDetailActivity detail = launch(TopDetailActivity.class, intent);
        assertEquals("一文读懂比特币减半", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        TextView info = detail.findViewById(R.id.tv_info);
        waitFor("article", () -> info.getText().toString().contains("减半每四年发生一次"));
        // Searching from 0 to the text length covers every image span in the article.
        ImageSpan[] images = ((Spanned) info.getText()).getSpans(0, info.length(), ImageSpan.class);
        assertEquals(1, images.length);
        assertTrue(images[0].getSource().endsWith("/files/w102.png"));
        // The span's drawable has nothing current until the picture has been fetched, so the width
        // is checked only after that.
        waitFor("image", () -> images[0].getDrawable().getCurrent() != null);
        assertEquals(info.getWidth(), images[0].getDrawable().getBounds().width());
    }
}
