package com.ixbelix.local.api.core.base;

/**
 * 网络结果接口定义
 *
 */
public interface IResult<T> {
    /** 判断接口请求结果 */
    boolean isOk();

    /** 获取接口信息 */
    String getErrorMsg();

    /** 获取接口状态码 */
    int getCode();

    /** 获取data里面的数据 */
    T getTData();
}
