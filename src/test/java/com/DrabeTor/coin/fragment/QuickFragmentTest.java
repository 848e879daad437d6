/*
 * Stops the test server before launch so the find tab's feed fails, then checks the error toast
 * and the empty row. It restarts the server on the same port and expects a pull refresh to fill
 * the list with eight items.
 */
package com.DrabeTor.coin.fragment;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.DrabeTor.coin.AppTest;
import com.DrabeTor.coin.MainActivity;
import com.DrabeTor.coin.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.junit.Test;

import stubserver.StubServer;

public class QuickFragmentTest extends AppTest {
    @Test
    public void findTabShowsEmptyTextWhenFeedFailsThenPullRefreshLists() throws Exception {
        // The port is kept so the restarted server answers at the address the app already uses.
        int port = server.port();
        server.stop();
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.rb_find);
        RecyclerView rv = main.findViewById(R.id.rv_quick);
        waitFor("error toast", () -> "加载失败".equals(toast()));
        // After the failure, position 0 is the empty view itself, which is a TextView.
        TextView empty = (TextView) rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("空空如也！", empty.getText().toString());
        server = StubServer.start(port);
        ((RefreshLayout) main.findViewById(R.id.refresh)).autoRefresh();
        waitFor("lives", () -> rv.getAdapter().getItemCount() == 8);
    }
}
