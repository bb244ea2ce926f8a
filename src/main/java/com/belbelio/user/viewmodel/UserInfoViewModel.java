/*
 * Wraps account, help, about, license and version endpoints of the inherited api client in
 * LiveData for the UI. Each method passes an ApiRequestListener to an api call, hands the returned
 * handle to addDisposable, and returns LiveData that the listener later fills with postValue.
 * Errors are folded into the stream rather than thrown. UserInfo and AboutInfo failures post a new
 * object carrying the server message, while list, detail and version failures post null, so
 * observers must check for both shapes.
 */
package com.belbelio.user.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalbenix.base.model.base.ListResult;
import com.dalbenix.base.model.user.AboutInfo;
import com.dalbenix.base.model.user.HelpInfo;
import com.dalbenix.base.model.user.LicenseInfo;
import com.dalbenix.base.model.user.UserInfo;
import com.dalbenix.base.model.user.VersionInfo;
import com.dalbenix.base.net.ApiRequestListener;
import com.dalbenix.base.ui.base.BaseViewModel;

/**
 * Each method starts a new request. The user info, work-status, mobile, list and version calls
 * hand each call a LiveData of its own. The other methods return the same LiveData field for that
 * endpoint, so repeated calls feed one stream, and a newly attached observer first receives the
 * latest value, which may come from an earlier call.
 */
public class UserInfoViewModel extends BaseViewModel {

    /**
     * Starts with no value, so an observer attached before the first about() request completes
     * receives nothing until a result or error is posted.
     */
    private MutableLiveData<AboutInfo> aboutInfoMutableLiveData = new MutableLiveData<>();

    /**
     * Written only by zhengzhao_details; zhengzhao_list posts into a LiveData it creates on each
     * call and never touches this field.
     */
    private MutableLiveData<LicenseInfo> licenseInfoMutableLiveData = new MutableLiveData<>();

    public UserInfoViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Fetches the current user's profile; on failure observers get a freshly constructed UserInfo
     * with the error text as its message instead of null, so they should check the message to tell
     * failure from success.
     */
    public LiveData<UserInfo> get_siji_userinfo() {
        MutableLiveData<UserInfo> getUserInfoMutableLiveData = new MutableLiveData<>();
        addDisposable(api.get_siji_userinfo(new ApiRequestListener<UserInfo>() {
            @Override
            public void onSuccess(UserInfo data) {
                // postValue hands the value to the main thread.
                getUserInfoMutableLiveData.postValue(data);
            }

            @Override
            public void onError(int code, String msg) {
                // The error code is dropped here; only msg reaches observers.
                UserInfo userInfo = new UserInfo();
                userInfo.setMessage(msg);
                getUserInfoMutableLiveData.postValue(userInfo);
            }
        }));
        return getUserInfoMutableLiveData;
    }

    /**
     * Sends the request to go off work; success and failure reach observers exactly as in
     * get_siji_userinfo.
     */
    public LiveData<UserInfo> shenqing_xiuxi() {
        MutableLiveData<UserInfo> noWorkMutableLiveData = new MutableLiveData<>();
        addDisposable(api.shenqing_xiuxi(new ApiRequestListener<UserInfo>() {
            @Override
            public void onSuccess(UserInfo data) {
                noWorkMutableLiveData.postValue(data);
            }

            @Override
            public void onError(int code, String msg) {
                UserInfo userInfo = new UserInfo();
                userInfo.setMessage(msg);
                noWorkMutableLiveData.postValue(userInfo);
            }
        }));
        return noWorkMutableLiveData;
    }

    /**
     * Sends the request to go on work, with the same result and error handling as shenqing_xiuxi.
     */
    public LiveData<UserInfo> shenqing_shangban() {
        MutableLiveData<UserInfo> workMutableLiveData = new MutableLiveData<>();
        addDisposable(api.shenqing_shangban(new ApiRequestListener<UserInfo>() {
            @Override
            public void onSuccess(UserInfo data) {
                workMutableLiveData.postValue(data);
            }

            @Override
            public void onError(int code, String msg) {
                UserInfo userInfo = new UserInfo();
                userInfo.setMessage(msg);
                workMutableLiveData.postValue(userInfo);
            }
        }));
        return workMutableLiveData;
    }

