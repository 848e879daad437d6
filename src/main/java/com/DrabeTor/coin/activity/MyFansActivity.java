/*
 * Reuses the attention list screen for fans by overriding three things: the title, the type code
 * and the adapter. The adapter is MyFansAdapter, which draws the inherited list.
 */
package com.DrabeTor.coin.activity;

import com.DrabeTor.coin.adapter.MyFansAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qh.scrblibrary.entity.FansInfo;

/**
 * 我的粉丝（type 2），页面与绑定沿用 MyAttentionActivity。
 */
public class MyFansActivity extends MyAttentionActivity {

    @Override
    protected String getTitleText() {
        return "我的粉丝";
    }

    @Override
    protected int getType() {
        return 2;
    }

    @Override
    protected BaseQuickAdapter<FansInfo.ListBean, BaseViewHolder> createAdapter() {
        return new MyFansAdapter(list);
    }
}
