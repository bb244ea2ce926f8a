/*
 * A help entry: a title and the url of its page.
 */
package com.dalbenix.base.model.user;

public class HelpInfo {
    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
