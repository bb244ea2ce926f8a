package com.belbelio.user;

/**
 * 自动生成，为当前模块配置常量文件。
 */
public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("true");
    public static final String LIBRARY_PACKAGE_NAME = "com.belbelio.user";
    public static final String BUILD_TYPE = "debug";
}
