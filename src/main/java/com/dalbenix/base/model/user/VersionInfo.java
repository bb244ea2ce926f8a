/*
 * An API reply carrying a version string and the url of its file, both read-only.
 */
package com.dalbenix.base.model.user;

import com.dalbenix.base.model.base.ApiMsg;

public class VersionInfo extends ApiMsg {
    private String version;
    private String file_url;

    public String getVersion() {
        return version;
    }

    public String getFile_url() {
        return file_url;
    }
}
