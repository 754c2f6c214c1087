/*
 * Extends ServiceConfig with the three service tags filled in by getCurrentServiceConfig.
 */
package com.ixbelix.local.bean;

/**
 * 当前服务的配置
 */
public class CurrentServiceConfig extends ServiceConfig {

    public String totalServiceTag;
    public String apiServiceTag;
    public String h5ServiceTag;
}
