/*
 * Tests another user's profile screen, opened with a user_id extra of 2. The header shows the
 * name, signature and counts from the stub server, and the talk list shows that user's two talks
 * in the order given. Tapping a talk starts the detail screen with the chosen talk passed as a
 * Serializable under talk_info.
 */
package com.DrabeTor.coin.activity;

import static com.DrabeTor.coin.activity.LoginActivityTest.text;
import static com.DrabeTor.coin.fragment.AttentionFragmentTest.row;
import static com.DrabeTor.coin.fragment.AttentionFragmentTest.texts;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.DrabeTor.coin.AppTest;
import com.DrabeTor.coin.R;
import com.qh.scrblibrary.entity.MineTalk;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class OtherMainActivityTest extends AppTest {
    @Test
    public void profileCountsAndTalksOpenDetail() {
        login(1);
        // 2L keeps the extra a long, because a long lookup of a Bundle key that holds an int
        // returns the default value instead.
        OtherMainActivity other = launch(OtherMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OtherMainActivity.class).putExtra("user_id", 2L));
        RecyclerView talks = other.findViewById(R.id.rv_info);
        // Two bound children mean both talks have arrived, and the header checks below are run
        // after this point.
        waitFor("talks", () -> talks.getChildCount() == 2);
        assertEquals("比特小白", text(other, R.id.tv_name));
        assertEquals("刚入圈，多指教", text(other, R.id.tv_signature));
        assertEquals("2", text(other, R.id.tv_fans_num));
        assertEquals("1", text(other, R.id.tv_attention_num));
        assertEquals(Arrays.asList("请教一下K线里的成交量怎么看", "第一次定投以太坊，记录一下"), texts(talks, R.id.tv_content));
        assertEquals(Arrays.asList("比特小白", "比特小白"), texts(talks, R.id.tv_name));
        row(talks, R.id.tv_content, "第一次定投以太坊，记录一下").findViewById(R.id.item).performClick();
        // The second talk in the list has id 2, and the whole ListBean travels in the intent
        // rather than just its id.
        assertEquals(2, ((MineTalk.ListBean) nextStarted(other).getSerializableExtra("talk_info")).getId());
    }
}
