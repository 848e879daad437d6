/*
 * Tests the talk search screen, whose list shows a single tv_empty row when it has nothing to
 * show: a prompt before any search, then a no-result text, then one matching talk whose click
 * opens the detail screen with that talk.
 */
package com.DrabeTor.coin.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.DrabeTor.coin.AppTest;
import com.DrabeTor.coin.R;
import com.qh.scrblibrary.entity.MineTalk;

import org.junit.Test;

public class SearchActivityTest extends AppTest {
    @Test
    public void searchesTalksByKeywordAndOpensOne() {
        login(1);
        SearchActivity search = launch(SearchActivity.class);
        RecyclerView rv = search.findViewById(R.id.rv_talk);
        // Before any search, position 0 already holds the empty row with its prompt.
        assertEquals("输入关键字搜索", emptyText(rv));
        EditText input = search.findViewById(R.id.et_search);
        input.setText("没有这个词");
        click(search, R.id.tv_search);
        waitFor("no result", () -> "未搜索到相关信息".equals(emptyText(rv)));
        input.setText("比特币");
        click(search, R.id.tv_search);
        // Also requiring a null emptyText makes sure position 0 is now a talk row and not the
        // empty row.
        waitFor("result", () -> rv.getAdapter().getItemCount() == 1 && emptyText(rv) == null);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = nextStarted(search);
        assertEquals(DetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, ((MineTalk.ListBean) next.getSerializableExtra("talk_info")).getId());
    }

    private static String emptyText(RecyclerView rv) {
        // This assumes a holder exists at position 0; it returns the empty row's text, or null
        // when that row is a real item.
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        return row.getId() == R.id.tv_empty ? ((TextView) row).getText().toString() : null;
    }
}
