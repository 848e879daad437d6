package com.DrabeTor.coin.activity;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;

import com.DrabeTor.coin.AppTest;
import com.DrabeTor.coin.MainActivity;
import com.DrabeTor.coin.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class SplashActivityTest extends AppTest {
    @Test
    public void firstStartAgreesThenOpensMainScreen() {
        SplashActivity splash = launch(SplashActivity.class);
        waitFor("agreement dialog", () -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_confirm).performClick();
        Intent[] next = new Intent[1];
        waitFor("next screen", () -> (next[0] = nextStarted(splash)) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
    }
}
