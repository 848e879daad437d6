/*
 * Tests editing the logged-in profile. The nickname and signature go through an input dialog, and
 * the avatar through a picture result; each change must reach the server, and the nickname must
 * also appear on the main screen's mine tab. edit clicks a field, types into the newest dialog's
 * et_info and confirms it. The final checks read user 1 back from the server and compare the
 * stored values.
 */
package com.DrabeTor.coin.activity;

import static com.DrabeTor.coin.activity.LoginActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.DrabeTor.coin.AppTest;
import com.DrabeTor.coin.MainActivity;
import com.DrabeTor.coin.R;
import com.DrabeTor.coin.http.ApiManager;
import com.qh.scrblibrary.common.UserInfoManager;
import com.qh.scrblibrary.entity.UserInfo;
import com.wildma.pictureselector.PictureBean;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class UpdateUserActivityTest extends AppTest {
    private UpdateUserActivity update;

    @Test
    public void avatarNicknameAndSignatureSavedToServer() throws Exception {
        login(1);
        // The main screen is launched first so that its name view can be watched for the new
        // nickname.
        TextView mineName = LoginActivityTest.mineName(launch(MainActivity.class));
        update = launch(UpdateUserActivity.class);
        waitFor("profile", () -> text(update, R.id.tv_name).equals("链上老王") && mineName.getText().toString().equals("链上老王"));
        // A blank nickname is refused with a toast and its dialog stays open, so it is dismissed
        // by hand before the next edit.
        edit(R.id.tv_name, " ");
        assertEquals("请输入内容", toast());
        ShadowDialog.getLatestDialog().dismiss();
        edit(R.id.tv_name, "老王二号");
        waitFor("nickname", () -> text(update, R.id.tv_name).equals("老王二号") && mineName.getText().toString().equals("老王二号"));
        edit(R.id.tv_signature, "只做长线");
        waitFor("signature", () -> text(update, R.id.tv_signature).equals("只做长线"));
        click(update, R.id.iv_avatar);
        File file = new File(update.getCacheDir(), "head.png");
        // Three bytes are enough, because only the upload and the returned address are checked.
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        shadowOf(update).receiveResult(nextStarted(update), Activity.RESULT_OK,
                new Intent().putExtra("picture_result", new PictureBean(file.getPath())));
        // The stored head changes to an uploaded file URL once the upload's answer has been saved.
        waitFor("avatar", () -> UserInfoManager.getInstance().getUserInfo().getHead().contains("/files/up"));
        UserInfo saved = ApiManager.getUserInfoById(1).blockingFirst().getData();
        assertEquals("老王二号", saved.getNickName());
        assertEquals("只做长线", saved.getSignature());
        assertEquals(UserInfoManager.getInstance().getUserInfo().getHead(), saved.getHead());
        // The saved head is an upload on the local stub server, with any port and a numbered file
        // name.
        assertTrue(saved.getHead().matches("http://127\\.0\\.0\\.1:\\d+/files/up\\d+\\.png"));
    }

    private void edit(int field, String text) {
        click(update, field);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_info)).setText(text);
        dialog.findViewById(R.id.tv_confirm).performClick();
    }
}
