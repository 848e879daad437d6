/*
 * Drives LoginActivity through its fields and button. The first test logs in as user 1 from a
 * logged-out mine tab: the screen returns RESULT_OK without starting another, saves one account,
 * and the still-open tab shows the new name. The second sets the logged-out flag, checks that a
 * wrong password is refused and that a right one starts MainActivity. The helpers are reused by
 * other tests.
 */
package com.DrabeTor.coin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.DrabeTor.coin.AppTest;
import com.DrabeTor.coin.MainActivity;
import com.DrabeTor.coin.R;
import com.DrabeTor.coin.entity.UserLoginInfo;
import com.DrabeTor.coin.fragment.MineFragment;
import com.qh.scrblibrary.common.UserInfoManager;

import java.util.List;

import org.junit.Test;
import org.litepal.LitePal;

public class LoginActivityTest extends AppTest {
    /**
     * Returns right after the click. The answer to the request comes later, so callers wait on
     * isFinishing or a toast.
     */
    static LoginActivity logIn(String phone, String password) {
        LoginActivity login = launch(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        click(login, R.id.btn_login);
        return login;
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Opens the mine tab and returns its name view. */
    static TextView mineName(MainActivity main) {
        click(main, R.id.rb_mine);
        // get throws if no MineFragment exists, so the tab is clicked first to have it added.
        return main.getSupportFragmentManager().getFragments().stream().filter(MineFragment.class::isInstance)
                .findFirst().get().getView().findViewById(R.id.tv_name);
    }

    @Test
    public void loginSavesAccountAndRefreshesMineTab() {
        TextView name = mineName(launch(MainActivity.class));
        assertEquals("登录", name.getText().toString());
        LoginActivity login = logIn("13800000001", "123456");
        waitFor("login", login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        // Without the logged-out flag, a successful login only finishes with a result. The second
        // test, with the flag set, sees MainActivity started instead.
        assertNull(nextStarted(login));
        assertEquals(1, UserInfoManager.getInstance().getUserInfo().getId());
        waitFor("mine tab refreshed", () -> name.getText().toString().equals("链上老王"));
        List<UserLoginInfo> saved = LitePal.findAll(UserLoginInfo.class);
        assertEquals(1, saved.size());
        assertEquals("13800000001", saved.get(0).getPhone());
    }

    @Test
    public void afterLogOutWrongPasswordStaysThenLoginOpensMainScreen() {
        UserInfoManager.getInstance().saveIsOut(true);
        LoginActivity wrong = logIn("13800000002", "000000");
        waitFor("refusal", () -> "手机号或密码错误".equals(toast()));
        assertFalse(wrong.isFinishing());
        LoginActivity login = logIn("13800000002", "123456");
        waitFor("login", login::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
    }
}
