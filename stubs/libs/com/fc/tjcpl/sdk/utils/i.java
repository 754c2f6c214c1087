// Stand-in for the TJ task-wall SDK (com.fc.tjcpl.sdk): the holder of the user id (c) that TJSDK.show uses.
package com.fc.tjcpl.sdk.utils;

public class i {
    public static String c;
}
