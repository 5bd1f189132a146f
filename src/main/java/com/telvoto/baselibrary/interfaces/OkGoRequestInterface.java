package com.telvoto.baselibrary.interfaces;

/**
 * define interface use for options callback.
 */
public interface OkGoRequestInterface<T> {

    /** send the request successful**/
    void onResponse(T t);
    /** error request result **/
    void onError(T t);
}
