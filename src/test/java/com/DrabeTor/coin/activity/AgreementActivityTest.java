/*
 * Opens the agreement screen and the privacy screen and checks that each shows its own header
 * title and the full text of its own string in the info view.
 */
package com.DrabeTor.coin.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.DrabeTor.coin.AppTest;
import com.DrabeTor.coin.R;

import org.junit.Test;

/** The agreement screen and its twin, the privacy screen. */
public class AgreementActivityTest extends AppTest {
    @Test
    public void agreementAndPrivacyShowTheirTexts() {
        assertShows(launch(AgreementActivity.class), "用户协议", R.string.user_agreement);
        assertShows(launch(PrivacyActivity.class), "隐私政策", R.string.user_privacy);
    }

    /**
     * The body is compared against screen.getString, so edits to the long texts pass, while the
     * titles are compared as literals.
     */
    private static void assertShows(Activity screen, String title, int text) {
        assertEquals(title, ((TextView) screen.findViewById(R.id.tv_header_title)).getText().toString());
        assertEquals(screen.getString(text), ((TextView) screen.findViewById(R.id.tv_info)).getText().toString());
    }
}
