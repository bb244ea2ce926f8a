/*
 * A read-only system notice: a title, a short excerpt, its publish time as a string, and a url.
 */
package com.dalbenix.base.model.user;

public class SystemMessageInfo {
    private String title;
    private String excerpt;
    private String published_time;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getExcerpt() {
        return excerpt;
    }

    public String getPublished_time() {
        return published_time;
    }

    public String getUrl() {
        return url;
    }
}
