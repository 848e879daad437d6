/*
 * Runs the app from its launcher intent the way a user would. It waits for the splash screen's
 * agreement dialog, saves it as a PNG and confirms it. It then opens whatever activity the splash
 * started and waits until the home tab's three lists hold rows before saving that screen too.
 * Robolectric only records started activities, so each one is opened by hand from its intent.
 */
package com.DrabeTor.coin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The start command (mvn -B test -Dtest=StartApp): the app from its launcher to the home tab, a PNG per screen. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {
    @Test
    public void start() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = open(launcher);
        waitFor("agreement dialog", () -> ShadowDialog.getLatestDialog() != null);
        Dialog agreement = ShadowDialog.getLatestDialog();
        shoot(agreement.getWindow().getDecorView(), "1-agreement.png");
        agreement.findViewById(R.id.tv_confirm).performClick();
        Intent[] next = new Intent[1];
        // The one-slot array lets the lambda hand back the intent it found, since a lambda cannot
        // assign a local variable.
        waitFor("the screen the splash starts", () -> (next[0] = nextStarted(splash)) != null);
        Activity main = open(next[0]);
        int[] lists = {R.id.rv_market, R.id.rv_hot, R.id.rv_talk};
        waitFor("the home tab's data", () -> {
            for (int id : lists) {
                RecyclerView list = main.findViewById(id);
                // A null list means the view is not inflated yet, and an empty adapter means its
                // rows have not arrived, so the wait goes on.
                if (list == null || list.getAdapter().getItemCount() == 0) {
                    return false;
                }
            }
            return true;
        });
        shoot(main.getWindow().getDecorView(), "2-home.png");
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) throws ClassNotFoundException {
        // Loads the activity class named by the intent's component, so the intent must name its
        // component explicitly. An unknown class name throws ClassNotFoundException.
        return launch((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    private static void shoot(View view, String name) throws Exception {
        // the clock stands still while waiting: let a second pass for frames and pictures to land
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        // A view that has never been measured is laid out at full screen size. With the configured
        // w360dp, h640dp and xhdpi this is 720 by 1280 pixels, so the bitmap is not zero-sized.
        if (view.getMeasuredWidth() == 0) {
            DisplayMetrics screen = view.getResources().getDisplayMetrics();
            view.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and mkdirs creates target/screens on the
        // first run.
        File file = new File("target/screens", name);
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + file.getAbsolutePath());
    }
}
