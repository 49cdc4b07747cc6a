/*
 * Keeps one shared controller, built once at class load, whose userAgree flag starts false;
 * setUserAgree changes it and returns that instance for chaining.
 */
package com.alvotec.happyvalley;

import com.kwad.sdk.api.KsCustomController;

/**
 * 用户数据获取控制：记录用户是否同意，交给轻视频SDK
 */
public class UserDataObtainController extends KsCustomController {
    private static final UserDataObtainController INSTANCE = new UserDataObtainController();
    private boolean userAgree = false;

    public static UserDataObtainController getInstance() {
        return INSTANCE;
    }

    public UserDataObtainController setUserAgree(boolean userAgree) {
        this.userAgree = userAgree;
        return this;
    }
}
