// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk). No splash or native express ad is ever
// filled (onError "no ad"), so the app goes on without one. A reward video loads at once and, when shown,
// reports onAdShow and onVideoComplete, then does the ad network's part of the reward: off the main thread
// it calls the app backend's reward callback
//   GET {apiUrl}api/open/integral/reward/callback?user_id=&trans_id=&reward_amount=1&reward_name=&extra=
// (apiUrl from the app's own server setting, ServiceConfig); when the server answers {"isValid": true} it
// reports onRewardVerify, onRewardArrived and onAdClose, otherwise (no answer, an HTTP error or isValid
// false) onVideoError and onAdClose. Callbacks arrive on the main thread.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.ixbelix.local.bean.ServiceConfig;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.UUID;

public class TTAdManager {

    /** The error code of an empty fill. */
    private static final int NO_AD = 20001;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative() {
            @Override
            public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
                MAIN.post(() -> {
                    RewardVideoAd ad = new RewardVideoAd(adSlot);
                    listener.onRewardVideoAdLoad(ad);
                    listener.onRewardVideoCached();
                    listener.onRewardVideoCached(ad);
                });
            }

            @Override
            public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
                MAIN.post(() -> listener.onError(NO_AD, "no ad"));
            }

            @Override
            public void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeout) {
                MAIN.post(() -> listener.onError(NO_AD, "no ad"));
            }
        };
    }

    private static final class RewardVideoAd implements TTRewardVideoAd {
        private final AdSlot adSlot;
        private RewardAdInteractionListener listener;

        RewardVideoAd(AdSlot adSlot) {
            this.adSlot = adSlot;
        }

        @Override
        public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void showRewardVideoAd(Activity activity, TTAdConstant.RitScenes ritScenes, String scenes) {
            MAIN.post(() -> {
                listener.onAdShow();
                listener.onVideoComplete();
                new Thread(() -> {
                    boolean rewarded = rewardCallback(scenes);
                    MAIN.post(() -> {
                        if (rewarded) {
                            listener.onRewardVerify(true, 1, scenes, 0, "");
                            listener.onRewardArrived(true, 0, new Bundle());
                        } else {
                            listener.onVideoError();
                        }
                        listener.onAdClose();
                    });
                }).start();
            });
        }

        private boolean rewardCallback(String rewardName) {
            try {
                String url = ServiceConfig.getCurrentServiceConfig().apiUrl + "api/open/integral/reward/callback"
                        + "?user_id=" + encode(adSlot.getUserID())
                        + "&trans_id=" + UUID.randomUUID().toString().replace("-", "")
                        + "&reward_amount=1"
                        + "&reward_name=" + encode(rewardName)
                        + "&extra=" + encode(adSlot.getMediaExtra());
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = connection.getInputStream()) {
                    // The app server answers {"isValid": true} when it credited the reward.
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    for (int n; (n = in.read(buffer)) > 0; ) body.write(buffer, 0, n);
                    return JSON.parseObject(body.toString("UTF-8")).getBooleanValue("isValid");
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                return false;
            }
        }

        private static String encode(String value) throws Exception {
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        }
    }
}
