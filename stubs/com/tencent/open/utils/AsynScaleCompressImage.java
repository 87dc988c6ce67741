// Stand-in for the Tencent QQ open SDK's AsynScaleCompressImage (not the real library): checks a local share image on a worker thread and hands its path back on the handler's thread.
package com.tencent.open.utils;

import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class AsynScaleCompressImage {

    /** Passes the worker's answer to the callback: what 0 with the path in obj, otherwise the failure code. */
    public static class CompressHandler extends Handler {
        private final AsynLoadImgBack callback;

        public CompressHandler(Looper looper, AsynLoadImgBack callback) {
            super(looper);
            this.callback = callback;
        }

        @Override
        public void handleMessage(Message msg) {
            callback.saved(msg.what, msg.what == 0 ? (String) msg.obj : null);
        }
    }

    /** Accepts the file when it decodes as an image; the stand-in shares it at its own size. */
    public static class CompressTask implements Runnable {
        private final String path;
        private final Handler handler;

        public CompressTask(String path, Handler handler) {
            this.path = path;
            this.handler = handler;
        }

        @Override
        public void run() {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, bounds);
            boolean image = bounds.outWidth > 0 && bounds.outHeight > 0;
            handler.sendMessage(handler.obtainMessage(image ? 0 : 2, image ? path : null));
        }
    }
}
