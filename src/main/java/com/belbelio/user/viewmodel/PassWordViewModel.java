/*
 * Sends the password retrieve and password update requests. Unlike the other view models here,
 * each method posts into a LiveData field shared by every call of that method and returns that
 * same instance. Failures become a UserInfo that carries only resultCode and message, as in the
 * login calls.
 */
package com.belbelio.user.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalbenix.base.model.user.UserInfo;
import com.dalbenix.base.net.ApiRequestListener;
import com.dalbenix.base.ui.base.BaseViewModel;

public class PassWordViewModel extends BaseViewModel {

    /**
     * Created once with the view model. Because LiveData keeps its last value, observing the
     * returned instance again first delivers the previous answer, before any new one.
     */
    private MutableLiveData<UserInfo> retrieveMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<UserInfo> updateMutableLiveData = new MutableLiveData<>();

    public PassWordViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * userInfo and code go to api.retrieve_pwd in that order; success and error both land in
     * retrieveMutableLiveData.
     */
    public LiveData<UserInfo> retrieve_pwd(UserInfo userInfo, String code) {
        addDisposable(api.retrieve_pwd(new ApiRequestListener<UserInfo>() {
            @Override
            public void onSuccess(UserInfo data) {
                retrieveMutableLiveData.postValue(data);
            }

            @Override
            public void onError(int resultCode, String message) {
                UserInfo data = new UserInfo();
                data.setResultCode(resultCode);
                data.setMessage(message);
                retrieveMutableLiveData.postValue(data);
            }
        }, userInfo, code));
        return retrieveMutableLiveData;
    }

    /**
     * Takes a plain login_pwd string rather than a UserInfo. The answer or the wrapped error lands
     * in updateMutableLiveData, which is returned on every call.
     */
    public LiveData<UserInfo> update_pwd(String login_pwd, String code) {
        addDisposable(api.update_pwd(new ApiRequestListener<UserInfo>() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                updateMutableLiveData.postValue(userInfo);
            }

            @Override
            public void onError(int resultCode, String message) {
                UserInfo data = new UserInfo();
                data.setResultCode(resultCode);
                data.setMessage(message);
                updateMutableLiveData.postValue(data);
            }
        }, login_pwd, code));
        return updateMutableLiveData;
    }
}
