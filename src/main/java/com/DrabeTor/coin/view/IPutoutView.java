/*
 * Supplies the text and user id for publishing; receives uploaded image URLs, the published talk,
 * and errors.
 */
package com.DrabeTor.coin.view;

import com.qh.scrblibrary.entity.MyTalk;

public interface IPutoutView {
    String getContent();
    long userId();
    void putOk(MyTalk myTalk);
    void resultImageUrl(String url);
    void showError(String error);
}
