/*
 * Binds market quotes to market_item rows. Each row shows the trading pair, the symbol name, the
 * daily change and the last price, both rounded half up to two decimals. An up or down colour and
 * icon follow the sign of the change.
 */
package com.DrabeTor.coin.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.DrabeTor.coin.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qh.scrblibrary.entity.MarketInfo;

import java.math.BigDecimal;
import java.util.List;

public class MarketAdapter extends BaseQuickAdapter<MarketInfo.ListBean, BaseViewHolder> {


    public MarketAdapter(List<MarketInfo.ListBean> l) {
        super(R.layout.market_item, l);
    }

    @Override
    protected void convert(BaseViewHolder helper, MarketInfo.ListBean item) {
        helper.setText(R.id.tv_type,item.getSymbol_pair());
        helper.setText(R.id.tv_name, item.getSymbol_name());

        // change_daily is a fraction: -0.0456 times 100 gives -4.56, shown as "-4.56%".
        double d = new BigDecimal(item.getChange_daily()*100).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

        // The price keeps two decimals, e.g. 1.005 becomes 1.0 or 1.01 depending on the double's
        // exact binary value.
        double v = new BigDecimal(item.getLast()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();


        TextView tvRose = helper.getView(R.id.tv_rose);
        TextView tvPrice = helper.getView(R.id.tv_price);
        ImageView ivRose = helper.getView(R.id.iv_rose);

        tvRose.setText(d+"%");
        tvPrice.setText(""+v);

        // Only a strictly positive change gets the up colour and icon; zero takes the down pair.
        if (item.getChange_daily()>0){
            tvRose.setTextColor(mContext.getResources().getColor(R.color.up));
            ivRose.setImageResource(R.mipmap.pic_up_quotes);//涨图标
        }else {
            tvRose.setTextColor(mContext.getResources().getColor(R.color.down));
            ivRose.setImageResource(R.mipmap.pic_down_quotes);//跌图标
        }
    }
}
