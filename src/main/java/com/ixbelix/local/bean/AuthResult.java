/*
 * Reads the raw auth map once in the constructor and keeps four strings behind getters. Any value
 * that isn't found stays null.
 */
package com.ixbelix.local.bean;

import android.text.TextUtils;

import java.util.Map;

/**
 * 支付宝授权结果：AuthTask.authV2 返回的 map（resultStatus、result、memo），
 * result 为 key=value&... 形式，其中有 result_code 和 auth_code
 */
public class AuthResult {

    private String resultStatus;
    private String resultCode;
    private String authCode;
    private String memo;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        // A null map leaves every field null.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        memo = rawResult.get("memo");
        String result = rawResult.get("result");
        // Without a result string, only resultStatus and memo are set.
        if (TextUtils.isEmpty(result)) {
            return;
        }
        for (String pair : result.split("&")) {
            // Splitting at the first '=' keeps any later '=' in the value. A pair without '=' is
            // skipped.
            int i = pair.indexOf('=');
            if (i < 0) {
                continue;
            }
            String value = pair.substring(i + 1);
            // 去掉值两边的引号
            if (removeBrackets && value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) {
                // With removeBrackets, auth_code="abc" gives abc. A lone quote character is kept,
                // because the length must exceed 1.
                value = value.substring(1, value.length() - 1);
            }
            String key = pair.substring(0, i);
            // Other keys are ignored, and a key given twice keeps its last value.
            if ("result_code".equals(key)) {
                resultCode = value;
            } else if ("auth_code".equals(key)) {
                authCode = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getMemo() {
        return memo;
    }
}
