package com.DrabeTor.coin.viewholder;

import android.view.View;

/**
 * The news list's first row: binds like HomeTuHolder, in the home_top layout (large picture).
 */
public class HomeTopHolder extends HomeTuHolder {
    public HomeTopHolder(View itemView) {
        super(itemView);
    }
}
