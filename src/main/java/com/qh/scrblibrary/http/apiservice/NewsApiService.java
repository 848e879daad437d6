/*
 * Declares the HTTP endpoints of the app's backend and of outside market and news services as a
 * Retrofit interface, from which Retrofit builds an implementation at runtime. Methods whose
 * annotation holds a full URL ignore the base URL. Relative paths such as admin/... and user/...
 * resolve against the base URL of the Retrofit instance that creates the service. Methods
 * returning Call send nothing until the caller runs execute or enqueue. Methods returning
 * Observable need an RxJava call adapter on that instance and all wrap their payload in Result,
 * while several Call methods return lists, ResponseBody or service-specific types directly.
 */
package com.qh.scrblibrary.http.apiservice;

import com.qh.scrblibrary.entity.AffairsData;
import com.qh.scrblibrary.entity.Article;
import com.qh.scrblibrary.entity.BannerInfo;
import com.qh.scrblibrary.entity.BaseUrlInfo;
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
import com.qh.scrblibrary.http.entity.RequestTalkList;
import com.qh.scrblibrary.http.entity.RequestUserInfo;
import com.qh.scrblibrary.http.entity.Result;
import com.qh.scrblibrary.http.entity.ResultMarket;
import com.qh.scrblibrary.http.entity.ResultUrl;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * api接口类,相关接口在这个类中实现
 */
public interface NewsApiService {

    /**
     * 获取基础地址
     */
    @POST("http://rap2api.taobao.org/app/mock/277342/btbhq")
    Call<ResultUrl<BaseUrlInfo>> getBaseUrl();
    /**
     * 获取最新币种价格
     */
    @GET("http://api.coindog.com/api/v1/ticks/Binance?unit=cny")
    Call<List<KChartBean>> getMarketData();
    /**
     * Each entry of options is added to the query string. Because the annotation holds a full URL,
     * the Retrofit base URL is ignored, and the list arrives without a Result wrapper.
     */
    @GET("http://api.coindog.com/topic/list")
    Call<List<NewQuick>> gettopic(@QueryMap Map<String, Object> options);
    /**
     * Shares the host of gettopic. A null key or value in options makes Retrofit throw
     * IllegalArgumentException when the request is built.
     */
    @GET("http://api.coindog.com/live/list")
    Call<Article> getArticle(@QueryMap Map<String, Object> options);
    /**
     * The options map is written as the request body by the Retrofit converter. The caller must
     * read or close the raw ResponseBody to free the connection.
     */
    @POST("https://api.vendor.example/checkVersion")
    Call<ResponseBody> checkVersion(@Body Map<String, String> options);

    /**
     * Uses the same address as ApiConstants.MARKET, written out as a literal, so changing that
     * constant does not move this request.
     */
    @GET("https://data.block.cc/api/v1/tickers")
    Call<ResultMarket<MarketInfo>> getMarketDatas(@QueryMap Map<String, Object> options);
    // 文件上传
    @Multipart
    @POST("http://203.0.113.10/upload")
    Call<ResponseBody> uploadPicture(@Part MultipartBody.Part file);
    /**
     * Relative path, resolved against the Retrofit base URL. userId is sent as a query parameter,
     * and the response is a bare list rather than a Result.
     */
    @GET("admin/talk/getAllTalkByUserId")
    Call<List<MineTalk.ListBean>> getAllTalkByUserId(@Query("userId") long userId);
    /**
     * Takes no parameters and returns the country list directly, not wrapped in Result.
     */
    @GET("admin/queryAllCountry")
    Call<List<CountryData>> getAllCountry();
    /**
     * POST with talkId only in the query string, so Retrofit sends an empty body, and the response
     * is left raw.
     */
    @POST("admin/talk/delete")
    Call<ResponseBody> deleteTalk(
            @Query("talkId") long talkId);
    /**
     * Form-encoded, so each entry of options becomes a field of the body when Retrofit builds the
     * request. The raw Result type leaves its payload unchecked.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.20:3002/system/sendCode")
    Call<Result> sendCode(@FieldMap Map<String,Object> options);
    /**
     * 获取财经日历
     */
    @GET("admin/getFinanceCalender")
    Observable<Result<List<CalenderData>>> getFinanceCalender(@QueryMap Map<String, Object> options);

    /**
     * 获取财经大事
     */
    @GET("admin/getFinanceAffairs")
    Observable<Result<List<AffairsData>>> getFinanceAffairs(@QueryMap Map<String, Object> options);

    /**
     * 获取管理员的区块链财经新闻
     */
    @GET("admin/getFinanceTalk")
    Observable<Result<List<QuickNews>>> getFinanceTalk(@QueryMap Map<String, Object> options);

    /**
     * If project is null, Retrofit leaves the parameter out of the query instead of sending it
     * empty.
     */
    @GET("banner/getBannerList")
    Observable<Result<List<BannerInfo>>> getBannerList(@Query("project") String project);
    /*
     * 获取用户签到记录
     * */
    @GET("user/sign/getSignList")
    Observable<Result<List<SignInfo>>> getSignList(@Query("userId") long userId);

    /*
     * 根据项目获取新闻列表
     * */
    @GET("news/getNewListByProject.do")
    Observable<Result<NewInfo>> getNewListByProject(@QueryMap Map<String , Object> options);

