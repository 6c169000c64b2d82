/*
 * Both slots start null and stay null until their setters run, so callers such as
 * NetWorkRequest.cancellation need a login stored first; setting a new value simply replaces the
 * old one.
 */
package lib.core.base.util;

import com.miriria.base_self_innovate.model.ConfigResponse;
import com.miriria.base_self_innovate.model.LoginResponse;

/**
 * Holds, in memory, the signed-in user's login answer and the server config for the whole app.
 */
public class AppDataManager {

    private static LoginResponse loginResponse;
    private static ConfigResponse configResponse;

    public static LoginResponse getLoginData() {
        return loginResponse;
    }

    public static void setLoginResponse(LoginResponse response) {
        loginResponse = response;
    }

    public static ConfigResponse getInitData() {
        return configResponse;
    }

    public static void setInitData(ConfigResponse response) {
        configResponse = response;
    }
}
