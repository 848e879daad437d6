/*
 * Callbacks that receive one detail result as a string, or an error.
 */
package com.DrabeTor.coin.view;

public interface IHeadLineDetailView {
    void resultData(String data);
    void showError(String error);
}
