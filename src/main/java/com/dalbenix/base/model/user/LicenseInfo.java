/*
 * A read-only record of three strings, zid, title and image, exposed through getters with no
 * setters.
 */
package com.dalbenix.base.model.user;

public class LicenseInfo {
    private String zid;
    private String title;
    private String image;

    public String getZid() {
        return zid;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }
}
