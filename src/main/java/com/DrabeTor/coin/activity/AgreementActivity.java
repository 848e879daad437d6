/*
 * Reuses PrivacyActivity's setup and then sets its own title and body text after super.initView,
 * so these values are the last ones applied.
 */
package com.DrabeTor.coin.activity;

import com.DrabeTor.coin.R;

/**
 * 用户协议，与隐私政策页相同，文字来自 R.string.user_agreement。
 */
public class AgreementActivity extends PrivacyActivity {

    @Override
    protected void initView() {
        super.initView();
        tvHeaderTitle.setText("用户协议");
        tvInfo.setText(R.string.user_agreement);
    }
}
