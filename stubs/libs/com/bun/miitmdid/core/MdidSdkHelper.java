// Stand-in for the MSA OAID SDK (com.bun.miitmdid): InitSdk returns 0 (ok) and hands the listener this
// device's ids, each a random UUID made once and kept in the app's SharedPreferences.
package com.bun.miitmdid.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

import java.util.UUID;

public class MdidSdkHelper {

    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences("msa_mdid", Context.MODE_PRIVATE);
        String oaid = id(preferences, "oaid");
        String vaid = id(preferences, "vaid");
        String aaid = id(preferences, "aaid");
        if (isLogOn) Log.i("MdidSdkHelper", "oaid=" + oaid);
        listener.onSupport(new IdSupplier() {
            @Override
            public boolean isSupported() {
                return true;
            }

            @Override
            public String getOAID() {
                return oaid;
            }

            @Override
            public String getVAID() {
                return vaid;
            }

            @Override
            public String getAAID() {
                return aaid;
            }
        });
        return 0;
    }

    private static String id(SharedPreferences preferences, String key) {
        String id = preferences.getString(key, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString(key, id).apply();
        }
        return id;
    }
}
