/*
 * Lets a user write a text post, attach up to three pictures and publish it. Picked image paths
 * sit in imagePath after a null placeholder, which is the entry that opens the picture picker when
 * tapped. Publishing uploads each non-empty path through the presenter, and resultImageUrl
 * collects the returned URLs. Once as many URLs as real images have arrived, it joins them with
 * commas and passes them to presenter.load; putOk then resets the form.
 */
package com.DrabeTor.coin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.DrabeTor.coin.R;
import com.DrabeTor.coin.presenter.PutOutPresenter;
import com.DrabeTor.coin.view.IPutoutView;
import com.gyf.barlibrary.ImmersionBar;
import com.qh.scrblibrary.adapter.ImageItemAdapter;
import com.qh.scrblibrary.base.BaseActivity;
import com.qh.scrblibrary.entity.MyTalk;
import com.wildma.pictureselector.PictureBean;
import com.wildma.pictureselector.PictureSelector;

import java.util.ArrayList;
import java.util.List;

public class PutOutActivity extends BaseActivity<PutOutPresenter, IPutoutView> implements IPutoutView {

    @BindView(R.id.btn_back)
    TextView btnBack;
    @BindView(R.id.btn_header_right)
    TextView btnHeaderRight;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_image)
    RecyclerView rvImage;
    @BindView(R.id.et_info)
    EditText etInfo;

    private ImageItemAdapter imageItemAdapter;
    /**
     * Index 0 is a null placeholder and picked paths are appended after it, so size() - 1 is the
     * number of real images.
     */
    private List<String> imagePath = new ArrayList<>();
    /**
     * Counts upload results received in the current publish round.
     */
    private int count = 0;
    /**
     * Comma-separated URLs built up in resultImageUrl, for example "u1,u2" after two results.
     */
    private StringBuffer images = new StringBuffer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_put_out);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected PutOutPresenter createPresenter() {
        return new PutOutPresenter<>();
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .titleBar(R.id.toolbar)
                .init();
        btnBack.setOnClickListener(view -> onBackPressed());
        imagePath.clear();
        imagePath.add(null);
        rvImage.setLayoutManager(new GridLayoutManager(this, 3));
        imageItemAdapter = new ImageItemAdapter(imagePath);
        rvImage.setAdapter(imageItemAdapter);
        imageItemAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.img) {
                // size() < 4 allows at most three real images plus the placeholder; with four
                // entries a tap shows the limit toast instead.
                if (imagePath != null && imagePath.size() < 4) {
                    // Only the null or empty placeholder opens the picker; tapping an existing
                    // image does nothing.
                    if (imageItemAdapter.getItem(position) == null || "".equals(imageItemAdapter.getItem(position))) {
                        // Request code 21 is matched in onActivityResult; the arguments ask for a
                        // picture cropped to 200 by 200 at a 1:1 ratio.
                        PictureSelector.create(PutOutActivity.this, 21)
                                .selectPicture(true, 200, 200, 1, 1);
                    }
                } else {
                    showToast("最多选取三张图片哟");
                }
            } else if (view.getId() == R.id.img_delete) {
                // The adapter position is used directly as the index into imagePath.
                imagePath.remove(position);
                imageItemAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 21:
                //图片选择结果回调
                if (resultCode == RESULT_OK && data != null) {
                    PictureBean pictureBean = data.getParcelableExtra("picture_result");
                    imagePath.add(pictureBean.getPath());
                    imageItemAdapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.btn_header_right})
    protected void setViewClick(View view) {
        // Text is required first, then at least one real image, meaning size() > 1 with the
        // placeholder counted.
        if (chickData()) {
            if (imagePath.size() > 1) {
                showProgressDialog("数据上传中...");
                // start a fresh upload round
                count = 0;
                images.setLength(0);
                // TextUtils.isEmpty skips the null placeholder, so the number of uploads started
                // is size() - 1, for example three for [null, a, b, c].
                for (String s : imagePath) {
                    if (!TextUtils.isEmpty(s)) {
                        presenter.uploadImage(s);
                    }
                }
            } else {
                showToast("请选择图片");
            }
        }
    }

    private boolean chickData() {
        if (TextUtils.isEmpty(etInfo.getText().toString())) {
            Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }


    @Override
    public String getContent() {
        return etInfo.getText().toString();
    }

    @Override
    public long userId() {
        return getCurrentUserId();
    }

    @Override
    public void putOk(MyTalk myTalk) {
        // Closes the progress dialog from setViewClick whether or not a post came back; a null
        // post leaves the form as it is.
        dismissDialog();
        if (myTalk != null) {
            showToast("发布成功");
            etInfo.setText("");
            imagePath.clear();
            imagePath.add(null);
            imageItemAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void resultImageUrl(String url) {
        // URLs are joined in the order the results arrive, not in imagePath order.
        count++;
        if (images.length() <= 0) {
            images.append(url);
        } else {
            images.append("," + url);
        }
        // Expected results equal imagePath.size() - 1, because the placeholder is not uploaded.
        if (count >= imagePath.size() - 1) {
            // Example with two images: the first call makes count 1 and only appends; the second
            // makes count 2, which is >= 2, and sends "u1,u2" to presenter.load.
            if (!TextUtils.isEmpty(images.toString())) {
                presenter.load(images.toString());
            }
        }
    }

    @Override
    public void showError(String error) {
        // Closes the upload dialog so that a failure does not leave it showing.
        dismissDialog();
        showToast(error);
    }
}
