/*
 * Read-only candle whose values come from deserialization; a list of these is the payload KLineApi
 * returns inside ResultMarket.
 */
package com.scrb.klinechart;

/**
 * 一根K线：时间(ms)、开、高、低、收
 */
public class KLineBean {
    private long time;
    private double open;
    private double high;
    private double low;
    private double close;

    public long getTime() {
        return time;
    }

    public double getOpen() {
        return open;
    }

    public double getHigh() {
        return high;
    }

    public double getLow() {
        return low;
    }

    public double getClose() {
        return close;
    }
}
