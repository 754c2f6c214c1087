package com.ixbelix.local.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 文件描述：页面跳转注解
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface Router {

    // Runtime retention lets these values be read by reflection from annotated classes.
    String scheme() default "";
    String host() default "";
    String path() default "";
    String uri() default "";

}
