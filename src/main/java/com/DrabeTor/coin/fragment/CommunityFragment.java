/*
 * Tab host whose two radio buttons switch between AttentionFragment and RecommendFragment inside
 * the fl_info container. Each child fragment is created and added on its first selection; after
 * that it is only hidden and shown, so its state survives tab switches. showFragment does
 * everything in one transaction: it hides both children, redraws the tab underlines and adds or
 * shows the chosen child. The fragment has no presenter and nothing to load lazily.
 */
package com.DrabeTor.coin.fragment;

import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.DrabeTor.coin.R;
import com.gyf.barlibrary.ImmersionBar;
import com.qh.scrblibrary.base.BaseFragment;
import com.qh.scrblibrary.base.BasePresenter;

public class CommunityFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener {
    private static final int FRAGMENT_ONE = 1;
    private static final int FRAGMENT_TWO = 2;

    @BindView(R.id.rb_attention)
    RadioButton rbAttention;
    @BindView(R.id.rb_recommend)
    RadioButton rbRecommend;
    @BindView(R.id.rg_btn)
    RadioGroup rgBtn;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.fl_info)
    FrameLayout flInfo;

    private AttentionFragment attentionFragment;
    private RecommendFragment recommendFragment;

    @Override
    protected void initView() {
        // Pads the toolbar so it sits below the status bar in immersive mode.
        ImmersionBar.setTitleBar(mActivity, toolbar);
        // The listener is set first, so if rb_attention is not already checked in the layout,
        // setChecked fires onCheckedChanged and adds AttentionFragment; the explicit showFragment
        // call then finds it created and just hides and re-shows it.
        rgBtn.setOnCheckedChangeListener(this);
        showDefaultShow();
    }

    private void showDefaultShow() {
        rbAttention.setChecked(true);
        showFragment(FRAGMENT_ONE);
    }

    private void showFragment(int position) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Hiding every existing child first leaves only the chosen one visible, whichever tab was
        // open before.
        hideFragment(transaction);
        // setLine reads the radio buttons' checked state, so it depends on the group having
        // changed before this call.
        setLine();
        switch (position) {
            case FRAGMENT_ONE:
                if (attentionFragment == null) {
                    attentionFragment = new AttentionFragment();
                    transaction.add(R.id.fl_info, attentionFragment);
                } else {
                    transaction.show(attentionFragment);
                }
                break;
            case FRAGMENT_TWO:
                if (recommendFragment == null) {
                    recommendFragment = new RecommendFragment();
                    transaction.add(R.id.fl_info, recommendFragment);
                } else {
                    transaction.show(recommendFragment);
                }
                break;
        }
        // commit runs the transaction later on the main thread, not at once.
        transaction.commit();
    }

    private void hideFragment(FragmentTransaction transaction) {
        if (attentionFragment != null) {
            transaction.hide(attentionFragment);
        }
        if (recommendFragment != null) {
            transaction.hide(recommendFragment);
        }
    }

    private void setLine() {
        // The checked tab gets the pic_line_sel drawable under its text and the other gets
        // ic_line_w; both are loaded again on every call.
        Drawable draw_yes = getResources().getDrawable(R.mipmap.pic_line_sel);
        Drawable draw_no = getResources().getDrawable(R.mipmap.ic_line_w);
        if (rbAttention.isChecked()) {
            rbAttention.setCompoundDrawablesWithIntrinsicBounds(null, null, null, draw_yes);
            rbRecommend.setCompoundDrawablesWithIntrinsicBounds(null, null, null, draw_no);
        } else {
            rbRecommend.setCompoundDrawablesWithIntrinsicBounds(null, null, null, draw_yes);
            rbAttention.setCompoundDrawablesWithIntrinsicBounds(null, null, null, draw_no);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Ids other than the two tabs, such as -1 after the group is cleared, do nothing.
        switch (i) {
            case R.id.rb_attention:
                showFragment(FRAGMENT_ONE);
                break;
            case R.id.rb_recommend:
                showFragment(FRAGMENT_TWO);
                break;
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns no presenter because this host sends no requests; its children have their own.
        return null;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_community;
    }

    @Override
    protected void lazyLoadShow() {

    }
}
