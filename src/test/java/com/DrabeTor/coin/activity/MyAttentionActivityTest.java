/*
 * Robolectric tests of the follows list and the fans list, run against the stub server that
 * AppTest provides. Each test logs in as user 1, launches the screen and polls the rv_info rows,
 * using AttentionFragmentTest's row and texts helpers, until the server's answer is bound. Tapping
 * a row's avatar must start a profile intent carrying a user_id, and tapping a follow button must
 * change that row once the request returns. recycle rebinds an existing row holder with another
 * adapter position's data, so a picture or follow state left over from the earlier user would
 * show.
 */
package com.DrabeTor.coin.activity;

import static com.DrabeTor.coin.fragment.AttentionFragmentTest.newUser;
import static com.DrabeTor.coin.fragment.AttentionFragmentTest.only;
import static com.DrabeTor.coin.fragment.AttentionFragmentTest.row;
import static com.DrabeTor.coin.fragment.AttentionFragmentTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.DrabeTor.coin.AppTest;
import com.DrabeTor.coin.R;
import com.DrabeTor.coin.http.ApiManager;

import java.util.Arrays;

import org.junit.Test;

public class MyAttentionActivityTest extends AppTest {
    @Test
    public void myFollowsOpenUserThenUnfollow() {
        login(1);
        MyAttentionActivity follows = launch(MyAttentionActivity.class);
        RecyclerView list = follows.findViewById(R.id.rv_info);
        waitFor("follows", () -> texts(list, R.id.tv_name).equals(Arrays.asList("比特小白")));
        // The counts line holds the talk count and the fan count with fixed spacing between them,
        // so any change to that format breaks this exact match.
        assertEquals("动态2     粉丝2", texts(list, R.id.tv_num).get(0));
        row(list, R.id.tv_name, "比特小白").findViewById(R.id.iv_avatar).performClick();
        assertEquals(2, nextStarted(follows).getLongExtra("user_id", 0));
        // Unfollowing the only followed user leaves no name rows, and the list falls back to its
        // tv_empty row.
        row(list, R.id.tv_name, "比特小白").findViewById(R.id.tv_yi_attention).performClick();
        waitFor("unfollowed", () -> texts(list, R.id.tv_name).isEmpty() && !texts(list, R.id.tv_empty).isEmpty());
    }

    @Test
    public void myFansFollowBack() {
        login(1);
        MyFansActivity fans = launch(MyFansActivity.class);
        RecyclerView list = fans.findViewById(R.id.rv_info);
        // Both fan rows must settle into opposite states: the fan already followed back shows only
        // the followed button, and the other fan shows only the follow button.
        waitForSettled("fans", () -> only(row(list, R.id.tv_name, "比特小白"), R.id.tv_yi_attention, R.id.tv_attention)
                && only(row(list, R.id.tv_name, "矿工阿杰"), R.id.tv_attention, R.id.tv_yi_attention));
        row(list, R.id.tv_name, "矿工阿杰").findViewById(R.id.tv_attention).performClick();
        // This is checked straight after the click, before the request answers, so the row must
        // not change state until the server confirms.
        assertTrue(only(row(list, R.id.tv_name, "矿工阿杰"), R.id.tv_attention, R.id.tv_yi_attention));
        waitFor("followed back", () -> only(row(list, R.id.tv_name, "矿工阿杰"), R.id.tv_yi_attention, R.id.tv_attention));
        row(list, R.id.tv_name, "比特小白").findViewById(R.id.iv_avatar).performClick();
        assertEquals(2, nextStarted(fans).getLongExtra("user_id", 0));
    }

    /** The resource the row's avatar was made from: ic_user, or -1 for a loaded picture. */
    private static int avatar(View row) {
        // getCreatedFromResId gives the resource id the drawable was built from, or -1 when no
        // resource made it; a null drawable yields 0, which matches neither case, so polling keeps
        // waiting on an unbound row.
        Drawable d = ((ImageView) row.findViewById(R.id.iv_avatar)).getDrawable();
        return d == null ? 0 : shadowOf(d).getCreatedFromResId();
    }

    /** Binds the row showing name to the user other, as the list does when it recycles a row. */
    @SuppressWarnings("unchecked")
    private static View recycle(RecyclerView list, String name, String other) {
        // The holder comes from the row now showing name, and its position comes from the row
        // showing other.
        RecyclerView.ViewHolder holder = list.getChildViewHolder(row(list, R.id.tv_name, name));
        // bindViewHolder pushes other's data into name's holder without any layout pass, which is
        // the same step the list takes when it reuses a view.
        list.getAdapter().bindViewHolder(holder, list.getChildAdapterPosition(row(list, R.id.tv_name, other)));
        return holder.itemView;
    }

    @Test
    public void recycledRowOfAUserWithoutHeadShowsTheDefaultAvatar() throws Exception {
        // Following a newly registered user, who has no head picture, gives the follows list one
        // row with a picture and one without.
        ApiManager.attention(1, newUser("13900000009"), true).blockingFirst();
        login(1);
        RecyclerView list = launch(MyAttentionActivity.class).findViewById(R.id.rv_info);
        // Waiting until the loaded picture is in place means the rebind below must replace a real
        // image with ic_user, not just fill an empty view.
        waitFor("picture", () -> texts(list, R.id.tv_name).size() == 2 && avatar(row(list, R.id.tv_name, "比特小白")) == -1);
        assertEquals(R.mipmap.ic_user, avatar(recycle(list, "比特小白", "用户0009")));
    }

    @Test
    public void recycledFanRowShowsOnlyItsOwnFollowState() {
        login(1);
        RecyclerView list = launch(MyFansActivity.class).findViewById(R.id.rv_info);
        waitForSettled("fans", () -> only(row(list, R.id.tv_name, "比特小白"), R.id.tv_yi_attention, R.id.tv_attention));
        // The other fan is not followed back, so after the rebind only that fan's follow button
        // may show.
        View row = recycle(list, "比特小白", "矿工阿杰");
        // The state is checked once right away and again after pending work has run, so a late
        // answer for the old user cannot overwrite the rebound row.
        assertTrue(only(row, R.id.tv_attention, R.id.tv_yi_attention));
        waitForSettled("answer", () -> only(row, R.id.tv_attention, R.id.tv_yi_attention));
    }
}
