/*
 * Launches AboutWeActivity and checks the exact name and version texts it shows, so any change to
 * either displayed text fails here.
 */
package com.DrabeTor.coin.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.DrabeTor.coin.AppTest;
import com.DrabeTor.coin.R;

import org.junit.Test;

public class AboutWeActivityTest extends AppTest {
    @Test
    public void showsNameAndVersion() {
        AboutWeActivity screen = launch(AboutWeActivity.class);
        assertEquals("币圈行情", ((TextView) screen.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("版本号：1.0", ((TextView) screen.findViewById(R.id.tv_version)).getText().toString());
    }
}
