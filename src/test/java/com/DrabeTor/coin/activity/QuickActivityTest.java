/*
 * Opens the flash-news screen without logging in, waits until all eight items from the stub server
 * are in the adapter, and checks the headline at position 0, which pins the order in which the
 * server's items are shown.
 */
package com.DrabeTor.coin.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.DrabeTor.coin.AppTest;
import com.DrabeTor.coin.R;

import org.junit.Test;

public class QuickActivityTest extends AppTest {
    @Test
    public void listsNewestLives() {
        QuickActivity quick = launch(QuickActivity.class);
        RecyclerView rv = quick.findViewById(R.id.rv_quick);
        waitFor("lives", () -> rv.getAdapter().getItemCount() == 8);
        TextView first = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_content);
        assertEquals("比特币短线拉升，突破67000美元", first.getText().toString());
    }
}
