/*
 * Supplies the user id and the search request at load time; receives the matching talks or an
 * error.
 */
package com.DrabeTor.coin.view;

import com.qh.scrblibrary.entity.MineTalk;
import com.qh.scrblibrary.http.entity.RequestTalkList;

public interface ISearchView {
    long userId();
    RequestTalkList getRequest();
    void showResult(MineTalk entity);
    void showError(String e);
}
