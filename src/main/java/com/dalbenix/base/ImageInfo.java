package com.dalbenix.base;

import android.net.Uri;

import java.io.File;

/**
 * One cell of an image grid. type says where the picture comes from (Constants.TYPE_IMAGE_*):
 * a url, a local file, a content uri, or resourceId for the add tile. upload marks a picture
 * still to be uploaded, edit shows its delete mark.
 */
public class ImageInfo {
    private int type;
    private int resourceId;
    private File file;
    private Uri uri;
    private String url;
    private boolean upload;
    private boolean edit;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUpload(boolean upload) {
        this.upload = upload;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }
}
