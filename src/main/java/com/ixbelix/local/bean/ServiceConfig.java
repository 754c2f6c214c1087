/*
 * Defines the RELEASE and DEBUG presets and works out which server URLs and tags the app uses. A
 * static initializer uses reflection to collect every static field whose declared type is exactly
 * ServiceConfig into SERVICE_CONFIGS, sorted by order, so RELEASE (1) comes before DEBUG (2).
 * getCurrentServiceConfig starts from the default preset. It then overlays either values stored
 * through SPUtils, when the save flag is set, or the public static fields. Only the static-field
 * result is cached, and reset() clears it.
 */
package com.ixbelix.local.bean;

import android.text.TextUtils;

import com.ixbelix.local.ui.utils.SPUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 服务配置
 */
public class ServiceConfig {

    private static final List<ServiceConfig> SERVICE_CONFIGS = new ArrayList<>();

    //new ServiceConfig的第四个参数为推送Tag：pro：正式版，dev：测试版
    public static final ServiceConfig RELEASE = new ServiceConfig(1, "正式", "release", "pro", "http://api.service.example/", "http://api.service.example/");
    public static final ServiceConfig DEBUG = new ServiceConfig(2, "测试", "debug", "dev", "http://api.service.example/", "http://api.service.example/");


    //通过反射收集所有ServiceConfig类型的静态字段，并按order排序
    static {
        // Static initializers run in source order, so the presets must stay above this block or
        // field.get would return null for them. The exact type check skips SERVICE_CONFIGS and
        // CURRENT_SERVICE_CONFIG, whose declared types differ.
        for (Field field : ServiceConfig.class.getDeclaredFields()) {
            if (field.getType() == ServiceConfig.class) {
                try {
                    SERVICE_CONFIGS.add((ServiceConfig) field.get(null));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // With orders 1 and 2 the subtraction gives -1, so RELEASE sorts first.
        Collections.sort(SERVICE_CONFIGS, (ServiceConfig o1, ServiceConfig o2) -> o1.order - o2.order);
    }

    //动态配置
    public static String TOTAL_SERVICE_TAG;
    public static String API_SERVICE_TAG;
    public static String H5_SERVICE_TAG;
    public static String H5;
    public static String API;

    private static CurrentServiceConfig CURRENT_SERVICE_CONFIG;

    /**
     * The next getCurrentServiceConfig call rereads the static fields. Without a reset, later
     * changes to API, H5 or the tags are not seen once a config is cached.
     */
    public static void reset() {
        CURRENT_SERVICE_CONFIG = null;
    }


    public static CurrentServiceConfig getCurrentServiceConfig() {
        if (CURRENT_SERVICE_CONFIG == null) {
            SPUtils spUtils = SPUtils.INSTANCE;
            boolean saveLoca = spUtils.getBoolean(SpConstants.SP_KEY_SAVE_LOCA, false);
            ServiceConfig defaultServiceConfig = getDefaultServiceConfig();
            // This branch builds a new object on every call and never caches it, so stored edits
            // show up at once. Missing tag keys default to an empty string, not the preset's
            // serviceTag.
            if (saveLoca) {//直接拿存储的配置
                CurrentServiceConfig config = new CurrentServiceConfig();
                // pushTag always comes from the default preset in both branches; SP_KEY_PUSH_TAG
                // is not read here.
                config.pushTag = defaultServiceConfig.pushTag;
                config.apiUrl = spUtils.getString(SpConstants.SP_KEY_API, defaultServiceConfig.apiUrl);
                config.h5Url = spUtils.getString(SpConstants.SP_KEY_H5, defaultServiceConfig.h5Url);
                config.totalServiceTag = spUtils.getString(SpConstants.SP_KEY_TOTAL_SERVICE_TAG, "");
                config.apiServiceTag = spUtils.getString(SpConstants.SP_KEY_API_SERVICE_TAG, "");
                config.h5ServiceTag = spUtils.getString(SpConstants.SP_KEY_H5_SERVICE_TAG, "");
                return config;
            } else {//使用动态配置，未设置时取默认配置
                CurrentServiceConfig config = new CurrentServiceConfig();
                config.pushTag = defaultServiceConfig.pushTag;
                // Only null triggers the fallback; an empty string set on API or H5 is used as it
                // is.
                config.apiUrl = API == null ? defaultServiceConfig.apiUrl : API;
                config.h5Url = H5 == null ? defaultServiceConfig.h5Url : H5;
                // The three tags fall back to the preset's serviceTag, which is "release" when
                // RELEASE is the default.
                config.totalServiceTag = TOTAL_SERVICE_TAG == null ? defaultServiceConfig.serviceTag : TOTAL_SERVICE_TAG;
                config.apiServiceTag = API_SERVICE_TAG == null ? defaultServiceConfig.serviceTag : API_SERVICE_TAG;
                config.h5ServiceTag = H5_SERVICE_TAG == null ? defaultServiceConfig.serviceTag : H5_SERVICE_TAG;
                CURRENT_SERVICE_CONFIG = config;
            }
        }
        return CURRENT_SERVICE_CONFIG;
    }

    /**
     * Picks the last preset whose serviceTag is "release", or DEBUG when none matches. With the
     * two presets shown it returns RELEASE.
     */
    private static ServiceConfig getDefaultServiceConfig() {
        ServiceConfig config = null;
        for (ServiceConfig serviceConfig : SERVICE_CONFIGS) {
            if (serviceConfig.serviceTag.equals("release")) {
                config = serviceConfig;
            }
        }
        return config == null ? DEBUG : config;
    }

    /**
     * Returns fresh copies in sorted order, so edits to the returned objects, such as setting
     * check, leave the presets untouched.
     */
    public static List<ServiceConfig> getServiceConfigs() {
        List<ServiceConfig> result = new ArrayList<>();
        for (ServiceConfig serviceConfig : SERVICE_CONFIGS) {
            result.add(serviceConfig.copy());
        }
        return result;
    }

    //****************************对象区***************************************************
    private int order;
    public String serviceName;
    public String serviceTag;
    public String pushTag;
    public String h5Url;
    public String apiUrl;
    public boolean check;

    public ServiceConfig() {
    }

    public ServiceConfig(int order, String serviceName, String serviceTag, String pushTag, String h5Url, String apiUrl) {
        this.order = order;
        this.serviceName = serviceName;
        this.serviceTag = serviceTag;
        this.pushTag = pushTag;
        this.h5Url = h5Url;
        this.apiUrl = apiUrl;
    }

    /**
     * True when either URL is null or empty; the name and tags are not checked.
     */
    public boolean isEmpty() {
        return TextUtils.isEmpty(h5Url) || TextUtils.isEmpty(apiUrl);
    }

    /**
     * check is not passed on, so every copy starts with check false.
     */
    public ServiceConfig copy() {
        return new ServiceConfig(order, serviceName, serviceTag, pushTag, h5Url, apiUrl);
    }
}
