/*
 * Runs the two login requests through the inherited api and hands each answer back as LiveData.
 * Success posts the UserInfo the listener receives. Failure builds a new UserInfo that carries
 * only resultCode and message, so observers get an object instead of null and must read those
 * fields to spot an error.
 */
package com.belbelio.user.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalbenix.base.model.user.UserInfo;
import com.dalbenix.base.net.ApiRequestListener;
import com.dalbenix.base.ui.base.BaseViewModel;

/**
 * Two login calls. Each call posts to a LiveData of its own, so an attempt's observer receives
 * only that attempt's answer.
 */
public class LoginViewModel extends BaseViewModel {

    public LoginViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<UserInfo> login(UserInfo userInfo) {
        // Created before the request starts and returned at once. postValue hands the value to the
        // main thread, so the listener may run on any thread.
        MutableLiveData<UserInfo> loginMutableLiveData = new MutableLiveData<>();
        // The object returned by api.login is handed to addDisposable. userInfo follows the
        // listener as the request argument.
        addDisposable(api.login(new ApiRequestListener<UserInfo>() {
            @Override
            public void onSuccess(UserInfo data) {
                loginMutableLiveData.postValue(data);
            }

            @Override
            public void onError(int resultCode, String message) {
                UserInfo data = new UserInfo();
                data.setResultCode(resultCode);
                data.setMessage(message);
                loginMutableLiveData.postValue(data);
            }
        }, userInfo));
        return loginMutableLiveData;
    }

    /**
     * Same flow as login, except that msgCode is passed to api.login_code after userInfo.
     */
    public LiveData<UserInfo> login_code(UserInfo userInfo, String msgCode) {
        MutableLiveData<UserInfo> loginCodeMutableLiveData = new MutableLiveData<>();
        addDisposable(api.login_code(new ApiRequestListener<UserInfo>() {
            @Override
            public void onSuccess(UserInfo data) {
                loginCodeMutableLiveData.postValue(data);
            }

            @Override
            public void onError(int resultCode, String message) {
                // Errors are wrapped exactly as in login, so one observer routine can handle the
                // result of either call.
                UserInfo data = new UserInfo();
                data.setResultCode(resultCode);
                data.setMessage(message);
                loginCodeMutableLiveData.postValue(data);
            }
        }, userInfo, msgCode));
        return loginCodeMutableLiveData;
    }
}
