/*
 * A single shape for the data object of every BaseDataBean and ListBaseBean answer. Gson fills
 * only the fields a given endpoint sends, and leaves the rest null, 0 or false. The login answer
 * supplies token, the member answer memberFlag, the plan list planId, planName and planPrice, and
 * the help and contact screens read question and contact.
 */
package com.xj.premiere.bean;

import java.io.Serializable;

public class DataBean implements Serializable {
    private String appVersionName;
    private String appDownloadUrl;
    /**
     * LoginActivity acts only on 1 and 0. Any other value, including the default 0 from a missing
     * field, is handled by those two branches alone.
     */
    private int memberFlag;
    private String token;
    private boolean paySwitch;
    private String contact;
    private String question;
    private String planId;
    private String planName;
    /**
     * Kept as text and shown after a ¥ sign as it arrives, with no rounding or number formatting.
     */
    private String planPrice;
    private String phone;

    public String getAppVersionName() {
        return appVersionName;
    }

    public String getAppDownloadUrl() {
        return appDownloadUrl;
    }

    public int getMemberFlag() {
        return memberFlag;
    }

    public String getToken() {
        return token;
    }

    public boolean isPaySwitch() {
        return paySwitch;
    }

    public String getContact() {
        return contact;
    }

    public String getQuestion() {
        return question;
    }

    public String getPlanId() {
        return planId;
    }

    public String getPlanName() {
        return planName;
    }

    public String getPlanPrice() {
        return planPrice;
    }

    public String getPhone() {
        return phone;
    }
}
