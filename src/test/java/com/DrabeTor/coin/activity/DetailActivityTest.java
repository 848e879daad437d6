/*
 * Opens DetailActivity for seed talk 2 as user 3 and drives it end to end. It waits for the
 * comments and the follow state, toggles follow off and back on, and checks that an empty comment
 * is refused. It then posts a comment, which appears first with the count updated, and finally
 * likes the talk and rereads the like count from the server.
 */
package com.DrabeTor.coin.activity;

import static com.DrabeTor.coin.activity.LoginActivityTest.text;
import static com.DrabeTor.coin.fragment.AttentionFragmentTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.DrabeTor.coin.AppTest;
import com.DrabeTor.coin.R;
import com.DrabeTor.coin.http.ApiManager;
import com.qh.scrblibrary.entity.MineTalk;

import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class DetailActivityTest extends AppTest {
    @Test
    public void talkCommentsCommentLikeAndFollowAuthor() {
        login(3);
        DetailActivity detail = launch(DetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class).putExtra("talk_info", talk2()));
        RecyclerView list = detail.findViewById(R.id.rv_comment);
        assertEquals("第一次定投以太坊，记录一下", text(detail, R.id.tv_content));
        assertEquals("比特小白", text(detail, R.id.tv_name));
        // The follow button starts as followed, so in the seed data user 3 already follows this
        // talk's author.
        waitFor("comments and follow state", () -> texts(list, R.id.tv_content).equals(Arrays.asList("定投是个好习惯"))
                && text(detail, R.id.tv_attention).equals("已关注"));
        click(detail, R.id.tv_attention);
        waitFor("unfollowed", () -> text(detail, R.id.tv_attention).equals("关注"));
        click(detail, R.id.tv_attention);
        waitFor("followed", () -> text(detail, R.id.tv_attention).equals("已关注"));
        click(detail, R.id.tv_comment);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_send).performClick();
        // Checked right after the click without waiting, so the refusal of an empty comment
        // happens within the click itself.
        assertEquals("请输入评论内容", toast());
        ((EditText) dialog.findViewById(R.id.et_comment)).setText("我也在定投");
        dialog.findViewById(R.id.btn_send).performClick();
        waitFor("commented", () -> "评论成功".equals(toast()) && texts(list, R.id.tv_content).size() == 2);
        assertFalse(dialog.isShowing());
        assertEquals("评论 2", text(detail, R.id.tv_comment_num));
        assertEquals("我也在定投", texts(list, R.id.tv_content).get(0));
        click(detail, R.id.tv_like_num);
        waitFor("liked", () -> "点赞成功".equals(toast()));
        assertEquals("点赞 2", text(detail, R.id.tv_like_num));
        // talk2 fetches the list again, so this checks that the like was stored on the server, not
        // just shown.
        assertEquals(2, talk2().getZanCount());
    }

    /**
     * Fetches all talks with empty parameters and picks the one with id 2. get throws if there is
     * no such talk.
     */
    private static MineTalk.ListBean talk2() {
        return ApiManager.getTalkListByProject(new HashMap<>()).blockingFirst().getData().getList()
                .stream().filter(t -> t.getId() == 2).findFirst().get();
    }
}
