package app.common.image;

import android.app.ProgressDialog;

/**
 * The progress dialog shown while a picture is being saved, and the text of the last save result.
 */
public class ImageSaveState {
    public static ProgressDialog progressDialog;
    public static String message;
}
