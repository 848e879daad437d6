/*
 * Tests the settings screen. With user 1 logged in, each row starts its screen or runs its action;
 * when logged out, the account rows show a log-in dialog instead. Logging out asks for
 * confirmation before clearing the stored user and opening login on a fresh task. tap clicks a row
 * and returns the next started intent, or null when the row started nothing.
 */
package com.DrabeTor.coin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.DrabeTor.coin.AppTest;
import com.DrabeTor.coin.R;
import com.qh.scrblibrary.common.UserInfoManager;
import com.qh.scrblibrary.dialog.OutLoginDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class SettingActivityTest extends AppTest {
    private static Intent tap(SettingActivity screen, int id) {
        click(screen, id);
        return nextStarted(screen);
    }

    @Test
    public void eachRowOpensItsScreen() {
        login(1);
        SettingActivity screen = launch(SettingActivity.class);
        // rows and screens are parallel arrays, so entry i of one must match entry i of the other.
        int[] rows = {R.id.tv_change, R.id.tv_help, R.id.tv_about, R.id.tv_agreement, R.id.tv_privacy};
        Class<?>[] screens = {ChangeAccountActivity.class, FeedBackActivity.class, AboutWeActivity.class,
                AgreementActivity.class, PrivacyActivity.class};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(screens[i].getName(), tap(screen, rows[i]).getComponent().getClassName());
        }
        Intent modify = tap(screen, R.id.tv_modify);
        assertEquals(ModifyPasswordActivity.class.getName(), modify.getComponent().getClassName());
        assertEquals("up", modify.getStringExtra("type"));
        // Clearing starts no screen and only shows a toast.
        assertNull(tap(screen, R.id.tv_clear));
        assertEquals("清除成功", toast());
    }

    @Test
    public void loggedOutAccountRowsAskToLogIn() {
        SettingActivity screen = launch(SettingActivity.class);
        for (int row : new int[]{R.id.tv_modify, R.id.tv_change}) {
            assertNull(tap(screen, row));
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("去登录", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
            // Each dialog is dismissed before the next row is tapped, so dialogs do not pile up.
            dialog.dismiss();
        }
        assertNull(tap(screen, R.id.tv_out_login));
        assertEquals("当前未登录", toast());
    }

    @Test
    public void logOutConfirmsThenOpensLoginOnAnEmptyStack() {
        login(1);
        SettingActivity screen = launch(SettingActivity.class);
        assertNull(tap(screen, R.id.tv_out_login));
        OutLoginDialog dialog = (OutLoginDialog) ShadowDialog.getLatestDialog();
        // Cancelling closes the dialog and leaves the user logged in.
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertNotNull(UserInfoManager.getInstance().getUserInfo());
        assertNull(tap(screen, R.id.tv_out_login));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Intent login = nextStarted(screen);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // NEW_TASK together with CLEAR_TASK starts login on an emptied task, so back cannot return
        // to a logged-in screen; the flags are matched exactly.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
        assertNull(UserInfoManager.getInstance().getUserInfo());
        // Logging out both clears the user and sets the out flag.
        assertTrue(UserInfoManager.getInstance().getIsOut());
    }
}
