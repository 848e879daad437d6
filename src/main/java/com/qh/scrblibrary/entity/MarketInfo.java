/*
 * List of ticker rows, each with a market, pair symbol and name, last price, daily change and a
 * flag for whether candle data exists. The market and symbol_pair values match the two query
 * parameters that KLineApi.getKLine takes.
 */
package com.qh.scrblibrary.entity;

import java.util.List;

public class MarketInfo {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String market;
        private String symbol_pair;
        private String symbol_name;
        private double last;
        private double change_daily;
        private boolean has_kline;

        public String getMarket() {
            return market;
        }

        public String getSymbol_pair() {
            return symbol_pair;
        }

        public String getSymbol_name() {
            return symbol_name;
        }

        public double getLast() {
            return last;
        }

        public double getChange_daily() {
            return change_daily;
        }

        public boolean isHas_kline() {
            return has_kline;
        }
    }
}
