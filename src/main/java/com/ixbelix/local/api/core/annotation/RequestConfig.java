/*
 * Marks a service method with settings that CoreCallAdapterFactory reads at runtime: retry count,
 * retry interval and its unit, whether failed result codes become errors, and which IResult
 * wrapper to parse the body as and unwrap.
 */
package com.ixbelix.local.api.core.annotation;

import com.ixbelix.local.api.core.base.IResult;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.concurrent.TimeUnit;

/**
 * @description 配置请求参数
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface RequestConfig {

	/**
	 * These constants also serve as CoreCallBuilder's defaults for methods without this
	 * annotation.
	 */
	int DEFAULT_RETRY_COUNT		= 1;
	int DEFAULT_RETRY_INTERVAL	= 0;

	/**
	 * 重试次数
	 */
	int retryCount() default DEFAULT_RETRY_COUNT;

	/**
	 * 是否检查结果状态，默认true，结果不成功时失败
	 */
	boolean checkResultCode() default true;

	/**
	 * 重试间隔
	 */
	int retryInterval() default DEFAULT_RETRY_INTERVAL;

	/**
	 * 重试间隔 的 单位
	 */
	TimeUnit unit() default TimeUnit.MILLISECONDS;

	/**
	 * 返回值是否需要 获取 data字段 的值（内联解包需要， 请设置为true）
	 */
	boolean resultGetData() default true;

	// 结果模板
	Class<? extends IResult> resultClz() default IResult.class;
}
