/*
 * Result callbacks for one load: a failure message, the data, or an empty message.
 */
package com.bravonia.ec.base;

public interface BaseDataListener<T> {

    void onFail(String errorMsg);

    void onSuccess(T data);

    void onnEmpty(String msg);


}
