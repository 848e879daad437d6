package com.DrabeTor.coin.activity;

import static com.DrabeTor.coin.fragment.AttentionFragmentTest.only;
import static com.DrabeTor.coin.fragment.AttentionFragmentTest.row;
import static com.DrabeTor.coin.fragment.AttentionFragmentTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.DrabeTor.coin.AppTest;
import com.DrabeTor.coin.R;

import java.util.Arrays;

import org.junit.Test;

public class MyAttentionActivityTest extends AppTest {
    @Test
    public void myFollowsOpenUserThenUnfollow() {
        login(1);
        MyAttentionActivity follows = launch(MyAttentionActivity.class);
        RecyclerView list = follows.findViewById(R.id.rv_info);
        waitFor("follows", () -> texts(list, R.id.tv_name).equals(Arrays.asList("比特小白")));
        assertEquals("动态2     粉丝2", texts(list, R.id.tv_num).get(0));
        row(list, R.id.tv_name, "比特小白").findViewById(R.id.iv_avatar).performClick();
        assertEquals(2, nextStarted(follows).getLongExtra("user_id", 0));
        row(list, R.id.tv_name, "比特小白").findViewById(R.id.tv_yi_attention).performClick();
        waitFor("unfollowed", () -> texts(list, R.id.tv_name).isEmpty() && !texts(list, R.id.tv_empty).isEmpty());
    }

    @Test
    public void myFansFollowBack() {
        login(1);
        MyFansActivity fans = launch(MyFansActivity.class);
        RecyclerView list = fans.findViewById(R.id.rv_info);
        waitForSettled("fans", () -> only(row(list, R.id.tv_name, "比特小白"), R.id.tv_yi_attention, R.id.tv_attention)
                && only(row(list, R.id.tv_name, "矿工阿杰"), R.id.tv_attention, R.id.tv_yi_attention));
        row(list, R.id.tv_name, "矿工阿杰").findViewById(R.id.tv_attention).performClick();
        assertTrue(only(row(list, R.id.tv_name, "矿工阿杰"), R.id.tv_attention, R.id.tv_yi_attention));
        waitFor("followed back", () -> only(row(list, R.id.tv_name, "矿工阿杰"), R.id.tv_yi_attention, R.id.tv_attention));
        row(list, R.id.tv_name, "比特小白").findViewById(R.id.iv_avatar).performClick();
        assertEquals(2, nextStarted(fans).getLongExtra("user_id", 0));
    }
}
