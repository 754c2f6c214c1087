// Stand-in for UMeng share (com.umeng.socialize) and WeChat sign-in: getPlatformInfo completes with a profile
// of this device's WeChat user, openid / unionid being a random id kept in the app's SharedPreferences.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UMShareAPI {

    /** UMAuthListener action of a profile request. */
    private static final int ACTION_GET_PROFILE = 2;
    private final Context context;

    private UMShareAPI(Context context) {
        this.context = context.getApplicationContext();
    }

    public static UMShareAPI get(Context context) {
        return new UMShareAPI(context);
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        SharedPreferences preferences = context.getSharedPreferences("umeng_socialize", Context.MODE_PRIVATE);
        String id = preferences.getString("wx_user_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString("wx_user_id", id).apply();
        }
        Map<String, String> profile = new HashMap<>();
        profile.put("openid", "o" + id);
        profile.put("unionid", "u" + id);
        profile.put("name", "微信用户" + id.substring(0, 4));
        profile.put("iconurl", "");
        profile.put("gender", "");
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            listener.onStart(platform);
            listener.onComplete(platform, ACTION_GET_PROFILE, profile);
        });
    }
}
