package com.dalbenix.base.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalbenix.base.model.base.UploadImageInfo;
import com.dalbenix.base.net.ApiRequestListener;
import com.dalbenix.base.ui.base.BaseViewModel;

import java.io.File;

/**
 * Three entry points call the same upload endpoint, each with its own LiveData, so separate
 * callers' results do not mix.
 */
public class ImageViewModel extends BaseViewModel {

    private MutableLiveData<UploadImageInfo> upLoadImagInfoMutableLiveData = new MutableLiveData<>();

    private MutableLiveData<UploadImageInfo> upLoadImagInfoMutableLiveData1 = new MutableLiveData<>();

    private MutableLiveData<UploadImageInfo> upLoadImagInfoMutableLiveData2 = new MutableLiveData<>();

    public ImageViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Every call returns the same LiveData, so an observer sees the result of later uploads too.
     * Answers arrive on the main thread, and setValue hands every one of several parallel uploads
     * to the observers; postValue would keep only the last.
     */
    public LiveData<UploadImageInfo> upload_image(File file){
        addDisposable(api.upload_image(new ApiRequestListener<UploadImageInfo>() {
            @Override
            public void onSuccess(UploadImageInfo uploadImageInfo) {
                upLoadImagInfoMutableLiveData.setValue(uploadImageInfo);
            }

            @Override
            public void onError(int code, String message) {
                // On failure, observers still get a non-null result carrying the code and message,
                // so they must check the result code.
                UploadImageInfo uploadImageInfo = new UploadImageInfo();
                uploadImageInfo.setResultCode(code);
                uploadImageInfo.setMessage(message);
                upLoadImagInfoMutableLiveData.setValue(uploadImageInfo);
            }
        }, file));
        return upLoadImagInfoMutableLiveData;
    }

    public LiveData<UploadImageInfo> upload_image1(File file){
        addDisposable(api.upload_image(new ApiRequestListener<UploadImageInfo>() {
            @Override
            public void onSuccess(UploadImageInfo uploadImageInfo) {
                // Answers arrive on the main thread. setValue hands every one of several parallel
                // uploads to the observers, which count them; postValue would keep only the last.
                upLoadImagInfoMutableLiveData1.setValue(uploadImageInfo);
            }

            @Override
            public void onError(int code, String message) {
                // Unlike upload_image, a failure here sets null and drops the code and message;
                // observers must handle null.
                upLoadImagInfoMutableLiveData1.setValue(null);
            }
        }, file));
        return upLoadImagInfoMutableLiveData1;
    }

    public LiveData<UploadImageInfo> upload_image2(File file){
        addDisposable(api.upload_image(new ApiRequestListener<UploadImageInfo>() {
            @Override
            public void onSuccess(UploadImageInfo uploadImageInfo) {
                upLoadImagInfoMutableLiveData2.setValue(uploadImageInfo);
            }

            @Override
            public void onError(int code, String message) {
                upLoadImagInfoMutableLiveData2.setValue(null);
            }
        }, file));
        return upLoadImagInfoMutableLiveData2;
    }
}
