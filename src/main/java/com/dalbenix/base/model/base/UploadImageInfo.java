package com.dalbenix.base.model.base;

/**
 * One uploaded image as upload_image returns it; lists of these go back to the server as JSON.
 */
public class UploadImageInfo extends ApiMsg {
    private String url;

    public String getUrl() {
        return url;
    }
}
