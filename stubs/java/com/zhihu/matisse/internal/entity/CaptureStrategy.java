package com.zhihu.matisse.internal.entity;

/**
 * Stand-in for the Matisse library's CaptureStrategy: where the camera writes a photo, in the
 * public Pictures folder or the app's own one, shared through the FileProvider of the authority.
 */
public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
