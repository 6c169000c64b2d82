/*
 * Wraps the ConfigVo that QSplashActivity hands to AppDataManager.setInitData.
 */
package com.miriria.base_self_innovate.model;

/**
 * Server answer to the config request.
 */
public class ConfigResponse {
    public ConfigVo configVo;

    public ConfigVo getConfigVo() {
        return configVo;
    }
}
