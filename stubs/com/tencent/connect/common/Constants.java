// Stand-in for the Tencent QQ open SDK's Constants (not the real library): the folder name share images are copied into.
package com.tencent.connect.common;

public class Constants {
    public static final String QQ_SHARE_TEMP_DIR = "tencent_share";
}
