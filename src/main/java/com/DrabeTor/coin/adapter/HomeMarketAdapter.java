/*
 * Binds market quotes to home_market_item rows. Each row shows the symbol name, the daily change
 * as a percentage and the last price, both rounded half up to two decimals. The change is coloured
 * up or down.
 */
package com.DrabeTor.coin.adapter;

import android.widget.TextView;

import com.DrabeTor.coin.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qh.scrblibrary.entity.MarketInfo;

import java.math.BigDecimal;
import java.util.List;

/**
 * 币种行情
 */
public class HomeMarketAdapter  extends BaseQuickAdapter<MarketInfo.ListBean, BaseViewHolder> {


    public HomeMarketAdapter(List<MarketInfo.ListBean> l) {
        super(R.layout.home_market_item, l);
    }

    @Override
    protected void convert(BaseViewHolder helper, MarketInfo.ListBean item) {
        helper.setText(R.id.tv_name, item.getSymbol_name());

        // change_daily is a fraction: 0.01234 times 100 gives 1.234, which rounds to 1.23 and
        // shows as "1.23%".
        double d = new BigDecimal(item.getChange_daily()*100).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

        // e.g. a last price of 43125.678 shows as 43125.68. Going back to a double drops trailing
        // zeros, so 10.50 shows as 10.5.
        double v = new BigDecimal(item.getLast()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();


        TextView tvRose = helper.getView(R.id.tv_rose);
        TextView tvPrice = helper.getView(R.id.tv_price);

        tvRose.setText(d+"%");
        tvPrice.setText(""+v);

        // Only a strictly positive change uses the up colour; zero counts as down.
        if (item.getChange_daily()>0){
            tvRose.setTextColor(mContext.getResources().getColor(R.color.up));
        }else {
            tvRose.setTextColor(mContext.getResources().getColor(R.color.down));
        }
    }
}
