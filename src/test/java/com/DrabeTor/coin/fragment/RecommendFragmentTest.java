/*
 * Checks the community tab's recommend child tab: top news, recommended users, and talks with a
 * follow button for each author. It also checks following from a talk row and the publish button.
 * Publishing opens the publish screen when logged in and asks for login first when logged out. Row
 * lookups reuse AttentionFragmentTest's helpers, which match attached rows by their text.
 */
package com.DrabeTor.coin.fragment;

import static com.DrabeTor.coin.fragment.AttentionFragmentTest.only;
import static com.DrabeTor.coin.fragment.AttentionFragmentTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.DrabeTor.coin.AppTest;
import com.DrabeTor.coin.MainActivity;
import com.DrabeTor.coin.R;
import com.DrabeTor.coin.activity.LoginActivity;
import com.DrabeTor.coin.activity.PutOutActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class RecommendFragmentTest extends AppTest {
    @Test
    public void topNewsThreeUsersTalksFollowAndPublish() throws Exception {
        // Two extra users are registered before launch. The tab is then expected to list three
        // recommended users.
        AttentionFragmentTest.newUser("13900000000");
        AttentionFragmentTest.newUser("13900000001");
        login(1);
        MainActivity main = launch(MainActivity.class);
        View root = AttentionFragmentTest.community(main, R.id.rb_recommend);
        RecyclerView top = root.findViewById(R.id.rv_top), users = root.findViewById(R.id.rv_user),
                talks = root.findViewById(R.id.rv_talk);
        String talk3 = "矿机电费又涨了，算了算回本周期";
        // Waits for three top items, five talks and three users. It also waits for talk3's author
        // to show as unfollowed and the other talk's author to show as followed.
        waitForSettled("recommend tab", () -> row(top, R.id.tv_content, "全球监管动态一览") != null
                && talks.getChildCount() == 5 && users.getChildCount() == 3
                && only(row(talks, R.id.tv_content, talk3), R.id.btn_attention, R.id.btn_yi_attention)
                && only(row(talks, R.id.tv_content, "第一次定投以太坊，记录一下"), R.id.btn_yi_attention, R.id.btn_attention));
        assertEquals(3, top.getChildCount());
        row(talks, R.id.tv_content, talk3).findViewById(R.id.btn_attention).performClick();
        // Right after the click the follow button still shows. It flips to followed only after the
        // server answers.
        assertTrue(only(row(talks, R.id.tv_content, talk3), R.id.btn_attention, R.id.btn_yi_attention));
        waitFor("followed", () -> only(row(talks, R.id.tv_content, talk3), R.id.btn_yi_attention, R.id.btn_attention));
        click(main, R.id.btn_put);
        assertEquals(PutOutActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void loggedOutPublishAsksLoginFirst() {
        MainActivity main = launch(MainActivity.class);
        AttentionFragmentTest.community(main, R.id.rb_recommend);
        click(main, R.id.btn_put);
        assertNull(nextStarted(main));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the looper after the positive button's click lets the login screen start.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }
}
