/*
 * Hashes a string with MD5 and returns the digest as 32 lowercase hex characters, or an empty
 * string for null or empty input or when MD5 is unavailable.
 */
package com.ixbelix.local.api.core;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {

    /**
     * @param input 输入字符串
     * @return 返回32位MD5摘要
     * @Description 获取字符串MD5加密后的摘要
     */
    public static String md5(String input) {
        if (TextUtils.isEmpty(input))
            return "";
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset, so non-ASCII input is hashed in that
            // encoding.
            byte[] bs = md5.digest(input.getBytes());
            String hexString = "";
            for (byte b : bs) {
                int temp = b & 0xFF;
                String str = Integer.toHexString(temp);
                if (str.length() == 1)
                    str = "0" + str;
                hexString += str;
            }
            return hexString;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

}
