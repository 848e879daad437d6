/*
 * Lets Html show remote images in a TextView without blocking: getDrawable returns a placeholder
 * at once, and Glide fills it later.
 */
package com.DrabeTor.coin.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Html image getter: returns an empty drawable at once, then loads the image with Glide, puts it
 * in that drawable scaled to the TextView's width and redraws the text.
 */
public class MImageGetter implements Html.ImageGetter {
    private Context context;
    private TextView textView;

    public MImageGetter(Context context, TextView textView) {
        this.context = context;
        this.textView = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        // With no levels added, the drawable draws nothing, so the text first lays out with an
        // empty image.
        LevelListDrawable drawable = new LevelListDrawable();
        Glide.with(context).asBitmap().load(source).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                // Falls back to the bitmap's own width when the TextView has not been measured yet
                // and reports 0.
                int width = textView.getWidth() > 0 ? textView.getWidth() : bitmap.getWidth();
                // Keeps the aspect ratio: an 800x600 bitmap in a 400-wide TextView gives
                // 600*400/800 = 300, and integer division drops any fraction.
                int height = bitmap.getHeight() * width / bitmap.getWidth();
                drawable.addLevel(1, 1, new BitmapDrawable(context.getResources(), bitmap));
                drawable.setBounds(0, 0, width, height);
                drawable.setLevel(1);
                // Setting the same text again makes the layout measure the image span again with
                // its new bounds.
                textView.setText(textView.getText());
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
        return drawable;
    }
}
