/*
 * Carries the login result that QSplashActivity passes to AppDataManager.setLoginResponse; freeze
 * defaults to false and the two objects to null until filled.
 */
package com.miriria.base_self_innovate.model;

import com.miriria.base_self_innovate.model.vo.UserVo;

/**
 * Server answer to a login: the signed-in user, whether the account is frozen, and feature switches.
 */
public class LoginResponse {
    public UserVo userVo;
    public boolean freeze;
    public SwitchVo switchVo;

    public UserVo getUserVo() {
        return userVo;
    }

    public boolean isFreeze() {
        return freeze;
    }

    public SwitchVo getSwitchVo() {
        return switchVo;
    }
}
