/*
 * Plain holder of three server-set texts, read through getters; each stays null until something
 * assigns it.
 */
package com.miriria.base_self_innovate.model;

/**
 * Texts the server configures: the complaint dialog and the frozen-account hint.
 */
public class ConfigVo {
    public String complaintTitle;
    public String complaintContent;
    public String freezeHint;

    public String getComplaintTitle() {
        return complaintTitle;
    }

    public String getComplaintContent() {
        return complaintContent;
    }

    public String getFreezeHint() {
        return freezeHint;
    }
}
