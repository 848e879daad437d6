/*
 * Gives the app one place to call the server: each static method forwards its arguments to the
 * matching NewsApiService method and returns its result. getNewsApiService builds that service on
 * first use, after setting up the shared HTTP client and Retrofit in ApiClient. It uses the
 * application context and the base URL from UrlInfoManager, then reuses the service afterwards.
 * Methods returning an Observable send their request only once subscribed, through the RxJava2
 * adapter. Methods returning a Call send it only when the caller runs execute or enqueue.
 */
package com.DrabeTor.coin.http;

import com.DrabeTor.coin.MyApplication;
import com.qh.scrblibrary.common.UrlInfoManager;
import com.qh.scrblibrary.entity.AffairsData;
import com.qh.scrblibrary.entity.Article;
import com.qh.scrblibrary.entity.BannerInfo;
import com.qh.scrblibrary.entity.CalenderData;
import com.qh.scrblibrary.entity.CountryData;
import com.qh.scrblibrary.entity.FansInfo;
import com.qh.scrblibrary.entity.HotNews;
import com.qh.scrblibrary.entity.KChartBean;
import com.qh.scrblibrary.entity.MarketInfo;
import com.qh.scrblibrary.entity.MineTalk;
import com.qh.scrblibrary.entity.MsgInfo;
import com.qh.scrblibrary.entity.MyTalk;
import com.qh.scrblibrary.entity.NewInfo;
import com.qh.scrblibrary.entity.NewQuick;
import com.qh.scrblibrary.entity.QuickNews;
import com.qh.scrblibrary.entity.SignInfo;
import com.qh.scrblibrary.entity.TalkComment;
import com.qh.scrblibrary.entity.UserInfo;
import com.qh.scrblibrary.http.apiservice.NewsApiService;
import com.qh.scrblibrary.http.entity.RequestTalkList;
import com.qh.scrblibrary.http.entity.RequestUserInfo;
import com.qh.scrblibrary.http.entity.Result;
import com.qh.scrblibrary.http.entity.ResultMarket;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class ApiManager {
    /**
     * Stays null until the first call to getNewsApiService; after that every method shares this
     * instance and, through it, one OkHttp client with its cache.
     */
    private static NewsApiService newsApiService;

    public static NewsApiService getNewsApiService() {
        // Set-up happens only on a call that finds the field empty, so later requests reuse the
        // client, cache and Retrofit that ApiClient.initHttp built.
        if (newsApiService == null) {
            // initHttp must run before ApiClient.getInstance, which reads the Retrofit it builds.
            // It also places a 100 MB response cache in the application's external cache
            // directory.
            ApiClient.initHttp(MyApplication.getInstance(), UrlInfoManager.getInstance().getBaseUrl());
            // When the coin.server property is set, ApiClient keeps each request's path and query
            // but sends it to that host instead of the base URL.
            newsApiService = ApiClient.getInstance(NewsApiService.class);
        }
        return newsApiService;
    }

    public static Observable<Result<String>> sendVerify() {
        return getNewsApiService().sendVerify();
    }

    /**
     * Unlike most of its neighbours this returns a Call of an untyped Result, so the caller must
     * execute or enqueue it and read the body itself.
     */
    public static Call<Result> sendCode(Map<String, Object> map) {
        return getNewsApiService().sendCode(map);
    }

    public static Observable<Result<UserInfo>> login(Map<String, Object> map) {
        return getNewsApiService().login(map);
    }

    public static Observable<Result<Boolean>> resetPassword(Map<String, Object> map) {
        return getNewsApiService().resetPassword(map);
    }

    public static Observable<Result<UserInfo>> register(Map<String, Object> map) {
        return getNewsApiService().register(map);
    }

    public static Observable<Result<UserInfo>> getUserInfoById(long userId) {
        return getNewsApiService().getUserInfoById(userId);
    }

    public static Observable<Result<Boolean>> deleteByUserId(long userId) {
        return getNewsApiService().deleteByUserId(userId);
    }

    public static Observable<Result<Boolean>> updateUserInfo(RequestUserInfo requestUserInfo) {
        return getNewsApiService().updateUserInfo(requestUserInfo);
    }

    public static Observable<Result<List<SignInfo>>> getSignList(long userId) {
        return getNewsApiService().getSignList(userId);
    }

    public static Observable<Result<Boolean>> hasSign(long userId) {
        return getNewsApiService().hasSign(userId);
    }

    public static Observable<Result<Boolean>> signNow(long userId) {
        return getNewsApiService().signNow(userId);
    }

    /**
     * Named putOutTalk here but calls publishTalk on the service.
     */
    public static Observable<Result<MyTalk>> putOutTalk(Map<String, Object> map) {
        return getNewsApiService().publishTalk(map);
    }

    /**
     * deleteTalkById takes a map and gives an Observable of Result. deleteTalk, below, takes only
     * the id and returns the raw response body in a Call.
     */
    public static Observable<Result<Boolean>> deleteTalkById(Map<String, Object> map) {
        return getNewsApiService().deleteTalkById(map);
    }

    public static Call<ResponseBody> deleteTalk(long talkId) {
        return getNewsApiService().deleteTalk(talkId);
    }

    public static Observable<Result<Boolean>> block(Map<String, Object> map) {
        return getNewsApiService().block(map);
    }

    public static Observable<Result<MineTalk>> getTalkListById(long userId, RequestTalkList params) {
        return getNewsApiService().getTalkList(userId, params);
    }

    /**
     * Returns a bare list with no Result wrapper, so there is no success flag to check; failure
     * shows only in the Call's response or callback.
     */
    public static Call<List<MineTalk.ListBean>> getAllTalkByUserId(long userId) {
        return getNewsApiService().getAllTalkByUserId(userId);
    }

    public static Observable<Result<Long>> getTalkCount(long userId) {
        return getNewsApiService().getTalkCount(userId);
    }

    public static Observable<Result<List<UserInfo>>> getRecommandUserList(long userId) {
        return getNewsApiService().getRecommandUserList(userId);
    }

    public static Observable<Result<TalkComment>> getTalkCommentByUserId(Map<String, Object> map) {
        return getNewsApiService().getTalkCommentByUserId(map);
    }

    public static Observable<Result<Boolean>> commentTalk(Map<String, Object> map) {
        return getNewsApiService().commentTalk(map);
    }

    public static Observable<Result<MsgInfo>> getUserMessage(long userId) {
        return getNewsApiService().getUserMessage(userId);
    }

    public static Observable<Result<Boolean>> userTalkOperation(Map<String, Object> map) {
        return getNewsApiService().userTalkOperation(map);
    }

    public static Observable<Result<Long>> getUserTalkListCount(Map<String, Object> params) {
        return getNewsApiService().getUserTalkListCount(params);
    }

    public static Observable<Result<Boolean>> reportTalk(Map<String, Object> map) {
        return getNewsApiService().reportTalk(map);
    }

    public static Observable<Result<Boolean>> isAttention(long fromId, long toId) {
        return getNewsApiService().isAttention(fromId, toId);
    }

    /**
     * isFollow chooses the direction of the change in one request; isAttention above reads the
     * state for the same pair of ids.
     */
    public static Observable<Result<Boolean>> attention(long fromId, long toId, boolean isFollow) {
        return getNewsApiService().attention(fromId, toId, isFollow);
    }

    public static Observable<Result<FansInfo>> getUserFollowList(Map<String, Object> map) {
        return getNewsApiService().getUserFollowList(map);
    }

    public static Observable<Result<List<QuickNews>>> getFinanceTalk(Map<String, Object> map) {
        return getNewsApiService().getFinanceTalk(map);
    }

    public static Observable<Result<MineTalk>> getTalkListByProject(Map<String, Object> map) {
        return getNewsApiService().getTalkListByProject(map);
    }

    public static Observable<Result<NewInfo>> getNewListByProject(Map<String, Object> map) {
        return getNewsApiService().getNewListByProject(map);
    }

    public static Observable<Result<MineTalk>> getRecommandTalk(Map<String, Object> map) {
        return getNewsApiService().getRecommandTalk(map);
    }

    public static Observable<Result<HotNews>> getBlockChainNews(Map<String, Object> map) {
        return getNewsApiService().getBlockChainNews(map);
    }

    /**
     * The answer comes back as a raw ResponseBody, so the caller parses it.
     */
    public static Call<ResponseBody> uploadPicture(MultipartBody.Part file) {
        return getNewsApiService().uploadPicture(file);
    }

    public static Observable<Result<List<BannerInfo>>> getBannerList(String address) {
        return getNewsApiService().getBannerList(address);
    }

    // Finance Calendar
    public static Observable<Result<List<CalenderData>>> getFinanceCalender(Map<String, Object> map) {
        return getNewsApiService().getFinanceCalender(map);
    }

    public static Call<List<CountryData>> getAllCountry() {
        return getNewsApiService().getAllCountry();
    }

    // Finance Affairs
    public static Observable<Result<List<AffairsData>>> getFinanceAffairs(Map<String, Object> map) {
        return getNewsApiService().getFinanceAffairs(map);
    }

    // News
    public static Call<List<NewQuick>> gettopic(Map<String, Object> map) {
        return getNewsApiService().gettopic(map);
    }

    public static Call<Article> getArticle(Map<String, Object> map) {
        return getNewsApiService().getArticle(map);
    }

    // Market
    public static Call<List<KChartBean>> getMarketData() {
        return getNewsApiService().getMarketData();
    }

    /**
     * The only method whose answer is wrapped in ResultMarket rather than Result.
     */
    public static Call<ResultMarket<MarketInfo>> getMarketDatas(Map<String, Object> map) {
        return getNewsApiService().getMarketDatas(map);
    }
}
