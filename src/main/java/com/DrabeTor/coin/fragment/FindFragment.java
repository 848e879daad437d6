/*
 * Tab host whose two radio buttons switch between QuickFragment and StoreFragment inside the
 * fl_info container. Each child is created and added on its first selection, then only hidden and
 * shown, so its state survives tab switches. showFragment does one transaction: it hides both
 * children, restyles the tabs and adds or shows the chosen child. It has no presenter and no lazy
 * loading of its own.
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

public class FindFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener {
    private static final int FRAGMENT_ONE = 1;
    private static final int FRAGMENT_TWO = 2;
    @BindView(R.id.rg_btn)
    RadioGroup rgBtn;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.fl_info)
    FrameLayout flInfo;
    @BindView(R.id.rb_quick)
    RadioButton rbQuick;
    @BindView(R.id.rb_store)
    RadioButton rbStore;
    private QuickFragment quickFragment;
    private StoreFragment storeFragment;

    @Override
    protected void initView() {
        // Pads the toolbar so it sits below the status bar in immersive mode.
        ImmersionBar.setTitleBar(mActivity, toolbar);
        // The listener is set before setChecked, so if rb_quick is not already checked in the
        // layout, the check itself adds QuickFragment, and the following showFragment call only
        // hides and re-shows it.
        rgBtn.setOnCheckedChangeListener(this);
        showDefaultShow();
    }

    private void showDefaultShow() {
        rbQuick.setChecked(true);
        showFragment(FRAGMENT_ONE);
    }

    private void showFragment(int position) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Hiding every existing child first leaves only the chosen one visible.
        hideFragment(transaction);
        // setLine goes by the radio buttons' checked state, which the group has already changed
        // when this runs from onCheckedChanged.
        setLine();
        switch (position) {
            case FRAGMENT_ONE:
                if (quickFragment == null) {
                    quickFragment = new QuickFragment();
                    transaction.add(R.id.fl_info, quickFragment);
                } else {
                    transaction.show(quickFragment);
                }
                break;
            case FRAGMENT_TWO:
                if (storeFragment == null) {
                    storeFragment = new StoreFragment();
                    transaction.add(R.id.fl_info, storeFragment);
                } else {
                    transaction.show(storeFragment);
                }
                break;


        }
        // The transaction is carried out later on the main thread, not at once.
        transaction.commit();
    }

    private void hideFragment(FragmentTransaction transaction) {
        if (quickFragment != null) {
            transaction.hide(quickFragment);
        }
        if (storeFragment != null) {
            transaction.hide(storeFragment);
        }
    }

    private void setLine() {
        // The checked tab gets 18sp text and the pic_line_sel underline, the other 15sp text and
        // ic_line_w, because setTextSize(float) is in sp.
        Drawable draw_yes = getResources().getDrawable(R.mipmap.pic_line_sel);
        Drawable draw_no = getResources().getDrawable(R.mipmap.ic_line_w);
        if (rbQuick.isChecked()) {
            rbQuick.setTextSize(18);
            rbStore.setTextSize(15);
            rbQuick.setCompoundDrawablesWithIntrinsicBounds(null, null, null, draw_yes);
            rbStore.setCompoundDrawablesWithIntrinsicBounds(null, null, null, draw_no);
        } else {
            rbStore.setTextSize(18);
            rbQuick.setTextSize(15);
            rbStore.setCompoundDrawablesWithIntrinsicBounds(null, null, null, draw_yes);
            rbQuick.setCompoundDrawablesWithIntrinsicBounds(null, null, null, draw_no);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Ids other than the two tabs, such as -1 when the group is cleared, do nothing.
        switch (i) {
            case R.id.rb_quick:
                showFragment(FRAGMENT_ONE);
                break;
            case R.id.rb_store:
                showFragment(FRAGMENT_TWO);
                break;
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter, because this host sends no requests itself.
        return null;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_find;
    }


    @Override
    protected void lazyLoadShow() {

    }
}
