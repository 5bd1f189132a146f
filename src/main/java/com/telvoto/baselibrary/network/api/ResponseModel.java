/*
 * Holds a reply's integer status, its message text and a typed data payload.
 */
package com.telvoto.baselibrary.network.api;

public class ResponseModel<T> {
    public int status;
    public String message;
    public T data;
}
