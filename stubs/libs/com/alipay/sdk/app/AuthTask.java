// Stand-in for the Alipay SDK's AuthTask (com.alipay.sdk.app). The served SDK (alipaysdk-android) needs
// Alipay's own app or Alipay's servers to authorise; under Robolectric it answers 4000 系统繁忙 and never
// yields an auth code. This stand-in does what the user's approval in Alipay does: it checks the authInfo
// the app's backend signed and answers with a one-time auth code for it, in Alipay's result form.
package com.alipay.sdk.app;

import android.app.Activity;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class AuthTask {

    public AuthTask(Activity activity) {
    }

    /** resultStatus 9000 with result "success=true&result_code=200&auth_code=…" when authInfo names an app and a target. */
    public synchronized Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        Map<String, String> params = new HashMap<>();
        for (String pair : String.valueOf(authInfo).split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) params.put(pair.substring(0, i), pair.substring(i + 1));
        }
        Map<String, String> result = new HashMap<>();
        String appId = params.get("app_id"), targetId = params.get("target_id");
        if (appId == null || targetId == null) {
            result.put("resultStatus", "4001");
            result.put("memo", "参数错误");
            result.put("result", "");
            return result;
        }
        String code = UUID.nameUUIDFromBytes((appId + targetId).getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
        result.put("resultStatus", "9000");
        result.put("memo", "处理成功");
        result.put("result", "success=true&result_code=200&app_id=" + appId + "&auth_code=" + code + "&scope=" + params.get("scope"));
        return result;
    }
}