    /**
     * mobile and code are passed to the api after the listener, in that order; inside onError the
     * parameter named code shadows this method's code argument, so it there means the error code.
     */
    public LiveData<UserInfo> update_mobile(String mobile, String code) {
        MutableLiveData<UserInfo> resetPhoneMutableLiveData = new MutableLiveData<>();
        addDisposable(api.update_mobile(new ApiRequestListener<UserInfo>() {
            @Override
            public void onSuccess(UserInfo data) {
                resetPhoneMutableLiveData.postValue(data);
            }

            @Override
            public void onError(int code, String msg) {
                UserInfo userInfo = new UserInfo();
                userInfo.setMessage(msg);
                resetPhoneMutableLiveData.postValue(userInfo);
            }
        }, mobile, code));
        return resetPhoneMutableLiveData;
    }

    /**
     * Loads one page of help entries, chosen by current_page; a failed request posts null, so
     * observers must treat null as an error rather than as an empty page.
     */
    public LiveData<ListResult<HelpInfo>> bangzhu_list(int current_page) {
        MutableLiveData<ListResult<HelpInfo>> helpListMutableLiveData = new MutableLiveData<>();
        addDisposable(api.bangzhu_list(new ApiRequestListener<ListResult<HelpInfo>>() {
            @Override
            public void onSuccess(ListResult<HelpInfo> helpInfoListResult) {
                helpListMutableLiveData.postValue(helpInfoListResult);
            }

            @Override
            public void onError(int code, String msg) {
                helpListMutableLiveData.postValue(null);
            }
        }, current_page));
        return helpListMutableLiveData;
    }

    /**
     * Reuses aboutInfoMutableLiveData, so a failure posted here replaces an earlier successful
     * AboutInfo for every observer of that field.
     */
    public LiveData<AboutInfo> about() {
        addDisposable(api.about(new ApiRequestListener<AboutInfo>() {
            @Override
            public void onSuccess(AboutInfo data) {
                aboutInfoMutableLiveData.postValue(data);
            }

            @Override
            public void onError(int code, String msg) {
                AboutInfo aboutInfo = new AboutInfo();
                aboutInfo.setMessage(msg);
                aboutInfoMutableLiveData.postValue(aboutInfo);
            }
        }));
        return aboutInfoMutableLiveData;
    }

    /**
     * Loads one page of licenses by current_page; as in bangzhu_list, null on the stream means the
     * request failed.
     */
    public LiveData<ListResult<LicenseInfo>> zhengzhao_list(int current_page) {
        MutableLiveData<ListResult<LicenseInfo>> licenseListMutableLiveData = new MutableLiveData<>();
        addDisposable(api.zhengzhao_list(new ApiRequestListener<ListResult<LicenseInfo>>() {
            @Override
            public void onSuccess(ListResult<LicenseInfo> listResult) {
                licenseListMutableLiveData.postValue(listResult);
            }

            @Override
            public void onError(int code, String msg) {
                licenseListMutableLiveData.postValue(null);
            }
        }, current_page));
        return licenseListMutableLiveData;
    }

    /**
     * Loads one license by zid into the shared field; a failure posts null, which replaces any
     * license loaded earlier for all its observers.
     */
    public LiveData<LicenseInfo> zhengzhao_details(String zid) {
        addDisposable(api.zhengzhao_details(new ApiRequestListener<LicenseInfo>() {
            @Override
            public void onSuccess(LicenseInfo licenseInfo) {
                licenseInfoMutableLiveData.postValue(licenseInfo);
            }

            @Override
            public void onError(int code, String msg) {
                licenseInfoMutableLiveData.postValue(null);
            }
        }, zid));
        return licenseInfoMutableLiveData;
    }

    /**
     * Sends the installed version string; observers receive the server's VersionInfo, or null when
     * the request fails.
     */
    public LiveData<VersionInfo> update_version(String version) {
        MutableLiveData<VersionInfo> versionInfoMutableLiveData = new MutableLiveData<>();
        addDisposable(api.update_version(new ApiRequestListener<VersionInfo>() {
            @Override
            public void onSuccess(VersionInfo data) {
                versionInfoMutableLiveData.postValue(data);
            }

            @Override
            public void onError(int code, String msg) {
                VersionInfo versionInfo = new VersionInfo();
                versionInfo.setResultCode(code);
                versionInfo.setMessage(msg);
                // Observers see null here, not the object built above, so its code and message
                // never reach them.
                versionInfoMutableLiveData.postValue(null);
            }
        }, version));
        return versionInfoMutableLiveData;
    }

}
