/*
 * Tests the account-switching screen against the test server. saveAccounts stores seed users as
 * UserLoginInfo rows, and row lays out the list by hand so that positions can be read. One test
 * checks the list order, the check mark on the current user, and that picking another account logs
 * in as it. The other shows that a stored password is refused after a reset until the user logs in
 * again.
 */
package com.DrabeTor.coin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.DrabeTor.coin.AppTest;
import com.DrabeTor.coin.R;
import com.DrabeTor.coin.entity.UserLoginInfo;
import com.DrabeTor.coin.http.ApiManager;
import com.qh.scrblibrary.common.UserInfoManager;
import com.qh.scrblibrary.entity.UserInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.litepal.LitePal;

public class ChangeAccountActivityTest extends AppTest {
    /** Saves seed users as accounts, as LoginActivity.saveInfo does, and logs in as the first. */
    private static void saveAccounts(long... ids) {
        for (long id : ids) {
            // blockingFirst makes the request on the test thread, so the server that AppTest's
            // @Before starts must already be up.
            UserInfo user = ApiManager.getUserInfoById(id).blockingFirst().getData();
            UserLoginInfo info = new UserLoginInfo();
            info.setHead(user.getHead());
            info.setNickName(user.getNickName());
            info.setPassword(user.getPassword());
            info.setPhone(user.getPhone());
            info.setUuid(user.getUuid());
            info.save();
            // Only the first id becomes the logged-in user; the other ids are only saved as
            // switchable accounts.
            if (id == ids[0]) {
                UserInfoManager.getInstance().savaUserInfo(user);
            }
        }
    }

    private static View row(ChangeAccountActivity screen, int position) {
        RecyclerView list = screen.findViewById(R.id.rv_account);
        // measure and layout at 720 by 1280 create the view holders directly.
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, which
        // would make itemView throw.
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void assertRow(View row, String name, boolean checked) {
        assertEquals(name, ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(checked, ((CheckBox) row.findViewById(R.id.check_user)).isChecked());
    }

    @Test
    public void listsNewestFirstAndPickingAnotherLogsInAsIt() {
        saveAccounts(1, 2, 3);
        ChangeAccountActivity screen = launch(ChangeAccountActivity.class);
        // Saved in the order 1, 2, 3, the rows appear newest first, and only the last row, user 1,
        // is checked as the logged-in account.
        assertRow(row(screen, 0), "矿工阿杰", false);
        assertRow(row(screen, 1), "比特小白", false);
        assertRow(row(screen, 2), "链上老王", true);
        // Tapping the current account leaves the screen open; only tapping a different one
        // switches user and finishes.
        row(screen, 2).performClick();
        assertFalse(screen.isFinishing());
        row(screen, 1).performClick();
        waitFor("switch", screen::isFinishing);
        assertEquals(2, UserInfoManager.getInstance().getUserInfo().getId());
        assertEquals("13800000002", UserInfoManager.getInstance().getUserInfo().getPhone());
    }

    @Test
    public void switchAfterPasswordChangeFailsUntilLoggedInAgain() throws Exception {
        saveAccounts(1, 2);
        Map<String, Object> reset = new HashMap<>();
        reset.put("phone", "13800000002");
        reset.put("type", 2);
        // The reset needs the code the server recorded for this phone. After the reset, user 2's
        // saved row still holds the old password 123456.
        ApiManager.sendCode(reset).execute();
        reset.put("code", server.lastCode("13800000002"));
        reset.put("newPassword", "654321");
        assertTrue(ApiManager.resetPassword(reset).blockingFirst().isSuccess());

        ChangeAccountActivity screen = launch(ChangeAccountActivity.class);
        row(screen, 0).performClick();
        // Row 0 is user 2, the newest, so the switch sends the outdated stored password and is
        // refused; user 1 stays logged in.
        waitFor("error toast", () -> "手机号或密码错误".equals(toast()));
        assertFalse(screen.isFinishing());
        assertEquals(1, UserInfoManager.getInstance().getUserInfo().getId());

        LoginActivity login = launch(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000002");
        ((EditText) login.findViewById(R.id.et_password)).setText("654321");
        click(login, R.id.btn_login);
        waitFor("login", login::isFinishing);
        // After the fresh login there are still only two rows. The highest-id row is user 2 with
        // the new password, and user 1's row is untouched.
        List<UserLoginInfo> accounts = LitePal.order("id desc").find(UserLoginInfo.class);
        assertEquals(2, accounts.size());
        assertEquals("13800000002", accounts.get(0).getPhone());
        assertEquals("654321", accounts.get(0).getPassword());
        assertEquals("123456", accounts.get(1).getPassword());
    }
}
