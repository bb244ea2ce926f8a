/*
 * Runs once per process at startup: it stores itself as the static instance, captures the smallest
 * screen width in dp and the animator duration scale setting, and plants a debug Timber tree in
 * debug builds. It then initialises JPush and saves the registration ID. The other fields hold
 * user and client-type state that is read and changed through the getters and setters.
 */
package com.dalbenix.base.ui.base;

import android.app.Application;
import android.content.res.Configuration;
import android.provider.Settings;

import cn.jpush.android.api.JPushInterface;

import com.dalbenix.base.BuildConfig;
import com.dalbenix.base.Constants;
import com.dalbenix.base.model.user.UserInfo;
import com.dalbenix.base.utils.SpUtil;

import timber.log.Timber;

public class BaseApplication extends Application {
    private static BaseApplication instance;
    private UserInfo userInfo;
    private int smallestScreenWidth;
    private String animatorDurationScale;
    private int clientType;
    private String registrationID;

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this line has run.
        instance = this;
        Configuration configuration = getResources().getConfiguration();
        smallestScreenWidth = configuration.smallestScreenWidthDp;
        // Kept as the raw setting string, which is null when the setting has never been written.
        animatorDurationScale = Settings.Global.getString(getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE);
        if (BuildConfig.DEBUG) {
            Timber.plant(new Timber.DebugTree());
        }
        // Init JPush
        clientType = Constants.TYPE_TRANSPORTATION_DRIVER;
        JPushInterface.setDebugMode(BuildConfig.DEBUG);
        JPushInterface.init(this);
        // Read once here and stored under SP_REGISTRATION_ID; setRegistrationID later changes only
        // this field, not the stored copy.
        registrationID = JPushInterface.getRegistrationID(this);
        SpUtil.get(Constants.SP_REGISTRATION_ID).putString(Constants.SP_REGISTRATION_ID, registrationID);
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public int getSmallestScreenWidth() {
        return smallestScreenWidth;
    }

    public String getAnimatorDurationScale() {
        return animatorDurationScale;
    }

    /**
     * The setter only assigns the field, so userInfo is null until it is first set.
     */
    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public int getClientType() {
        return clientType;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    public String getRegistrationID() {
        return registrationID;
    }

    public void setRegistrationID(String registrationID) {
        this.registrationID = registrationID;
    }
}
