/*
 * Receives one page of live news as an Article, or an error.
 */
package com.DrabeTor.coin.view;

import com.qh.scrblibrary.entity.Article;

public interface IQuickView {
    void showResult(Article article);
    void showError(String error);
}
