package com.ixbelix.local.api.core;

/**
 * Data is received as raw String text, which the adapter then parses with Moshi.
 */
public class WrapResultBean extends WrapResultTBean<String> {
    // tData 使用 String 接收
}
