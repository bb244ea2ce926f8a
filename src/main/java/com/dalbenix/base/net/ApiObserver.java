package com.dalbenix.base.net;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Hands the data to the listener, or the error's code and message. Errors that are not an
 * ApiException (no connection, timeouts, unreadable replies) arrive with code -1.
 */
public class ApiObserver<T> implements Observer<T> {
    private final ApiRequestListener<T> apiRequestListener;
    private Disposable disposable;

    public ApiObserver(ApiRequestListener<T> apiRequestListener) {
        this.apiRequestListener = apiRequestListener;
    }

    public Disposable getDisposable() {
        return disposable;
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
    }

    @Override
    public void onNext(T t) {
        if (apiRequestListener != null) {
            apiRequestListener.onSuccess(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (apiRequestListener == null) {
            return;
        }
        if (e instanceof ApiException) {
            apiRequestListener.onError(((ApiException) e).getCode(), ((ApiException) e).getMsg());
        } else {
            apiRequestListener.onError(-1, e.getMessage());
        }
    }

    @Override
    public void onComplete() {

    }
}
