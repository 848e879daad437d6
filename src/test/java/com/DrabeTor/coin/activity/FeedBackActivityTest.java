/*
 * Submitting text made only of spaces is refused with a toast and the screen stays open, so blank
 * input counts as empty. Real text gets a thanks toast and finishes the screen; both results are
 * checked right after the click, without waiting.
 */
package com.DrabeTor.coin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.DrabeTor.coin.AppTest;
import com.DrabeTor.coin.R;

import org.junit.Test;

public class FeedBackActivityTest extends AppTest {
    @Test
    public void emptyIsRefusedTextThanksAndCloses() {
        FeedBackActivity screen = launch(FeedBackActivity.class);
        ((EditText) screen.findViewById(R.id.et_content)).setText("  ");
        click(screen, R.id.btn_submit);
        assertEquals("请输入内容", toast());
        assertFalse(screen.isFinishing());
        ((EditText) screen.findViewById(R.id.et_content)).setText("行情刷新慢");
        click(screen, R.id.btn_submit);
        assertEquals("感谢您的反馈", toast());
        assertTrue(screen.isFinishing());
    }
}
