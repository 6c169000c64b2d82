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

    public void setComplaintTitle(String complaintTitle) {
        this.complaintTitle = complaintTitle;
    }

    public String getComplaintContent() {
        return complaintContent;
    }

    public void setComplaintContent(String complaintContent) {
        this.complaintContent = complaintContent;
    }

    public String getFreezeHint() {
        return freezeHint;
    }

    public void setFreezeHint(String freezeHint) {
        this.freezeHint = freezeHint;
    }
}
