/*
 * Checks that MarketActivity lists the server's seven pairs in order, with each row's change
 * colour and arrow icon following rise or fall. Tapping a row must open KChartDetailsActivity with
 * the market and pair as extras. A second test stops the server first and expects an error empty
 * view with a refresh button in place of the list.
 */
package com.DrabeTor.coin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.DrabeTor.coin.AppTest;
import com.DrabeTor.coin.R;
import com.scrb.klinechart.ui.activity.KChartDetailsActivity;

import org.junit.Test;

public class MarketActivityTest extends AppTest {
    @Test
    public void listsPairsWithKLineColouredByChangeAndOpensKLine() {
        login(1);
        MarketActivity market = launch(MarketActivity.class);
        // list waits until all seven rows exist and are attached, so the holder lookups below
        // return views rather than null.
        RecyclerView rv = list(market.getWindow().getDecorView(), R.id.recycler_view, 7);
        String[] pairs = {"BTC/USDT", "ETH/USDT", "BNB/USDT", "SOL/USDT", "XRP/USDT", "DOGE/USDT", "ADA/USDT"};
        for (int i = 0; i < pairs.length; i++) {
            View row = rv.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(pairs[i], ((TextView) row.findViewById(R.id.tv_type)).getText().toString());
            // In the seed data, even positions rise; ETH at position 1 falls, which its -1.52%
            // text confirms.
            boolean rise = i % 2 == 0;
            TextView rose = row.findViewById(R.id.tv_rose);
            assertEquals(market.getColor(rise ? R.color.up : R.color.down), rose.getCurrentTextColor());
            ImageView icon = row.findViewById(R.id.iv_rose);
            assertEquals(rise ? R.mipmap.pic_up_quotes : R.mipmap.pic_down_quotes,
                    shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
        assertEquals("-1.52%", ((TextView) rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_rose)).getText().toString());
        rv.findViewHolderForAdapterPosition(3).itemView.performClick();
        Intent next = nextStarted(market);
        assertEquals(KChartDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("binance", next.getStringExtra("market"));
        assertEquals("SOL/USDT", next.getStringExtra("symbol_pair"));
    }

    @Test
    public void failedRequestShowsEmptyView() {
        // Stopping the server before launch makes the activity's first request fail.
        server.stop();
        MarketActivity market = launch(MarketActivity.class);
        waitFor("empty view", () -> market.findViewById(R.id.k_line_chart_empty_text) != null);
        assertEquals(market.getString(R.string.net_work_error),
                ((TextView) market.findViewById(R.id.k_line_chart_empty_text)).getText().toString());
        assertEquals(View.VISIBLE, market.findViewById(R.id.k_line_chart_empty_refresh_btn).getVisibility());
        // The list is removed from the view hierarchy, not just hidden.
        assertNull(market.findViewById(R.id.recycler_view));
    }
}
