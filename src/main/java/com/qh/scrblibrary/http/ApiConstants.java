/*
 * Collects shared constants: server and image base addresses, the market ticker endpoint with its
 * app id and exchange name, project identifiers, a mock endpoint for fetching base addresses, and
 * the integer codes that tell a verification-code request which flow it serves.
 */
package com.qh.scrblibrary.http;

/**
 * 常量
 *
 */
public class ApiConstants {

    /**
     * These five addresses end in a slash, so a relative path can be appended to them directly.
     */
    public static final String API_HOST = "http://203.0.113.10:8080/";
    public static final String UP_IMAGE = "http://203.0.113.10/";
    public static final String API_REGIST = "http://203.0.113.20:6666/";
    public static final String API_REGISTER = "http://203.0.113.20:3002/";
    public static final String API_IMAGE_NEW = "http://image.example/";
    public static final String MARKET = "https://data.block.cc/api/v1/tickers";
    public static final String MARKET_APPID = "YOUR_MARKET_APPID";
    public static final String MARKET_NAME = "binance";
    public static final String PROJECT = "bitte";
    public static final String PROJECT_CODE = "hbLite";
    public static final String PROJECT_MAIN = "BTC";

    public static final int CODE_TYPE_REGISTER = 1;//注册时验证码
    public static final int CODE_TYPE_PASS = 2;//找回密码
    public static final int CODE_TYPE_LOGIN = 3;//登录

    public static final String K_CHART = "http://api.coindog.com/api/v1/";
    public static final String DATA_URL = "https://www.bitcoin86.com/bitcoin/";
    public static final String HEAD_URL = "https://www.bitcoin86.com";
    public static final String GET_BASE_URL = "http://rap2api.taobao.org/app/mock/277342/btbhq";

}
