/*
 * The same user and freeze pair as LoginResponse, without the feature switches.
 */
package com.miriria.base_self_innovate.model.vo;

/**
 * Server answer to a user detail request.
 */
public class UserDetailResponse {
    public UserVo userVo;
    public boolean freeze;

    public UserVo getUserVo() {
        return userVo;
    }

    public boolean isFreeze() {
        return freeze;
    }
}
