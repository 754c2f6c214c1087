/*
 * Key names for values kept through SPUtils. ServiceConfig reads the save flag, the URL keys and
 * the service-tag keys. Two order-type values sit alongside them.
 */
package com.ixbelix.local.bean;

/**
 * sp存储的key
 */
public class SpConstants {

    /**
     * When this boolean is stored as true, getCurrentServiceConfig takes URLs and tags from
     * storage instead of from the static fields.
     */
    public static final String SP_KEY_SAVE_LOCA = "sp_key_save_loca";
    public static final String SP_KEY_H5 = "sp_key_h5";
    public static final String SP_KEY_API = "sp_key_api";
    public static final String SP_KEY_SECRET = "sp_key_secret";
    public static final String SP_KEY_PUSH_TAG = "sp_key_push_tag";
    public static final String SP_KEY_TOTAL_SERVICE_TAG = "sp_key_total_service_tag";
    public static final String SP_KEY_API_SERVICE_TAG = "sp_key_api_service_tag";
    public static final String SP_KEY_H5_SERVICE_TAG = "sp_key_h5_service_tag";
    public static final String SP_KEY_DK_COUNT = "sp_key_dk_count";
    public static final String SP_KEY_DK_SHOW = "sp_key_dk_show";

    public static final String TT_ORDER_TYPE_SIGN = "sign";//签到订单
    public static final String TT_ORDER_TYPE_TASK = "task";//任务订单
}
