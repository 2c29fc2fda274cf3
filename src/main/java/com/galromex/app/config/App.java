package com.galromex.app.config;

import com.alibaba.android.arouter.launcher.ARouter;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import com.app.corelib.base.BasicApplication;
import com.club.study.hr.R;
import com.galromex.app.bean.AppConfigBean;
import com.galromex.app.bean.UserInfoBean;

import java.util.ArrayList;

import app.common.ApiService;
import app.common.StorageKeys;
import app.net.NetWorkManager;
import app.util.common.AppLogger;
import app.util.common.MmkvStore;

/**
 * The application: network set-up, the signed-in user's token and the session state the screens
 * share (user info, app config, city, job ids kept while signed out).
 */
public class App extends BasicApplication {

    /** Width argument of one thumbnail URL (HomeJobFragment). */
    public static int thumbnailWidth;

    /** Request header that carries the user token. */
    public static final String TOKEN_HEADER = "x-token";

    private String baseUrl;
    private ApiService appRequest;
    private UserInfoBean userInfo;
    private AppConfigBean appConfig;
    private String city = "北京";
    private final ArrayList<String> searchHistory = new ArrayList<>();

    public static App getInstance() {
        return (App) BasicApplication.Companion.getInstance();
    }

    @Override
    public boolean isDebugMode() {
        return (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    @Override
    public void initTools() {
        AppLogger.DEBUG = isDebugMode();
        ARouter.init(this);
    }

    /** Restores the token saved by setUserToken; runs after MMKV is initialised. */
    @Override
    public void onAfterInit() {
        String token = MmkvStore.INSTANCE.getString(StorageKeys.userToken);
        if (!TextUtils.isEmpty(token)) {
            setUserToken(token);
        }
    }

    /** Server answered -21: the session is over. */
    @Override
    public void onSessionExpired() {
        setUserToken("");
        userInfo = null;
    }

    /**
     * Builds Retrofit on the base URL: the one given to setBaseUrl, else the string resource
     * api_base_url.
     */
    public void initNetwork() {
        if (TextUtils.isEmpty(baseUrl)) {
            baseUrl = getString(R.string.api_base_url);
        }
        NetWorkManager.getInstance().init(this, baseUrl);
        appRequest = NetWorkManager.getInstance().getRetrofit().create(ApiService.class);
    }

    public void setBaseUrl(String url) {
        baseUrl = url;
        initNetwork();
    }

    public ApiService getAppRequest() {
        if (appRequest == null) {
            initNetwork();
        }
        return appRequest;
    }

    /** Saves the token, uses it as the user id and sends it as the x-token header; "" signs out. */
    public void setUserToken(String token) {
        MmkvStore.INSTANCE.putValue(StorageKeys.userToken, token);
        setUserId(token);
        if (TextUtils.isEmpty(token)) {
            NetWorkManager.getInstance().removeHeader(TOKEN_HEADER);
        } else {
            NetWorkManager.getInstance().addHeader(TOKEN_HEADER, token);
        }
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public AppConfigBean getAppConfig() {
        return appConfig;
    }

    public void setAppConfig(AppConfigBean appConfig) {
        this.appConfig = appConfig;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public ArrayList<String> getSearchHistory() {
        return searchHistory;
    }
}
