/*
 * One switch, hasVipEntrance, false unless set; read through isHasVipEntrance.
 */
package com.miriria.base_self_innovate.model;

/**
 * Feature switches sent with the login answer.
 */
public class SwitchVo {
    public boolean hasVipEntrance;

    public boolean isHasVipEntrance() {
        return hasVipEntrance;
    }
}
