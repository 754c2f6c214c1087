/*
 * Holds a city entry's name, read and written through its accessors.
 */
package com.ixbelix.local.ui.bean.picker;

/**
 * 城市选择数据的公共字段
 */
public class BaseCityBean {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
