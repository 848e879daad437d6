/*
 * One load taking a user id and a RequestTalkList body, reporting a MineTalk through a listener.
 */
package com.DrabeTor.coin.model;

import com.DrabeTor.coin.base.OnLoadListener;
import com.qh.scrblibrary.entity.MineTalk;
import com.qh.scrblibrary.http.entity.RequestTalkList;

public interface ISearchModel {
    void load(long userId, RequestTalkList body, OnLoadListener<MineTalk> loadListener);
}
