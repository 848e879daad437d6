/*
 * Shows one talk passed in the "talk_info" extra: its author, time, text, pictures, comment and
 * like counts, and its comments. Liking, commenting and following all go through DetailPresenter,
 * which answers through the IDetailView callbacks below. The counts are copied from the talk once
 * and then raised locally on success, not fetched again. The follow state comes from
 * presenter.isAttention and is queried again after every follow change.
 */
package com.DrabeTor.coin.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.DrabeTor.coin.R;
import com.DrabeTor.coin.adapter.CommentAdapter;
import com.DrabeTor.coin.adapter.ImageAdapter;
import com.DrabeTor.coin.dialog.EditBottomDialog;
import com.DrabeTor.coin.presenter.DetailPresenter;
import com.DrabeTor.coin.view.IDetailView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.barlibrary.ImmersionBar;
import com.qh.scrblibrary.base.BaseActivity;
import com.qh.scrblibrary.entity.MineTalk;
import com.qh.scrblibrary.entity.TalkComment;
import com.qh.scrblibrary.util.TimeUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 动态详情：内容、评论、点赞、关注作者
 */
public class DetailActivity extends BaseActivity<DetailPresenter, IDetailView> implements IDetailView {
    @BindView(R.id.btn_back)
    TextView btnBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_attention)
    TextView tvAttention;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.iv_info)
    ImageView ivInfo;
    @BindView(R.id.rv_image)
    RecyclerView rvImage;
    @BindView(R.id.tv_comment_num)
    TextView tvCommentNum;
    @BindView(R.id.tv_like_num)
    TextView tvLikeNum;
    @BindView(R.id.rv_comment)
    RecyclerView rvComment;
    @BindView(R.id.tv_comment)
    TextView tvComment;

    /**
     * Stays null when the extra is missing. initView then returns early and sets up no listeners.
     */
    private MineTalk.ListBean talk;
    /**
     * Shared with commentAdapter and refilled in place by showResult, so notifyDataSetChanged sees
     * the new rows.
     */
    private List<TalkComment.ListBean> commentList = new ArrayList<>();
    private CommentAdapter commentAdapter;
    private EditBottomDialog editDialog;
    /**
     * Holds the last follow state reported by isAttention. A click on tvAttention sends its
     * negation.
     */
    private boolean isFollow = false;
    /**
     * Starts from the talk's counts, and each successful comment or like adds one.
     */
    private int commentCount;
    private int zanCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected DetailPresenter createPresenter() {
        return new DetailPresenter<IDetailView>();
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).titleBar(R.id.toolbar).init();
        tvHeaderTitle.setText("详情");
        btnBack.setOnClickListener(v -> onBackPressed());

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            talk = (MineTalk.ListBean) bundle.getSerializable("talk_info");
        }
        // Without a talk, nothing below runs: no counts, no comments and no click handlers.
        if (talk == null) {
            return;
        }
        // When the talk has no user, the name and avatar are left as the layout has them.
        if (talk.getUser() != null) {
            tvName.setText(talk.getUser().getNickName());
            // Crops the avatar to a circle and shows ic_user while loading or when the load fails.
            RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop())
                    .placeholder(R.mipmap.ic_user)
                    .error(R.mipmap.ic_user);
            Glide.with(this).load(talk.getUser().getHead()).apply(options).into(ivAvatar);
        }
        // Subtracts 28,800,000 ms (8 × 3600 × 1000, eight hours) from the publish time before
        // TimeUtil formats it.
        tvTime.setText(TimeUtil.getTime(talk.getPublishTime() - 28800000L));
        tvContent.setText(talk.getContent());
        showPicture();
        commentCount = talk.getCommentCount();
        zanCount = talk.getZanCount();
        showCount();

        commentAdapter = new CommentAdapter(commentList);
        rvComment.setLayoutManager(new LinearLayoutManager(this));
        rvComment.setAdapter(commentAdapter);

        // Sends a like with type 2 and operation 2. The outcome arrives in like().
        tvLikeNum.setOnClickListener(v -> {
            Map<String, Object> map = new HashMap<>();
            map.put("talkId", talk.getId());
            map.put("userId", getCurrentUserId());
            map.put("type", 2);
            presenter.userTalkOperation(map, 2);
        });
        tvComment.setOnClickListener(v -> showCommentDialog());
        // 自己的动态不显示关注
        if (talk.getUserId() == getCurrentUserId()) {
            tvAttention.setVisibility(View.GONE);
        } else {
            // Sends !isFollow, so each click asks for the opposite of the state shown. The label
            // changes only after attentionState queries the state again.
            tvAttention.setOnClickListener(v -> presenter.attention(getCurrentUserId(), talk.getUserId(), !isFollow));
            presenter.isAttention(getCurrentUserId(), talk.getUserId());
        }
        loadComment();
    }

    /**
     * 一张图单独显示，多张用两列网格
     */
    private void showPicture() {
        // A null or empty picture string leaves both ivInfo and rvImage hidden.
        if (TextUtils.isEmpty(talk.getPicture())) {
            return;
        }
        // Splits on commas. "a.jpg,b.jpg" gives two items and a two-column grid, while "a.jpg" or
        // "a.jpg," gives one item, because split drops trailing empty strings.
        List<String> images = Arrays.asList(talk.getPicture().split(","));
        if (images.size() > 1) {
            rvImage.setVisibility(View.VISIBLE);
            rvImage.setLayoutManager(new GridLayoutManager(this, 2));
            rvImage.setAdapter(new ImageAdapter(images));
        } else {
            ivInfo.setVisibility(View.VISIBLE);
            // A single image goes into ivInfo with 10-pixel rounded corners.
            Glide.with(this).load(images.get(0))
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                    .into(ivInfo);
        }
    }

    private void showCount() {
        // For example, commentCount 3 shows as "评论 3".
        tvCommentNum.setText("评论 " + commentCount);
        tvLikeNum.setText("点赞 " + zanCount);
    }

    private void loadComment() {
        Map<String, Object> map = new HashMap<>();
        map.put("talkId", talk.getId());
        // Asks only for page 1 with 100 items, so comments after the first hundred are not shown.
        map.put("pageNumber", 1);
        map.put("pageSize", 100);
        presenter.loadComment(map);
    }

    private void showCommentDialog() {
        // A new dialog is made on each click and stored in editDialog, so commentState dismisses
        // the most recent one.
        editDialog = new EditBottomDialog(this) {
            @Override
            public void onSend(View view, String content) {
                // Content that is only whitespace is refused. Accepted content is sent untrimmed.
                if (TextUtils.isEmpty(content.trim())) {
                    showToast("请输入评论内容");
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("talkId", talk.getId());
                map.put("userId", getCurrentUserId());
                map.put("content", content);
                presenter.commentTalk(map);
            }
        };
        editDialog.setcancelable(true);
        editDialog.setBackCancelable(true);
        editDialog.show();
    }

    @Override
    public void showResult(TalkComment data) {
        // Clears the list first, so a null result or a null list leaves the screen with no
        // comments.
        commentList.clear();
        if (data != null && data.getList() != null) {
            commentList.addAll(data.getList());
        }
        commentAdapter.notifyDataSetChanged();
    }

    @Override
    public void commentState(Boolean isOk) {
        // Boolean.TRUE.equals treats a null answer as failure.
        if (Boolean.TRUE.equals(isOk)) {
            if (editDialog != null) {
                editDialog.dismiss();
            }
            showToast("评论成功");
            // Raises the shown count by one locally and then reloads the list, so the list comes
            // from the server but the number does not.
            commentCount++;
            showCount();
            loadComment();
        }
    }

    @Override
    public void isAttention(Boolean isAttention) {
        // A null answer counts as not following.
        isFollow = Boolean.TRUE.equals(isAttention);
        tvAttention.setText(isFollow ? "已关注" : "关注");
    }

    @Override
    public void attentionState(Boolean isOk) {
        // 重新查询关注状态
        presenter.isAttention(getCurrentUserId(), talk.getUserId());
    }

    @Override
    public void like(Boolean isOk) {
        if (Boolean.TRUE.equals(isOk)) {
            // Each successful like adds one, so two successful likes in a row show two more.
            zanCount++;
            showCount();
            showToast("点赞成功");
        }
    }

    @Override
    public void showError(String error) {
        showToast(error);
    }
}
