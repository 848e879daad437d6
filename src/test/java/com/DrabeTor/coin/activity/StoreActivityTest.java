/*
 * Tests the store screen and the store tab inside the find tab: a top news list plus a paged talk
 * list inside a refresh layout. postTalks adds seven talks by user 2 through ApiManager, so that
 * together with the stub data the first page holds 10 talks and loading more brings the total to
 * 12. pullUp drags a finger upward across the layout after the inner scroll view has been moved to
 * its bottom, which triggers load more. The second test stops the server during a load more and
 * checks that, after a restart, the next pull still appends the second page.
 */
package com.DrabeTor.coin.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.DrabeTor.coin.AppTest;
import com.DrabeTor.coin.MainActivity;
import com.DrabeTor.coin.R;
import com.DrabeTor.coin.fragment.FindFragment;
import com.DrabeTor.coin.fragment.StoreFragment;
import com.DrabeTor.coin.http.ApiManager;
import com.qh.scrblibrary.entity.MineTalk;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import stubserver.StubServer;

public class StoreActivityTest extends AppTest {
    /** Drags the finger up over the layout, past the load-more threshold. */
    private static void pullUp(View layout) {
        long t = SystemClock.uptimeMillis();
        // Each pair is an action and a y value: down at 600, moves to 100 and then 50, up at 50,
        // so the finger travels 550 pixels upward at x 100.
        int[][] moves = {{MotionEvent.ACTION_DOWN, 600}, {MotionEvent.ACTION_MOVE, 100}, {MotionEvent.ACTION_MOVE, 50}, {MotionEvent.ACTION_UP, 50}};
        for (int[] m : moves) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, m[0], 100, m[1], 0));
        }
    }

    /** Seven more talks, so that there are two pages of them. */
    private static void postTalks() {
        // Seven extra talks push the total past one page of ten.
        for (int i = 0; i < 7; i++) {
            Map<String, Object> talk = new HashMap<>();
            talk.put("userId", 2);
            talk.put("content", "新动态" + i);
            ApiManager.putOutTalk(talk).blockingFirst();
        }
    }

    @Test
    public void listsNewsAndPagedTalksAndOpensThem() {
        postTalks();
        login(1);
        StoreActivity store = launch(StoreActivity.class);
        RecyclerView top = store.findViewById(R.id.rv_top), talks = store.findViewById(R.id.rv_talk);
        // Three news items and a first page of ten talks.
        waitFor("first page", () -> top.getAdapter().getItemCount() == 3 && talks.getAdapter().getItemCount() == 10);
        // scrollTo clamps the huge offset to the bottom of the NestedScrollView, where the upward
        // drag can load more instead of scrolling the content.
        View refresh = store.findViewById(R.id.refresh);
        ((NestedScrollView) ((ViewGroup) refresh).getChildAt(0)).scrollTo(0, 100000);
        pullUp(refresh);
        waitFor("second page appended", () -> talks.getAdapter().getItemCount() == 12);
        ((RefreshLayout) refresh).autoRefresh();
        // The refresh replaces the list with the first page, dropping the two appended talks.
        waitFor("first page again", () -> talks.getAdapter().getItemCount() == 10);
        top.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent news = nextStarted(store);
        assertEquals(StoreDetailActivity.class.getName(), news.getComponent().getClassName());
        // Launching the detail screen from the captured intent checks the news title that the
        // intent carries.
        TextView title = launch(StoreDetailActivity.class, news).findViewById(R.id.tv_title);
        assertEquals("交易所公布季度储备证明", title.getText().toString());
        View row = talks.findViewHolderForAdapterPosition(0).itemView;
        row.performClick();
        Intent talk = nextStarted(store);
        // The clicked row's text must equal the serialized talk's content, which ties the intent
        // to position 0.
        assertEquals(DetailActivity.class.getName(), talk.getComponent().getClassName());
        assertEquals(((TextView) row.findViewById(R.id.tv_content)).getText(),
                ((MineTalk.ListBean) talk.getSerializableExtra("talk_info")).getContent());
    }

    @Test
    public void failedLoadMoreOnTheFindTabAsksForThatPageAgain() throws Exception {
        postTalks();
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.rb_find);
        click(main, R.id.rb_store);
        // StoreFragment sits inside FindFragment's child fragment manager; get() throws if either
        // fragment is missing.
        View store = main.getSupportFragmentManager().getFragments().stream().filter(FindFragment.class::isInstance)
                .findFirst().get().getChildFragmentManager().getFragments().stream()
                .filter(StoreFragment.class::isInstance).findFirst().get().getView();
        RecyclerView talks = store.findViewById(R.id.rv_talk);
        waitForSettled("first page", () -> talks.getAdapter().getItemCount() == 10);
        // The list is scrolled to its bottom so that the drag below means load more.
        View refresh = store.findViewById(R.id.refresh);
        ((NestedScrollView) ((ViewGroup) refresh).getChildAt(0)).scrollTo(0, 100000);
        // The port is kept so the restarted server listens at the same address the app already
        // uses.
        int port = server.port();
        server.stop();
        pullUp(refresh);
        // The condition is always true, so this call only lets the failed request and its handling
        // run out.
        waitForSettled("load-more failed", () -> true);
        // The seven talks are posted again so that the restarted server has a second page to
        // serve.
        server = StubServer.start(port);
        postTalks();
        pullUp(refresh);
        // Reaching 12 shows that the page which failed was requested again and appended.
        waitFor("second page appended", () -> talks.getAdapter().getItemCount() == 12);
    }
}
