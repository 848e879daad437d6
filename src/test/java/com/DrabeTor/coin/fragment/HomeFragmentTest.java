/*
 * Checks the home tab's lists and the screens its buttons and rows open when logged in. Then,
 * logged out, it checks that each gated button or row on the home, market, store and search
 * screens shows a login dialog and starts nothing. tab selects a bottom radio button and returns
 * the matching fragment's view. fragment searches only the given manager's direct fragments, so a
 * nested tab needs its parent's child manager. row needs the holder at that adapter position to be
 * attached, and opened asserts the class of the next started screen.
 */
package com.DrabeTor.coin.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.DrabeTor.coin.AppTest;
import com.DrabeTor.coin.MainActivity;
import com.DrabeTor.coin.R;
import com.DrabeTor.coin.activity.DetailActivity;
import com.DrabeTor.coin.activity.MarketActivity;
import com.DrabeTor.coin.activity.QuickActivity;
import com.DrabeTor.coin.activity.SearchActivity;
import com.DrabeTor.coin.activity.StoreActivity;
import com.DrabeTor.coin.activity.TopDetailActivity;
import com.qh.scrblibrary.entity.MineTalk;
import com.scrb.klinechart.ui.activity.KChartDetailsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class HomeFragmentTest extends AppTest {
    private MainActivity main;

    private View tab(int radio, Class<? extends Fragment> type) {
        click(main, radio);
        return fragment(main.getSupportFragmentManager(), type).getView();
    }

    private static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        // The first instance of the type wins. A failure raises an AssertionError that names the
        // missing type, rather than a NullPointerException later.
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type + " not shown");
    }

    private static View row(RecyclerView rv, int position) {
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, and
        // that null throws here.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private Intent opened(Class<?> type) {
        Intent next = nextStarted(main);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void showsStripTalksAndNewsAndOpensScreens() {
        login(1);
        main = launch(MainActivity.class);
        View home = tab(R.id.rb_home, HomeFragment.class);
        RecyclerView market = list(home, R.id.rv_market, 10), hot = list(home, R.id.rv_hot, 5),
                news = list(home, R.id.rv_talk, 5);
        // buttons[i] must open screens[i]; tv_store and btn_more both open StoreActivity.
        int[] buttons = {R.id.tv_quick, R.id.tv_store, R.id.btn_more, R.id.tv_market, R.id.tv_search};
        Class<?>[] screens = {QuickActivity.class, StoreActivity.class, StoreActivity.class, MarketActivity.class, SearchActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            click(main, buttons[i]);
            opened(screens[i]);
        }
        // Row 1 of the hot list is a talk with two pictures, and its iv_info cover is expected to
        // load the first of them.
        ImageView cover = row(hot, 1).findViewById(R.id.iv_info);
        assertEquals("第一次定投以太坊，记录一下", ((TextView) row(hot, 1).findViewById(R.id.tv_content)).getText().toString());
        waitFor("the first of two pictures as the cover", () -> cover.getDrawable() != null);
        row(hot, 0).performClick();
        MineTalk.ListBean talk = (MineTalk.ListBean) opened(DetailActivity.class).getSerializableExtra("talk_info");
        // The talk passed to the detail screen must match the content shown in the tapped row.
        assertEquals(((TextView) row(hot, 0).findViewById(R.id.tv_content)).getText(), talk.getContent());
        row(market, 1).performClick();
        Intent kline = opened(KChartDetailsActivity.class);
        // Market row 1 passes its exchange and its pair, here binance and ETH/USDT.
        assertEquals("binance", kline.getStringExtra("market"));
        assertEquals("ETH/USDT", kline.getStringExtra("symbol_pair"));
        row(news, 2).performClick();
        Intent detail = opened(TopDetailActivity.class);
        // The news row passes a relative path rather than a full URL, together with its title.
        assertEquals("/bitcoin/103.html", detail.getStringExtra("info_url"));
        assertEquals("钱包安全的五个习惯", detail.getStringExtra("info_title"));
    }

    @Test
    public void loggedOutGatedTapsShowLoginDialogAndOpenNothing() {
        main = launch(MainActivity.class);
        View home = tab(R.id.rb_home, HomeFragment.class);
        // tv_search is left out because search opens even when logged out, as this test shows
        // further down.
        for (int id : new int[]{R.id.tv_quick, R.id.tv_store, R.id.btn_more, R.id.tv_market}) {
            gated(main, home.findViewById(id));
        }
        gated(main, row(list(home, R.id.rv_hot, 5), 0));
        gated(main, row(list(home, R.id.rv_market, 10), 0));
        gated(main, row(list(home, R.id.rv_talk, 5), 0));
        // The market tab's list is held to the same login-dialog rule.
        gated(main, row(list(tab(R.id.rb_market, MarketFragment.class), R.id.recycler_view, 7), 0));
        // The store list sits inside the find tab, so find is shown first. The store child
        // fragment is then looked up in find's child manager.
        tab(R.id.rb_find, FindFragment.class);
        click(main, R.id.rb_store);
        FragmentManager find = fragment(main.getSupportFragmentManager(), FindFragment.class).getChildFragmentManager();
        View store = fragment(find, StoreFragment.class).getView();
        gated(main, row(list(store, R.id.rv_top, 3), 0));
        gated(main, row(list(store, R.id.rv_talk, 5), 0));
        click(main, R.id.rb_home);
        click(main, R.id.tv_search);
        // The intent the home tab sent is used to launch the search screen, so its extras reach
        // it.
        SearchActivity search = launch(SearchActivity.class, opened(SearchActivity.class));
        ((TextView) search.findViewById(R.id.et_search)).setText("比特币");
        click(search, R.id.tv_search);
        RecyclerView found = search.findViewById(R.id.rv_talk);
        // The empty result row has the id tv_empty, so any other id means a real result row.
        waitFor("search result", () -> row(found, 0).getId() != R.id.tv_empty);
        gated(search, row(found, 0));
    }

    private static void gated(Activity activity, View view) {
        // Idling the main looper runs the work posted by the click, such as showing the dialog,
        // before the dialog is read.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("去登录", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        // Dismissing matters here. If a later tap shows no dialog, the latest dialog is still this
        // dismissed one, and isShowing fails.
        dialog.dismiss();
        assertNull(nextStarted(activity));
    }
}
