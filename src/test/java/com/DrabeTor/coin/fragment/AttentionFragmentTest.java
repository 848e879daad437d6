/*
 * Drives the community tab's attention child tab against the test server. It covers talks from
 * followed users, a recommended-user list with follow and followed buttons, login gating, refusal
 * to follow oneself, answers that arrive after the screen is gone, and paging of the talk list.
 * Other tests in this package use the public static helpers to find tabs and rows. open fills
 * main, users and talks, so shows, has and tap work only after it. Rows are found among the
 * attached children by the text they show, not by adapter position.
 */
package com.DrabeTor.coin.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.DrabeTor.coin.AppTest;
import com.DrabeTor.coin.MainActivity;
import com.DrabeTor.coin.R;
import com.DrabeTor.coin.http.ApiManager;
import com.qh.scrblibrary.entity.MineTalk;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class AttentionFragmentTest extends AppTest {
    /**
     * By the first test's checks, TALK2 is posted by 比特小白 and TALK3 by 矿工阿杰.
     */
    private static final String TALK2 = "第一次定投以太坊，记录一下", TALK3 = "矿机电费又涨了，算了算回本周期";
    private MainActivity main;
    private RecyclerView users, talks;

    /** Opens the community tab, then its child tab, and returns the child's view. */
    public static View community(MainActivity main, int tab) {
        // The child tab is taken as the first non-hidden child fragment, so the clicked tab must
        // be the only one not hidden. Either get() throws NoSuchElementException if nothing
        // matches.
        click(main, R.id.rb_community);
        click(main, tab);
        return main.getSupportFragmentManager().getFragments().stream().filter(CommunityFragment.class::isInstance)
                .findFirst().get().getChildFragmentManager().getFragments().stream()
                .filter(f -> !f.isHidden()).findFirst().get().getView();
    }

    /**
     * This reads only the attached children, not every adapter item, and it skips children that
     * lack the id. row maps an index in this list back to a child, so the two line up only when
     * every child carries the id.
     */
    public static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(id);
            if (text != null) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }

    public static View row(RecyclerView list, int id, String text) {
        // A text that is not shown gives indexOf -1, and getChildAt(-1) gives null, so polling
        // conditions can call this before the list has loaded.
        return list.getChildAt(texts(list, id).indexOf(text));
    }

    /** True when the row shows the first button and not the second. */
    public static boolean only(View row, int shown, int hidden) {
        // The null check makes a row that has not appeared yet count as false instead of throwing.
        return row != null && row.findViewById(shown).getVisibility() == View.VISIBLE
                && row.findViewById(hidden).getVisibility() == View.GONE;
    }

    /** Registers a user through the app's API and returns its id. */
    public static long newUser(String phone) throws Exception {
        // The code is read back from the test server for this phone, so sendCode must run first.
        // The same map then carries the phone, the code and a fixed password into register.
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        ApiManager.sendCode(map).execute();
        map.put("code", server.lastCode(phone));
        map.put("password", "123456");
        return ApiManager.register(map).blockingFirst().getData().getId();
    }

    private void open() {
        main = launch(MainActivity.class);
        View root = community(main, R.id.rb_attention);
        users = root.findViewById(R.id.rv_user);
        talks = root.findViewById(R.id.rv_talk);
    }

    /**
     * For example, passing tv_attention checks that tv_attention is visible and tv_yi_attention is
     * gone. Any other id is paired with tv_attention as the hidden button.
     */
    private boolean shows(String name, int button) {
        return only(row(users, R.id.tv_name, name), button,
                button == R.id.tv_attention ? R.id.tv_yi_attention : R.id.tv_attention);
    }

    private boolean has(String talk) {
        return texts(talks, R.id.tv_content).contains(talk);
    }

    private void tap(RecyclerView list, int id, String text, int view) {
        // This throws NullPointerException when no row shows the text, which fails the test at
        // that step.
        row(list, id, text).findViewById(view).performClick();
    }

    @Test
    public void followedTalksRecommendedUsersFollowUnfollowAndOpen() {
        login(1);
        open();
        waitForSettled("followed user's talks", () -> has(TALK2) && !has(TALK3)
                && shows("比特小白", R.id.tv_yi_attention) && shows("矿工阿杰", R.id.tv_attention));
        assertEquals(2, users.getChildCount());
        tap(users, R.id.tv_name, "矿工阿杰", R.id.tv_attention);
        // Right after the tap the follow button still shows, so the button changes only once the
        // server answers.
        assertTrue(shows("矿工阿杰", R.id.tv_attention));
        waitForSettled("followed", () -> shows("矿工阿杰", R.id.tv_yi_attention) && has(TALK3));
        tap(users, R.id.tv_name, "比特小白", R.id.tv_yi_attention);
        // Unfollowing 比特小白 removes TALK2 from the followed talks, while TALK3 stays.
        waitFor("unfollowed", () -> shows("比特小白", R.id.tv_attention) && !has(TALK2) && has(TALK3));
        tap(users, R.id.tv_name, "矿工阿杰", R.id.iv_avatar);
        // The avatar tap starts a screen that carries 矿工阿杰's id, 3, under user_id. The 0 is only
        // the default used when the extra is absent.
        assertEquals(3, nextStarted(main).getLongExtra("user_id", 0));
        tap(talks, R.id.tv_content, TALK3, R.id.item);
        // The talk row's item view passes the whole talk as the serializable talk_info extra.
        assertEquals(TALK3, ((MineTalk.ListBean) nextStarted(main).getSerializableExtra("talk_info")).getContent());
    }

    @Test
    public void loggedOutFollowAsksLoginAndFollowingYourselfIsRefused() {
        open();
        waitFor("recommended users", () -> shows("链上老王", R.id.tv_attention));
        // When logged out, the talk list shows only its empty row.
        assertEquals("你还没有关注任何人哦~", texts(talks, R.id.tv_empty).get(0));
        tap(users, R.id.tv_name, "链上老王", R.id.tv_attention);
        // The follow tap shows a dialog and starts no screen. The dialog is then dismissed so that
        // a later check does not mistake it for a new one.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(nextStarted(main));
        ShadowDialog.getLatestDialog().dismiss();
        // User 1 is 链上老王 itself, as MineFragmentTest's profile check also shows. Following that
        // row is therefore refused with a toast, and the button stays on follow.
        login(1);
        tap(users, R.id.tv_name, "链上老王", R.id.tv_attention);
        waitFor("refusal", () -> "不能关注自己".equals(toast()));
        assertTrue(shows("链上老王", R.id.tv_attention));
    }

    @Test
    public void answersThatArriveAfterTheScreenClosesAreDropped() {
        login(1);
        // The activity is built directly so the test holds the controller and can destroy it while
        // the community tab's requests are still pending.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        waitForSettled("home tab", () -> true);
        click(controller.get(), R.id.rb_community);
        controller.pause().stop().destroy();
        // The condition is always true. The test passes as long as handling the late answers after
        // destroy throws nothing.
        waitForSettled("follow list and recommended users answered", () -> true);
    }

    @Test
    public void pageOneReplacesFollowedTalksAndLaterPagesAppend() throws Exception {
        // last keeps the id of the fifth new user, whose talk is expected to appear only after
        // loading more. User 1 follows each of the five new users.
        long last = 0;
        for (int i = 0; i < 5; i++) {
            ApiManager.attention(1, last = newUser("1390000000" + i), true).blockingFirst();
        }
        Map<String, Object> talk = new HashMap<>();
        talk.put("userId", last);
        talk.put("content", "第二页的动态");
        ApiManager.putOutTalk(talk).blockingFirst();
        login(1);
        open();
        waitFor("page 1", () -> has(TALK2));
        // The refresh layout is three parents up from the talk list, so this depends on the
        // layout's nesting. Its child 0 is the scrolled content.
        ViewGroup refresh = (ViewGroup) talks.getParent().getParent().getParent();
        refresh.getChildAt(0).scrollTo(0, 100000); // at the end, a finger drags up to load more
        long t = SystemClock.uptimeMillis();
        // The finger goes down at y 600, moves to 400 and then 200, and lifts at 200, which is a
        // 400 px upward drag at x 100.
        float[] ys = {600, 400, 200, 200};
        for (int i = 0; i < 4; i++) {
            // i 0 is DOWN, i 3 is UP, and i 1 and 2 are MOVE. Every event uses t as both its down
            // time and its event time.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 3 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 100, ys[i], 0));
        }
        waitFor("page 2 appended", () -> has("第二页的动态") && has(TALK2));
        ((RefreshLayout) refresh).autoRefresh();
        // autoRefresh reloads page one, which replaces the list, so the appended page-two talk is
        // gone while TALK2 returns.
        waitFor("page 1 again", () -> !has("第二页的动态") && has(TALK2));
    }
}
