/*
 * Launches MainActivity and clicks each bottom tab in turn, checking after every click that
 * exactly one fragment of the expected type is on show. Returning to the home tab must show the
 * same HomeFragment instance as at launch.
 */
package com.DrabeTor.coin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.fragment.app.Fragment;

import com.DrabeTor.coin.fragment.CommunityFragment;
import com.DrabeTor.coin.fragment.FindFragment;
import com.DrabeTor.coin.fragment.HomeFragment;
import com.DrabeTor.coin.fragment.MarketFragment;
import com.DrabeTor.coin.fragment.MineFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class MainActivityTest extends AppTest {
    @Test
    public void eachTabShowsItsFragment() {
        MainActivity main = launch(MainActivity.class);
        Fragment home = shown(main);
        assertEquals(HomeFragment.class, home.getClass());
        int[] tabs = {R.id.rb_find, R.id.rb_market, R.id.rb_community, R.id.rb_mine};
        Class<?>[] types = {FindFragment.class, MarketFragment.class, CommunityFragment.class, MineFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            click(main, tabs[i]);
            assertEquals(types[i], shown(main).getClass());
        }
        click(main, R.id.rb_home);
        // assertSame fails if switching tabs replaced the home fragment with a new instance
        // instead of showing the one kept from launch.
        assertSame(home, shown(main));
    }

    /** The one fragment of the main screen on show. */
    private static Fragment shown(MainActivity main) {
        List<Fragment> visible = new ArrayList<>();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Both checks are needed so that hidden fragments whose views are still attached don't
            // count. The size assertion below fails if no fragment, or more than one, qualifies.
            if (f.isVisible() && f.getView().isShown()) {
                visible.add(f);
            }
        }
        assertEquals(1, visible.size());
        return visible.get(0);
    }
}
