/*
 * Launches the chart screen for binance BTC/USDT and checks the title. It then draws the chart
 * view into a recording Canvas, which keeps the color of each rectangle painted in the up or down
 * color, and compares that sequence with the expected candle bodies.
 */
package com.scrb.klinechart.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.DrabeTor.coin.AppTest;
import com.DrabeTor.coin.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class KChartDetailsActivityTest extends AppTest {
    @Test
    public void drawsThePairsCandles() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KChartDetailsActivity.class)
                .putExtra("market", "binance").putExtra("symbol_pair", "BTC/USDT");
        KChartDetailsActivity chart = launch(KChartDetailsActivity.class, intent);
        assertEquals("BTC/USDT", ((TextView) chart.findViewById(R.id.tv_header_title)).getText().toString());
        int up = chart.getColor(R.color.up), down = chart.getColor(R.color.down);
        List<Integer> bodies = new ArrayList<>();
        Canvas canvas = new Canvas() {
            @Override
            public void drawRect(float left, float top, float right, float bottom, Paint paint) {
                // Rectangles in any other color are ignored, so only the candle bodies are
                // recorded.
                if (paint.getColor() == up || paint.getColor() == down) {
                    bodies.add(paint.getColor());
                }
            }
        };
        View view = chart.findViewById(R.id.k_line_view);
        waitFor("candles", () -> {
            // The list is cleared before each draw so retries do not stack results. The wait ends
            // on the first draw that paints any body.
            bodies.clear();
            view.draw(canvas);
            return !bodies.isEmpty();
        });
        // seed BTC/USDT: falls, rises and falls by each candle's open and close
        assertEquals(Arrays.asList(down, down, up, down, up, down, down, up), bodies);
    }
}
