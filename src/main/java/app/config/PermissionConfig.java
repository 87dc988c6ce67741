/*
 * Holds a mutable static requestCode, which is 0 until assigned, and the read and write external
 * storage permissions to request together.
 */
package app.config;

import android.Manifest;

public class PermissionConfig {

    public static int requestCode;

    /**
     * 存储权限
     */
    public static class StoragePermissions {
        /*
         * 需要申请的权限列表
         */
        public static final String[] permissions = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
    }
}
