/*
 * Logs in once as user 2 so the account is stored, then resets the password through the
 * forgot-password screen with the code the server recorded. It then checks that the old password
 * is refused, that the new one logs in, and that the single stored account holds the new password.
 */
package com.DrabeTor.coin.activity;

import static com.DrabeTor.coin.activity.LoginActivityTest.logIn;
import static com.DrabeTor.coin.activity.RegisterActivityTest.type;
import static org.junit.Assert.assertEquals;

import com.DrabeTor.coin.AppTest;
import com.DrabeTor.coin.R;
import com.DrabeTor.coin.entity.UserLoginInfo;

import java.util.List;

import org.junit.Test;
import org.litepal.LitePal;

public class ModifyPasswordActivityTest extends AppTest {
    @Test
    public void forgotPasswordCodeThenResetThenLoginWithNewOne() {
        waitFor("first login", logIn("13800000002", "123456")::isFinishing);
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.tv_forget);
        // Robolectric only records the intent, so the reset screen is launched from it by hand.
        ModifyPasswordActivity reset = launch(ModifyPasswordActivity.class, nextStarted(login));
        assertEquals("忘记密码", LoginActivityTest.text(reset, R.id.tv_title));
        type(reset, R.id.et_phone, "13800000002");
        click(reset, R.id.btn_get_code);
        waitFor("code sent", () -> "验证码已发送，请注意查收！".equals(toast()));
        // lastCode reads back the code the server issued to this phone after the get-code click.
        type(reset, R.id.tv_code, server.lastCode("13800000002"));
        type(reset, R.id.et_password, "654321");
        click(reset, R.id.btn_submit);
        waitFor("reset", reset::isFinishing);
        assertEquals("修改成功", toast());
        logIn("13800000002", "123456");
        waitFor("old password refused", () -> "手机号或密码错误".equals(toast()));
        waitFor("login", logIn("13800000002", "654321")::isFinishing);
        List<UserLoginInfo> saved = LitePal.findAll(UserLoginInfo.class);
        assertEquals(1, saved.size());
        assertEquals("654321", saved.get(0).getPassword());
    }
}
