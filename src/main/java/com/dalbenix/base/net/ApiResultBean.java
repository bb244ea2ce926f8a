package com.dalbenix.base.net;

/**
 * Envelope of every reply: code 1 means success, msg explains any other code, data is the payload.
 */
public class ApiResultBean<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
