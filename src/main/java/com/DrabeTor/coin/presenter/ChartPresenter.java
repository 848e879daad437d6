/*
 * Loads market data for a chart screen through a ChartModel built in the constructor. It shows a
 * loading indicator while the request is in flight. isFinish follows the lifecycle callbacks:
 * onCreate clears it and onDestroy sets it. A late answer only reaches the view while it is false.
 */
package com.DrabeTor.coin.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.DrabeTor.coin.base.OnLoadListener;
import com.DrabeTor.coin.model.ChartModel;
import com.DrabeTor.coin.model.IChartModel;
import com.DrabeTor.coin.view.IChartView;
import com.qh.scrblibrary.base.BasePresenter;
import com.qh.scrblibrary.entity.MarketInfo;

import java.util.Map;

public class ChartPresenter<T extends IChartView> extends BasePresenter {

    private IChartModel iChartModel;
    /**
     * Starts false and is reset in onCreate, so a presenter that is created again after onDestroy
     * delivers results again.
     */
    private boolean isFinish = false;

    public ChartPresenter() {
        iChartModel = new ChartModel();
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);
        isFinish = false;
    }

    @Override
    protected void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        isFinish = true;
    }

    public void loadData(Map<String, Object> parameter) {
        if (baseView.get() == null) {
            return;
        }
        if (iChartModel == null) {
            return;
        }
        ((IChartView) baseView.get()).showLoading();
        // Each branch hides the indicator before it shows data or an error. An answered request
        // therefore never leaves the spinner up, whichever way it ends.
        iChartModel.load(parameter, new OnLoadListener<MarketInfo>() {
            @Override
            public void onComplete(MarketInfo data) {
                // This branch tests isFinish rather than baseView.get(), so it depends on
                // onDestroy having run before the answer arrives.
                if (!isFinish) {
                    ((IChartView) baseView.get()).hideLoading();
                    ((IChartView) baseView.get()).showData(data);
                }
            }

            @Override
            public void onError(String result) {
                if (!isFinish) {
                    ((IChartView) baseView.get()).hideLoading();
                    ((IChartView) baseView.get()).showError(result);
                }
            }
        });
    }
}
