/*
 * Holds one decoded server reply; NetWorkCallBack.finish sends it to onSuccess when code is 0 and
 * to onFail otherwise.
 */
package com.miriria.base_self_innovate.base_network;

import com.google.gson.JsonElement;

/**
 * One server reply: {"code", "msg", "data"}. code 0 means success.
 */
public class NetWordResult {
    public int code;
    public String msg;
    public JsonElement data;

    public NetWordResult() {
    }

    /**
     * Builds a reply without data, so getData returns null for it.
     */
    public NetWordResult(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    /**
     * The data member as JSON text, or null when the reply has none.
     */
    public String getData() {
        return data == null ? null : data.toString();
    }
}
