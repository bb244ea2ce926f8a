package com.belbelio.user.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalbenix.base.model.user.ValidateCodeInfo;
import com.dalbenix.base.net.ApiRequestListener;
import com.dalbenix.base.ui.base.BaseViewModel;

public class ValidateCodeViewModel extends BaseViewModel {

    public ValidateCodeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Unlike the UserInfo flows, a failure here keeps both the result code and the message in a
     * fresh ValidateCodeInfo, so observers can branch on the code. Every call gets a LiveData of its
     * own, so a resend's observer sees only the resend's result.
     */
    public LiveData<ValidateCodeInfo> sendValidateCode(int type, String mobile) {
        MutableLiveData<ValidateCodeInfo> validateCodeInfoMutableLiveData = new MutableLiveData<>();
        addDisposable(api.sendValidateCode(new ApiRequestListener<ValidateCodeInfo>() {
            @Override
            public void onSuccess(ValidateCodeInfo data) {
                validateCodeInfoMutableLiveData.postValue(data);
            }

            @Override
            public void onError(int code, String msg) {
                ValidateCodeInfo validateCodeInfo = new ValidateCodeInfo();
                validateCodeInfo.setResultCode(code);
                validateCodeInfo.setMessage(msg);
                validateCodeInfoMutableLiveData.postValue(validateCodeInfo);
            }
        }, type, mobile));
        return validateCodeInfoMutableLiveData;
    }

}
