// Stand-in for the Tencent QQ open SDK's AsynLoadImgBack (not the real library): told when a share image is ready: code 0 with its local path, 1 when there is no image, any other code on failure.
package com.tencent.open.utils;

public interface AsynLoadImgBack {
    void saved(int code, String path);
}
