/*
 * Callback pair for one request: onSuccess receives the typed result, onError an integer code and
 * a message.
 */
package com.dalbenix.base.net;

public interface ApiRequestListener<T> {
    void onSuccess(T result);
    void onError(int errorcode, String errormsg);
}
