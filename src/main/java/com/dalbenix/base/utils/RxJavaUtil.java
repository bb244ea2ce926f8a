/*
 * Supplies a transformer for compose() that subscribes upstream on the io scheduler and delivers
 * emissions on the Android main thread.
 */
package com.dalbenix.base.utils;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxJavaUtil {

    public static <T> ObservableTransformer<T, T> observableToMain() {

        return observable -> observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }


}