    /**
     * 发送短信验证码
     */
    @GET("system/sendVerify")
    Observable<Result<String>> sendVerify();

    /**
     * 登录（手机号和密码放在请求体里，不放进网址）
     */
    @FormUrlEncoded
    @POST("http://203.0.113.20:3002/system/login")
    Observable<Result<UserInfo>> login(@FieldMap Map<String , Object> options);
    /**
     * Like every Observable method here, this sends nothing until subscription, and each new
     * subscription sends the request again.
     */
    @GET("user/talk/getBlockChainNews")
    Observable<Result<HotNews>> getBlockChainNews(@QueryMap Map<String , Object> options);
    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("http://203.0.113.20:3002/system/register")
    Observable<Result<UserInfo>> register(@FieldMap Map<String , Object> options);


    /**
     * 根据用户id获取用户信息
     */
    @POST("user/personal/queryUser")
    Observable<Result<UserInfo>> getUserInfoById(
            @Query("userId") long userId);


    /**
     * 修改用户信息
     */
    @PUT("user/personal/updateUser")
    Observable<Result<Boolean>> updateUserInfo(@Body RequestUserInfo requestUserInfo);

    /**
     * 重置密码
     */
    @FormUrlEncoded
    @POST("http://203.0.113.20:3002/system/resetPassword")
    Observable<Result<Boolean>> resetPassword(@FieldMap Map<String , Object> options);

    /**
     * 判断是否关注
     */
    @GET("user/follow/isFollow")
    Observable<Result<Boolean>> isAttention(
            @Query("userId") long userId,
            @Query("followerId") long followerId);

    /**
     * 关注
     */
    @POST("user/follow/follow")
    Observable<Result<Boolean>> attention(
            @Query("userId") long userId,
            @Query("followerId") long followerId,
            @Query("isFollow") boolean isFollow);

    /**
     * 获取粉丝列表
     */
    @GET("user/follow/getUserFollowList")
    Observable<Result<FansInfo>> getUserFollowList(@QueryMap Map<String , Object> options);
    /**
     * 获取币内圈信息
     */
    @GET("user/talk/getTalkListByProject")
    Observable<Result<MineTalk>> getTalkListByProject(@QueryMap Map<String , Object> options);



    /**

     * 获取推荐币内圈信息

     */

    @GET("user/talk/getRecommandTalk")

    Observable<Result<MineTalk>> getRecommandTalk(@QueryMap Map<String , Object> options);



    /*

     * 获取推荐关注用户列表

     * */

    @GET("user/follow/getRecommandUserList")

    Observable<Result<List<UserInfo>>> getRecommandUserList(@Query("userId")long userId);



    /*

     * 获取用户消息

     * */

    @GET("user/personal/userMessage")

    Observable<Result<MsgInfo>> getUserMessage(@Query("userId")long userId);



    /*

     * 获取用户发布的币内圈数

     * */

    @GET("user/talk/getTalkCount")

    Observable<Result<Long>> getTalkCount(@Query("userId")long userId);



    /*

     * 获取用户发布的用户评论数

     * */

    @GET("user/userTalk/getUserTalkListCount")

    Observable<Result<Long>> getUserTalkListCount(@QueryMap Map<String , Object> options);



    /*

     * 拉黑用户

     * */

    @POST("user/personal/block")

    Observable<Result<Boolean>> block(@QueryMap Map<String , Object> options);



    /**

     * 获取用户评论

     */

    @GET("user/talk/getDiscussByUserId")

    Observable<Result<TalkComment>> getTalkCommentByUserId(@QueryMap Map<String , Object> options);



    /**

     * 删除币内圈

     */

    @DELETE("user/talk/deleteTalkById")

    Observable<Result<Boolean>> deleteTalkById(@QueryMap Map<String , Object> options);



    /**

     * 发布评论

     */

    @POST("user/talk/commentTalk")

    Observable<Result<Boolean>> commentTalk(@QueryMap Map<String , Object> options);



    /**

     * 判断是否签到

     */

    @GET("user/sign/hasSign")

    Observable<Result<Boolean>> hasSign(@Query("userId")long userId);



    /**

     * 签到

     */

    @POST("user/sign/signNow")

    Observable<Result<Boolean>> signNow(@Query("userId")long userId);



    /**

     * 发表币内圈

     */

    @POST("user/talk/publishTalk")

    Observable<Result<MyTalk>> publishTalk(@QueryMap Map<String , Object> options);



    /**

     * 举报币内圈

     */

    @POST("user/talk/reportTalk")

    Observable<Result<Boolean>> reportTalk(@QueryMap Map<String , Object> options);



    /**

     * 用户点赞

     */

    @PUT("user/userTalk/userTalkOperation")

    Observable<Result<Boolean>> userTalkOperation(@QueryMap Map<String , Object> options);



    /**

     * 删除用户相关数据

     */

    @GET("user/personal/deleteByUserId")

    Observable<Result<Boolean>> deleteByUserId(@Query("userId")long userId);


    /**
     * 获取用户发布的币内圈列表
     */
    @POST("user/talk/getTalkList/{userId}")
    Observable<Result<MineTalk>> getTalkList(
            @Path("userId") long userId,
            @Body RequestTalkList requestTalkList);


}
