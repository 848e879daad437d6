/*
 * Two loads from request maps, one reporting NewInfo and one reporting MineTalk, each through its
 * own OnLoadListener.
 */
package com.DrabeTor.coin.model;

import com.DrabeTor.coin.base.OnLoadListener;
import com.qh.scrblibrary.entity.MineTalk;
import com.qh.scrblibrary.entity.NewInfo;

import java.util.Map;

public interface IStoreModel {
    void loadTop(Map<String, Object> body, OnLoadListener<NewInfo> loadListener);
    void loadTalk(Map<String, Object> body, OnLoadListener<MineTalk> loadListener);
}
