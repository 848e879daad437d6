/*
 * Tests the register screen's code request, its countdown and a full sign-up, then the field
 * checks shared by the register, reset-password and login screens. type sets text on an EditText
 * found by id, but for tv_code it sets the first child of the code view, so any other id must
 * itself be an EditText. expect clears earlier toasts, clicks a button, and requires one exact
 * toast while the screen stays open.
 */
package com.DrabeTor.coin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.DrabeTor.coin.AppTest;
import com.DrabeTor.coin.R;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class RegisterActivityTest extends AppTest {
    /** Types into a field; the code goes into VerifyCodeView's own EditText. */
    static void type(Activity screen, int id, String text) {
        ((EditText) (id == R.id.tv_code ? ((ViewGroup) screen.findViewById(id)).getChildAt(0)
                : screen.findViewById(id))).setText(text);
    }

    @Test
    public void codeWithCountdownThenRegister() {
        RegisterActivity register = launch(RegisterActivity.class);
        TextView getCode = register.findViewById(R.id.btn_get_code);
        String label = getCode.getText().toString();
        type(register, R.id.et_phone, "13800000001");
        click(register, R.id.btn_get_code);
        // An already registered number is refused, and the button stays enabled with no countdown
        // started.
        waitFor("refusal", () -> "该手机号已注册".equals(toast()));
        assertTrue(getCode.isEnabled());
        type(register, R.id.et_phone, "13900000009");
        click(register, R.id.btn_get_code);
        waitFor("code sent", () -> "验证码已发送，请注意查收！".equals(toast()));
        // After 58 seconds the label must be a single digit followed by the seconds mark and the
        // button disabled; 3 more seconds, 61 in all, must pass the countdown's end and restore
        // the label saved before the first click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(58));
        assertTrue(getCode.getText().toString().matches("\\d秒"));
        assertFalse(getCode.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(label, getCode.getText().toString());
        assertTrue(getCode.isEnabled());
        // The code is read back from the stub server for this phone, so the test never needs to
        // know it in advance.
        type(register, R.id.tv_code, server.lastCode("13900000009"));
        type(register, R.id.et_password, "abc123");
        click(register, R.id.btn_register);
        waitFor("registered", register::isFinishing);
        assertEquals("注册成功", toast());
        // Logging in with the new phone and password shows that the server stored the account.
        waitFor("login as the new user", LoginActivityTest.logIn("13900000009", "abc123")::isFinishing);
    }

    @Test
    public void emptyFieldAndPhoneToastsOfLoginRegisterAndReset() {
        for (Activity screen : new Activity[]{launch(RegisterActivity.class), launch(ModifyPasswordActivity.class)}) {
            int submit = screen instanceof RegisterActivity ? R.id.btn_register : R.id.btn_submit;
            // Both screens check in the same order: the code button checks the phone, then the
            // submit button checks the account, the code and the password in turn.
            expect(screen, R.id.btn_get_code, "请输入手机号");
            // Ten digits, one short of a valid number.
            type(screen, R.id.et_phone, "1380000000");
            expect(screen, R.id.btn_get_code, "请输入正确的手机号");
            // Eleven digits, but not starting with 1, which is also refused.
            type(screen, R.id.et_phone, "23800000001");
            expect(screen, R.id.btn_get_code, "请输入正确的手机号");
            type(screen, R.id.et_phone, "");
            expect(screen, submit, "请输入账号");
            type(screen, R.id.et_phone, "13800000001");
            expect(screen, submit, "请输入验证码");
            type(screen, R.id.tv_code, "1234");
            expect(screen, submit, "请输入密码");
        }
        LoginActivity login = launch(LoginActivity.class);
        expect(login, R.id.btn_login, "请输入账号");
        type(login, R.id.et_phone, "13800000001");
        expect(login, R.id.btn_login, "请输入密码");
    }

    private static void expect(Activity screen, int button, String toast) {
        // The reset makes toast() read only the toast raised by this click, not one left over from
        // an earlier check.
        ShadowToast.reset();
        click(screen, button);
        assertEquals(toast, toast());
        // A failed check must not close the screen.
        assertFalse(screen.isFinishing());
    }
}
