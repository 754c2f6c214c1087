// Stand-in for VasDolly's channel reader (com.tencent.vasdolly.helper): the channel is the zip comment of
// the installed APK (applicationInfo.sourceDir), written there by the packaging step; null when there is none.
package com.tencent.vasdolly.helper;

import android.content.Context;

import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;

public class ChannelReaderUtil {

    public static String getChannel(Context context) {
        try (RandomAccessFile apk = new RandomAccessFile(context.getApplicationInfo().sourceDir, "r")) {
            // The end-of-central-directory record (22 bytes, signature PK\5\6) ends the file, followed only by
            // the comment, at most 65535 bytes.
            long length = apk.length();
            for (long at = length - 22; at >= Math.max(0, length - 22 - 0xFFFF); at--) {
                apk.seek(at);
                if (Integer.reverseBytes(apk.readInt()) != 0x06054b50) continue;
                apk.seek(at + 20);
                int commentLength = Short.reverseBytes(apk.readShort()) & 0xFFFF;
                if (at + 22 + commentLength != length) continue;
                byte[] comment = new byte[commentLength];
                apk.readFully(comment);
                String channel = new String(comment, StandardCharsets.UTF_8).trim();
                return channel.isEmpty() ? null : channel;
            }
        } catch (Exception ignored) {
        }
        return null;
    }
}
