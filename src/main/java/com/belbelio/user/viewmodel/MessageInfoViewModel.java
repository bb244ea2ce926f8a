/*
 * Wraps three api calls, each returning a fresh LiveData that its listener fills: push message
 * pages, marking one push message read by jid, and system message pages. Unlike the login calls,
 * every failure here is posted as null and resultCode and message are dropped. Observers must
 * therefore treat a null value as an error and cannot tell one error from another.
 */
package com.belbelio.user.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalbenix.base.model.base.ListResult;
import com.dalbenix.base.model.user.PushMessageInfo;
import com.dalbenix.base.model.user.SystemMessageInfo;
import com.dalbenix.base.net.ApiRequestListener;
import com.dalbenix.base.ui.base.BaseViewModel;

/**
 * Push message paging, marking a push message read, and system message paging. Each call posts
 * into a LiveData of its own.
 */
public class MessageInfoViewModel extends BaseViewModel {

    public MessageInfoViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<ListResult<PushMessageInfo>> jpush_list(int pageIndex) {
        MutableLiveData<ListResult<PushMessageInfo>> pushMessageListMutableLiveData = new MutableLiveData<>();
        // Each page comes alone on its own LiveData, not appended to the earlier ones, so callers
        // must accumulate pages.
        addDisposable(api.jpush_list(new ApiRequestListener<ListResult<PushMessageInfo>>() {
            @Override
            public void onSuccess(ListResult<PushMessageInfo> data) {
                // The ListResult from the listener is passed on unchanged; postValue delivers it
                // on the main thread.
                pushMessageListMutableLiveData.postValue(data);
            }

            @Override
            public void onError(int resultCode, String message) {
                // Null marks a failed page, so an observer merging pages must check for it before
                // reading the list.
                pushMessageListMutableLiveData.postValue(null);
            }
        }, pageIndex));
        return pushMessageListMutableLiveData;
    }

    /**
     * jid is the only argument sent. The answer is the PushMessageInfo the listener receives, or
     * null if the call fails.
     */
    public LiveData<PushMessageInfo> jpush_reading(String jid) {
        MutableLiveData<PushMessageInfo> readPushMessageMutableLiveData = new MutableLiveData<>();
        addDisposable(api.jpush_reading(new ApiRequestListener<PushMessageInfo>() {
            @Override
            public void onSuccess(PushMessageInfo data) {
                readPushMessageMutableLiveData.postValue(data);
            }

            @Override
            public void onError(int resultCode, String message) {
                // A failed read call posts null like the list calls, so the caller cannot tell
                // whether the mark was stored.
                readPushMessageMutableLiveData.postValue(null);
            }
        }, jid));
        return readPushMessageMutableLiveData;
    }

    /**
     * System message pages follow the same contract as jpush_list: one page per LiveData and null
     * on any error.
     */
    public LiveData<ListResult<SystemMessageInfo>> gonggao_list(int pageIndex) {
        MutableLiveData<ListResult<SystemMessageInfo>> systemMessageListMutableLiveData = new MutableLiveData<>();
        addDisposable(api.gonggao_list(new ApiRequestListener<ListResult<SystemMessageInfo>>() {
            @Override
            public void onSuccess(ListResult<SystemMessageInfo> data) {
                systemMessageListMutableLiveData.postValue(data);
            }

            @Override
            public void onError(int resultCode, String message) {
                // As in jpush_list, null is the only error signal and the error details are lost
                // here.
                systemMessageListMutableLiveData.postValue(null);
            }
        }, pageIndex));
        return systemMessageListMutableLiveData;
    }
}
