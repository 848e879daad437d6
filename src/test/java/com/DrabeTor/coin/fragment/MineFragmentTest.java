/*
 * Checks the mine tab in three cases. Logged in, it checks the profile, the counts, the user's own
 * talks and the screens they open. Logged out, it checks the login prompts, that settings still
 * opens, and that the login screen clears the logged-out flag. It also checks a picture list that
 * ends in a comma. mineTab launches MainActivity, stores it in main and returns MineFragment's
 * view, so it must run before assertStarts, which reads main. tap idles the main looper after each
 * click so that posted work is done before the checks.
 */
package com.DrabeTor.coin.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.DrabeTor.coin.AppTest;
import com.DrabeTor.coin.MainActivity;
import com.DrabeTor.coin.R;
import com.DrabeTor.coin.activity.DetailActivity;
import com.DrabeTor.coin.activity.LoginActivity;
import com.DrabeTor.coin.activity.SettingActivity;
import com.DrabeTor.coin.activity.UpdateUserActivity;
import com.DrabeTor.coin.http.ApiManager;
import com.qh.scrblibrary.common.UserInfoManager;
import com.qh.scrblibrary.entity.MineTalk;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class MineFragmentTest extends AppTest {
    private MainActivity main;

    /** The mine tab's view (other tabs hold views with the same ids). */
    private View mineTab() {
        main = launch(MainActivity.class);
        click(main, R.id.rb_mine);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no mine tab");
    }

    private static String text(View tab, int id) {
        return ((TextView) tab.findViewById(id)).getText().toString();
    }

    private static void tap(View tab, int id) {
        tab.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertStarts(View tab, int id, Class<?> screen) {
        tap(tab, id);
        assertEquals(screen.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void loggedInShowsProfileCountsAndOwnTalks() {
        login(1);
        View tab = mineTab();
        RecyclerView talks = tab.findViewById(R.id.rv_info);
        // The wait covers both user 1's two own talks and the name 链上老王.
        waitFor("own talks", () -> talks.getAdapter().getItemCount() == 2 && text(tab, R.id.tv_name).equals("链上老王"));
        assertEquals("长期持有，少看盘", text(tab, R.id.tv_signature));
        assertEquals("2", text(tab, R.id.tv_fans_num));
        assertEquals("1", text(tab, R.id.tv_attention_num));
        // measure(0, 0) passes UNSPECIFIED specs, and layout gives the list a 720 by 1280 box. The
        // list then creates holders, so position 0 can be found.
        talks.measure(0, 0);
        talks.layout(0, 0, 720, 1280);
        talks.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = nextStarted(main);
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        // The first own talk has id 4 and is passed whole as talk_info.
        assertEquals(4, ((MineTalk.ListBean) detail.getSerializableExtra("talk_info")).getId());
        assertStarts(tab, R.id.btn_set, SettingActivity.class);
        assertStarts(tab, R.id.tv_edit, UpdateUserActivity.class);
        // When logged in, tapping the name starts nothing.
        tap(tab, R.id.tv_name);
        assertNull(nextStarted(main));
    }

    @Test
    public void loggedOutOffersLogin() {
        View tab = mineTab();
        assertEquals("登录", text(tab, R.id.tv_name));
        assertEquals("点击登录", text(tab, R.id.tv_signature));
        // When logged out, edit shows the login dialog and starts nothing, while settings still
        // opens.
        tap(tab, R.id.tv_edit);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("去登录", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertNull(nextStarted(main));
        assertStarts(tab, R.id.btn_set, SettingActivity.class);
        // With the logged-out flag set, tapping the name opens login, and the flag is cleared.
        UserInfoManager.getInstance().saveIsOut(true);
        assertStarts(tab, R.id.tv_name, LoginActivity.class);
        assertFalse(UserInfoManager.getInstance().getIsOut());
    }

    @Test
    public void talkWithOnePictureAndATrailingCommaShowsThePicture() {
        Map<String, Object> talk = new HashMap<>();
        talk.put("userId", 1);
        talk.put("content", "一张图");
        // coin.server holds the test server's base address. The value here is one picture URL
        // followed by a trailing comma.
        talk.put("picture", System.getProperty("coin.server") + "/files/t1.png,");
        ApiManager.putOutTalk(talk).blockingFirst();
        login(1);
        RecyclerView talks = mineTab().findViewById(R.id.rv_info);
        // The count is three: user 1's two talks plus the one just posted.
        waitFor("own talks", () -> talks.getAdapter().getItemCount() == 3);
        talks.measure(0, 0);
        talks.layout(0, 0, 720, 1280);
        // The row is found by its text through AttentionFragmentTest.row, since no position order
        // is assumed.
        ImageView picture = AttentionFragmentTest.row(talks, R.id.tv_content, "一张图").findViewById(R.id.iv_info);
        waitFor("the picture", () -> picture.getDrawable() != null);
    }
}
