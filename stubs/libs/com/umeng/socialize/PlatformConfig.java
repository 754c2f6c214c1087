// Stand-in for UMeng share (com.umeng.socialize): the platform keys the app sets, kept as given.
package com.umeng.socialize;

public class PlatformConfig {

    public static String weixinAppId;
    public static String weixinAppSecret;
    public static String wxFileProvider;

    public static void setWeixin(String appId, String appSecret) {
        weixinAppId = appId;
        weixinAppSecret = appSecret;
    }

    public static void setWXFileProvider(String fileProvider) {
        wxFileProvider = fileProvider;
    }
}
