package com.DrabeTor.coin.viewholder;

import android.view.View;

/**
 * A talk shown big: binds like FindTuHolder, in the find_tu layout (large picture).
 */
public class FindVHolder extends FindTuHolder {
    public FindVHolder(View itemView) {
        super(itemView);
    }
}
