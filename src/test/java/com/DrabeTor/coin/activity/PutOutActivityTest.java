/*
 * Tests the screen for posting a talk, whose rv_image grid holds an add cell at position 0
 * followed by the picked pictures. open logs in and fills the two fields, so each test must call
 * it first. pick plays the picture selector's part: it taps the add cell, checks that the selector
 * was started, writes a small file to the cache dir and returns it as an RESULT_OK result with a
 * PictureBean. The tests cover posting text with two pictures from start to finish, the validation
 * toasts and the three-picture cap.
 */
package com.DrabeTor.coin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.DrabeTor.coin.AppTest;
import com.DrabeTor.coin.R;
import com.DrabeTor.coin.http.ApiManager;
import com.qh.scrblibrary.entity.MineTalk;
import com.wildma.pictureselector.PictureBean;
import com.wildma.pictureselector.PictureSelectActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;

import org.junit.Test;

public class PutOutActivityTest extends AppTest {
    /**
     * Set by open; null until then.
     */
    private PutOutActivity put;
    private RecyclerView cells;

    private void open() {
        login(1);
        put = launch(PutOutActivity.class);
        cells = put.findViewById(R.id.rv_image);
    }

    /** Taps the add cell and answers the picker with a small file as PictureSelectActivity does. */
    private void pick(String name) throws Exception {
        cells.getChildAt(0).findViewById(R.id.img).performClick();
        Intent picker = nextStarted(put);
        assertEquals(PictureSelectActivity.class.getName(), picker.getComponent().getClassName());
        File file = new File(put.getCacheDir(), name);
        // The file holds only the bytes of its own name, five for a.png, which is enough for a
        // non-empty upload.
        Files.write(file.toPath(), name.getBytes());
        shadowOf(put).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra("picture_result", new PictureBean(file.getPath())));
        // Idling the main looper runs the result handling and the grid update before the next pick
        // reads child 0.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void textAndTwoPicturesUploadedThenPosted() throws Exception {
        open();
        pick("a.png");
        pick("b.png");
        RegisterActivityTest.type(put, R.id.et_info, "两张图的新动态");
        click(put, R.id.btn_header_right);
        waitFor("posted", () -> "发布成功".equals(toast()));
        // A successful post clears the text and shrinks the grid back to the add cell alone.
        assertEquals("", LoginActivityTest.text(put, R.id.et_info));
        assertEquals(1, cells.getAdapter().getItemCount());
        HashMap<String, Object> query = new HashMap<>();
        query.put("pageSize", 1);
        // pageSize 1 fetches a single talk, and the test relies on that first entry being the post
        // just made.
        MineTalk.ListBean talk = ApiManager.getTalkListByProject(query).blockingFirst().getData().getList().get(0);
        assertEquals("两张图的新动态", talk.getContent());
        assertEquals(1, talk.getUserId());
        // Two uploaded files joined by a single comma, each a server files URL named up plus
        // digits; the picture string is passed as the message so a failure prints it.
        assertTrue(talk.getPicture(), talk.getPicture().matches("http://[^,]+/files/up\\d+\\.png,http://[^,]+/files/up\\d+\\.png"));
    }

    @Test
    public void checksToastsAndThreePictureLimit() throws Exception {
        open();
        click(put, R.id.btn_header_right);
        assertEquals("请输入内容", toast());
        RegisterActivityTest.type(put, R.id.et_info, "没有图");
        click(put, R.id.btn_header_right);
        assertEquals("请选择图片", toast());
        // With no pictures, cell 0 is the add cell and shows no delete button.
        assertEquals(View.GONE, cells.getChildAt(0).findViewById(R.id.img_delete).getVisibility());
        for (String name : new String[]{"a.png", "b.png", "c.png"}) {
            pick(name);
        }
        // Three pictures plus the add cell make four children, and the last picture cell carries a
        // visible delete button.
        assertEquals(4, cells.getChildCount());
        assertEquals(View.VISIBLE, cells.getChildAt(3).findViewById(R.id.img_delete).getVisibility());
        cells.getChildAt(0).findViewById(R.id.img).performClick();
        assertEquals("最多选取三张图片哟", toast());
        // At three pictures, tapping the add cell shows a toast and starts no picker.
        assertNull(nextStarted(put));
        // Deleting the picture in cell 2 drops the count to two, so a fourth pick is allowed
        // again.
        cells.getChildAt(2).findViewById(R.id.img_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, cells.getChildCount());
        pick("d.png");
        assertEquals(4, cells.getChildCount());
    }
}
