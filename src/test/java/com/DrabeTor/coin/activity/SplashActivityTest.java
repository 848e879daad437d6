/*
 * Tests the splash screen, which gets a base address and a switch setting from the stub server,
 * shows an agreement dialog, and then opens either the main screen or a web screen. agreeAndFollow
 * waits for the dialog, confirms it and returns the next started intent. waitForStart polls
 * nextStarted and keeps the first non-null result in a one-element array, because a lambda can
 * only write into an effectively final holder. The cases cover refusing the agreement, a switch
 * turned on and saved, and a stopped server that makes each request fail.
 */
package com.DrabeTor.coin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.DrabeTor.coin.AppTest;
import com.DrabeTor.coin.MainActivity;
import com.DrabeTor.coin.R;
import com.qh.scrblibrary.common.UrlInfoManager;
import com.qh.scrblibrary.http.ApiConstants;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

public class SplashActivityTest extends AppTest {
    @Test
    public void firstStartAgreesThenOpensMainScreen() {
        SplashActivity splash = launch(SplashActivity.class);
        assertEquals(MainActivity.class.getName(), agreeAndFollow(splash).getComponent().getClassName());
        // The base URL must have been taken from the stub server, so its port equals the server's.
        assertEquals(server.port(), java.net.URI.create(UrlInfoManager.getInstance().getBaseUrl()).getPort());
    }

    @Test
    public void refusingShowsHintWhoseButtonBringsAgreementBack() {
        launch(SplashActivity.class);
        waitFor("agreement dialog", () -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        Dialog hint = ShadowDialog.getLatestDialog();
        // The hint dialog has no confirm button, which tells it apart from the agreement dialog.
        assertNull(hint.findViewById(R.id.tv_confirm));
        hint.findViewById(R.id.tv_know).performClick();
        // The new dialog must be a different one from the hint, and it must be showing.
        waitFor("agreement again", () -> ShadowDialog.getLatestDialog() != hint && ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
    }

    @Test
    public void switchOnSavesAddressAndPoolThenLaterStartsOpenWebAtOnce() {
        // A web address plus a pool of two fallback addresses.
        server.setSwitch("http://web.test/", Arrays.asList("http://p1.test/", "http://p2.test/"));
        Intent web = agreeAndFollow(launch(SplashActivity.class));
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://web.test/", web.getStringExtra("url"));
        assertEquals("http://p1.test/,http://p2.test/", web.getStringExtra("url_list"));
        // The switch is cleared on the server, yet the next start must still open the web screen
        // at once, with the saved address and pool and without any agreement step.
        server.setSwitch(null, null);
        SplashActivity again = launch(SplashActivity.class);
        Intent next = waitForStart(again);
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://web.test/", next.getStringExtra("url"));
        assertEquals("http://p1.test/,http://p2.test/", next.getStringExtra("url_list"));
    }

    @Test
    public void baseAddressErrorFallsBackToDefault() throws Exception {
        int port = server.port();
        // With the server down the base-address request fails, and UrlInfoManager must hold
        // ApiConstants.API_HOST.
        server.stop();
        SplashActivity splash = launch(SplashActivity.class);
        waitFor("agreement dialog", () -> ShadowDialog.getLatestDialog() != null);
        assertEquals(ApiConstants.API_HOST, UrlInfoManager.getInstance().getBaseUrl());
        // The server is brought back on the saved port before the agreement is confirmed.
        server = StubServer.start(port);
        assertEquals(MainActivity.class.getName(), agreeAndFollow(splash).getComponent().getClassName());
    }

    @Test
    public void switchErrorOpensMainScreen() {
        // With no server the switch request fails, and after the agreement the splash opens the
        // main screen.
        server.stop();
        assertEquals(MainActivity.class.getName(), agreeAndFollow(launch(SplashActivity.class)).getComponent().getClassName());
    }

    private static Intent agreeAndFollow(Activity splash) {
        waitFor("agreement dialog", () -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        return waitForStart(splash);
    }

    private static Intent waitForStart(Activity activity) {
        // A one-slot array, because the lambda below cannot assign a local variable.
        Intent[] next = new Intent[1];
        waitFor("next screen", () -> (next[0] = nextStarted(activity)) != null);
        return next[0];
    }
}
