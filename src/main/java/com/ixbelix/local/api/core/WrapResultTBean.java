/*
 * Holds a result in public fields that are set directly. Success means the same 200 as ResultBean,
 * but getErrorMsg returns errorMsg unchanged, so it can be null.
 */
package com.ixbelix.local.api.core;

import com.ixbelix.local.api.core.base.IResult;

/**
 * 统一结果模型，data 以 T 接收
 */
public class WrapResultTBean<T> implements IResult<T> {
    public int code;
    public String errorMsg;
    public T data;

    @Override
    public boolean isOk() {
        return code == ResultBean.CODE_OK;
    }

    @Override
    public String getErrorMsg() {
        return errorMsg;
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public T getTData() {
        return data;
    }
}
