/*
 * Four read-only strings (company name, content, hotline, website), plus the result code and
 * message inherited from ApiMsg.
 */
package com.dalbenix.base.model.user;

import com.dalbenix.base.model.base.ApiMsg;

public class AboutInfo extends ApiMsg {
    private String company_name;
    private String content;
    private String hotline;
    private String website;

    public String getCompany_name() {
        return company_name;
    }

    public String getContent() {
        return content;
    }

    public String getHotline() {
        return hotline;
    }

    public String getWebsite() {
        return website;
    }
}
