/*
 * Adds the user's account fields on top of ApiMsg. Type, mobile and password can be changed in
 * place; every other field is read-only.
 */
package com.dalbenix.base.model.user;

import com.dalbenix.base.model.base.ApiMsg;

/**
 * The logged-in driver. It is kept in BaseApplication and stored as JSON under sp_user_info.
 */
public class UserInfo extends ApiMsg {
    private String user_id;
    private int user_type;
    private String user_mobile;
    private String login_pwd;
    private String company_name;
    private String logo;
    private int siji_type; //司机类型
    private int is_rest; //0-接单中 1-休息中

    public String getUser_id() {
        return user_id;
    }

    public int getUser_type() {
        return user_type;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }

    public String getUser_mobile() {
        return user_mobile;
    }

    public void setUser_mobile(String user_mobile) {
        this.user_mobile = user_mobile;
    }

    public String getLogin_pwd() {
        return login_pwd;
    }

    /**
     * Only changes this object. The stored JSON copy keeps the old value until the object is
     * written again.
     */
    public void setLogin_pwd(String login_pwd) {
        this.login_pwd = login_pwd;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getLogo() {
        return logo;
    }

    public int getSiji_type() {
        return siji_type;
    }

    /**
     * Returns the raw int; per the field's comment 0 and 1 are the two states, and nothing here
     * checks the range.
     */
    public int getIs_rest() {
        return is_rest;
    }
}
