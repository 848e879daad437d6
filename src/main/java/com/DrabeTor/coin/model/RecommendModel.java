package com.DrabeTor.coin.model;

import com.DrabeTor.coin.base.OnLoadListener;
import com.qh.scrblibrary.entity.MineTalk;
import com.qh.scrblibrary.entity.UserInfo;

import java.util.List;
import java.util.Map;

/**
 * Model for the recommend tab. Its requests are the ones the home and attention models send.
 */
public class RecommendModel implements IRecommendModel {
    private IHomeModel homeModel = new HomeModel();
    private IAttentionTalkModel attentionModel = new AttentionTalkModel();

    @Override
    public void loadTalk(Map<String, Object> body, OnLoadListener<MineTalk> loadListener) {
        homeModel.loadTalk(body, loadListener);
    }

    @Override
    public void loadUsers(long userId, OnLoadListener<List<UserInfo>> loadListener) {
        attentionModel.loadUser(userId, loadListener);
    }

    @Override
    public void attention(long userId, long targetId, boolean isAttention, OnLoadListener<Boolean> loadListener) {
        attentionModel.attention(userId, targetId, isAttention, loadListener);
    }

    /**
     * Reads the news page's __NEXT_DATA__ JSON on a worker thread; the answer comes back on the main
     * thread, since the tab's error path stops its refresh indicator.
     */
    @Override
    public void loadTop(String url, OnLoadListener<String> loadListener) {
        homeModel.loadInfo(url, loadListener);
    }
}
