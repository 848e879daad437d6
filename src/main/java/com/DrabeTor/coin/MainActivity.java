/*
 * Hosts the app's five bottom tabs in one RadioGroup and shows one fragment at a time in
 * R.id.fl_content. onCreate binds the views and then calls initView. initView registers the change
 * listener and then checks the home button. onCheckedChanged recolors the buttons and turns the
 * checked id into a child index. showFragment uses that index in the fragments array, creating a
 * fragment on its first visit and only hiding or showing it afterwards.
 */
package com.DrabeTor.coin;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.DrabeTor.coin.fragment.CommunityFragment;
import com.DrabeTor.coin.fragment.FindFragment;
import com.DrabeTor.coin.fragment.HomeFragment;
import com.DrabeTor.coin.fragment.MarketFragment;
import com.DrabeTor.coin.fragment.MineFragment;
import com.gyf.barlibrary.ImmersionBar;
import com.qh.scrblibrary.base.BaseActivity;
import com.qh.scrblibrary.base.BasePresenter;

/**
 * 主页面：底部五个标签（首页、资讯、行情、社区、我的）。
 */
public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.rg_tab)
    RadioGroup rgTab;

    /**
     * Holds one slot per tab, indexed by the button's position in the RadioGroup, and each slot
     * stays null until that tab is first shown. A sixth child in the group would index past the
     * end of this array.
     */
    private Fragment[] fragments = new Fragment[5];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).transparentStatusBar().init();
        rgTab.setOnCheckedChangeListener(this);
        // The listener is registered before this check, so the check fires onCheckedChanged and
        // loads the home page. In the reverse order nothing would be shown at startup.
        rgTab.check(R.id.rb_home);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // 选中的标签用主色，其余灰色
        for (int j = 0; j < radioGroup.getChildCount(); j++) {
            // Every child of the group is cast, so a child that is not a RadioButton would throw
            // ClassCastException here.
            RadioButton rb = (RadioButton) radioGroup.getChildAt(j);
            rb.setTextColor(rb.getId() == checkedId ? getResources().getColor(R.color.colorPrimary) : Color.GRAY);
        }
        // The child index picks the page: the third button gives 2, which createFragment turns
        // into MarketFragment.
        showFragment(radioGroup.indexOfChild(radioGroup.findViewById(checkedId)));
    }

    /**
     * 隐藏已创建的页面，首次使用时添加，之后只显示
     */
    private void showFragment(int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Hiding every existing fragment first keeps only the chosen one visible.
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        // The first visit adds a new fragment. Later visits only show it again, so each page keeps
        // its state between tab switches.
        if (fragments[position] == null) {
            fragments[position] = createFragment(position);
            transaction.add(R.id.fl_content, fragments[position]);
        } else {
            transaction.show(fragments[position]);
        }
        transaction.commit();
    }

    private Fragment createFragment(int position) {
        switch (position) {
            case 1:
                return new FindFragment();
            case 2:
                return new MarketFragment();
            case 3:
                return new CommunityFragment();
            case 4:
                return new MineFragment();
            // Covers index 0 and any index that has no case of its own.
            default:
                return new HomeFragment();
        }
    }
}
