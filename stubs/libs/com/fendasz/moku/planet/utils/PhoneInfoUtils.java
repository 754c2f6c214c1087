// Stand-in for the Moku task-wall SDK (com.fendasz.moku.planet): the device id, from ANDROID_ID (or, where
// the system gives none, a random id kept in the app's SharedPreferences).
package com.fendasz.moku.planet.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.util.UUID;

public class PhoneInfoUtils {

    private static final PhoneInfoUtils INSTANCE = new PhoneInfoUtils();

    public static PhoneInfoUtils getInstance() {
        return INSTANCE;
    }

    public String getDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId != null && !androidId.isEmpty()) return androidId;
        SharedPreferences preferences = context.getSharedPreferences("moku_planet", Context.MODE_PRIVATE);
        String id = preferences.getString("device_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            preferences.edit().putString("device_id", id).apply();
        }
        return id;
    }

    /** Phones give no IMEI to apps; the device id stands in for it. */
    public String getImei1(Context context) {
        return getDeviceId(context);
    }
}
