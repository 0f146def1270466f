/*
 * Paged-list callbacks: the first page, its failure or emptiness, later pages, their errors, and
 * the end of data.
 */
package com.bravonia.ec.base;

public interface BaseListDataListenner<T> {
    void onNewData(T data);

    void onNewDataFail(String errorMsg);

    void onDataEmpty();

    void onMoreData(T data);

    void loadMoreError(String error);

    void noMore();
}
