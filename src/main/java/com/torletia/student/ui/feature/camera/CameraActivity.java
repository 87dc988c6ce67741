/*
 * Runs a full-screen camera screen that takes pictures for three overlay steps in turn. It crops
 * each picture to the frame drawn on the preview, saves it, uploads it on confirm, and finally
 * passes the saved paths to ChooseHeaderActivity. The preview surface's callbacks drive the
 * camera's life: surfaceCreated opens or reconfigures it, setCameraParams sets orientation and
 * sizes and starts the preview, and surfaceDestroyed releases it. The safeToTakePicture flag arms
 * the shutter only while a preview runs. Confirm restarts the preview and advances mouldposition,
 * which swaps the background and overlays and names each upload; cancel deletes the last picture
 * so the same step can be retaken.
 */
package com.torletia.student.ui.feature.camera;

import app.common.DateUtils;
import app.ui.recorder.OssUploader;
import app.util2.AppUtils;
import app.pref.util.SpUtils;
import app.common.AppLogger;
import app.net.RxBus;
import app.base2.BaseActivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.hardware.Camera;
import android.util.Log;
import android.view.KeyEvent;
import android.view.OrientationEventListener;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.cymaybe.foucsurfaceview.FocusSurfaceView;
import com.torletia.student.R;
import com.torletia.student.app.App;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@Deprecated
public class CameraActivity extends BaseActivity implements SurfaceHolder.Callback, View.OnClickListener {
    /**
     * The open camera, or null before initCamera succeeds and after releaseCamera; onClick,
     * takePicture and setCameraParams check for null before touching it.
     */
    private Camera mCamera;
    private SurfaceHolder mHolder;
    /**
     * Action of the starting intent; onKeyDown compares it with "change", and confirm forwards it
     * to ChooseHeaderActivity.
     */
    private String mAction;
    /**
     * Current overlay step, 1 to 3, starting at 1; confirm moves it forward and getImageFolderName
     * puts it at the end of the upload name.
     */
    private int mouldposition = 1;

    public static final String ORIGIN_PICTURE = "originPic";
    public static final String CROP_PICTURE = "cropPic";

    /**
     * True from the picture callback until confirm or cancel resets it.
     */
    private boolean focus = false;
    /**
     * Starts at 0, matching the front camera that initCamera prefers; change() opens the back
     * camera when it is 0 and the front camera when it is 1, then flips it.
     */
    private int cameraPosition = 0;

    @BindView(R.id.take_bt)
    public Button bt_take;
    @BindView(R.id.preview_sv)
    public FocusSurfaceView previewSFV;
    @BindView(R.id.rl_bg_header)
    public RelativeLayout rl_bg_header;
    @BindView(R.id.rl_lion)
    public RelativeLayout rl_lion;
    @BindView(R.id.rl_kola)
    public RelativeLayout rl_kola;
    @BindView(R.id.rl_horse)
    public RelativeLayout rl_horse;
    @BindView(R.id.bt_cancel)
    public Button bt_cancel;
    @BindView(R.id.bt_confirm)
    public Button bt_confirm;

    @Override
    public int getLayoutId() {
        return R.layout.activity_camera;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        CameraActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Swaps between the front and back cameras by scanning every camera id for the wanted facing,
     * stopping and releasing the current camera, then opening the match and restarting its preview
     * on the same holder. If no camera with that facing exists, the loop ends with the old camera
     * still open and cameraPosition unchanged. mCamera must be non-null before this runs, since it
     * is stopped without a check.
     */
    private void change() {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        int cameraCount = Camera.getNumberOfCameras();

        for (int i = 0; i < cameraCount; i++) {
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraPosition == 1) {
                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    mCamera.stopPreview();
                    mCamera.release();
                    mCamera = null;
                    mCamera = Camera.open(i);
                    try {
                        mCamera.setPreviewDisplay(mHolder);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    mCamera.startPreview();
                    safeToTakePicture = true;
                    cameraPosition = 0;
                    break;
                }
            } else {
                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    mCamera.stopPreview();
                    mCamera.release();
                    mCamera = null;
                    mCamera = Camera.open(i);
                    try {
                        mCamera.setPreviewDisplay(mHolder);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    mCamera.startPreview();
                    safeToTakePicture = true;
                    cameraPosition = 1;
                    break;
                }
            }
        }
    }

    /**
     * Opens the first front-facing camera, or camera 0 when none faces front. For example, with
     * the back camera at id 0 and the front at id 1, id 1 is chosen; with only a back camera, id 0
     * is chosen. Parameters are applied only when the surface already exists; otherwise
     * surfaceCreated calls setCameraParams later, because mCamera is then non-null. Any failure,
     * such as a missing permission, is printed and swallowed, so mCamera may stay null.
     */
    public void initCamera() {
        try {
            int cameraId = 0;
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.getCameraInfo(i, cameraInfo);
                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    cameraId = i;
                    break;
                }
            }
            mCamera = Camera.open(cameraId);
            mCamera.setPreviewDisplay(mHolder);
            if (mHolder.getSurface().isValid()) {
                setCameraParams();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Paths of the saved pictures in the order they were taken; the picture callback appends,
     * cancel removes, and the last confirm step passes the list on.
     */
    private ArrayList<String> imgUrls = new ArrayList<String>();

    /**
     * Compresses the picture at mUrl and uploads it under the name from getImageFolderName.
     * onClick calls it before changing mouldposition, so the name carries the number of the step
     * just confirmed.
     */
    private void uploadHeader() {
        OssUploader uploader = App.themeConfig;
        File file = AppUtils.compressImage(mContext, new File(mUrl));
        uploader.upload(getImageFolderName(), file.getAbsolutePath());
    }

    /**
     * Path of the most recently saved picture; null until the first picture is taken, and confirm
     * and cancel both act on it.
     */
    private String mUrl;

    @Override
    public void initView() {
        // Hides the status bar for the whole window; onWindowFocusChanged adds the system UI flags
        // on top of this.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mAction = getIntent().getAction();
        bt_take.setOnClickListener(this);
        bt_cancel.setOnClickListener(this);
        bt_confirm.setOnClickListener(this);
        rl_lion.setOnClickListener(this);
        previewSFV.setInitialFrameScale(2);
        mHolder = previewSFV.getHolder();
        // Registers this activity for surface events, which is how the camera is opened,
        // configured and released.
        mHolder.addCallback(this);
        mHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        //设置是否可以裁减图片
        previewSFV.setCropEnabled(true);
        // The camera opens once its permissions are held (asked for here when they are not).
        CameraActivityPermissionsDispatcher.initCameraWithCheck(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.take_bt:
                takePicture();
                break;
            case R.id.bt_confirm:
                // Confirm restarts the preview and re-arms the shutter first, so the next step can
                // be photographed while the upload runs.
                focus = false;
                if (mCamera != null) {
                    mCamera.startPreview();
                    safeToTakePicture = true;
                }
                bt_cancel.setVisibility(View.GONE);
                bt_confirm.setVisibility(View.GONE);
                bt_take.setVisibility(View.VISIBLE);
                uploadHeader();
                // Steps forward: 1 becomes 2 and shows only the koala overlay, and 2 becomes 3 and
                // shows only the horse overlay. At 3 the value stays 3 and ChooseHeaderActivity
                // starts with every saved path, so a later confirm starts it again.
                if (mouldposition == 1) {
                    mouldposition = 2;
                    rl_bg_header.setBackgroundResource(R.drawable.koala_three);
                    rl_lion.setVisibility(View.GONE);
                    rl_kola.setVisibility(View.VISIBLE);
                    rl_horse.setVisibility(View.GONE);
                } else if (mouldposition == 2) {
                    mouldposition = 3;
                    rl_bg_header.setBackgroundResource(R.drawable.horse_two);
                    rl_lion.setVisibility(View.GONE);
                    rl_kola.setVisibility(View.GONE);
                    rl_horse.setVisibility(View.VISIBLE);
                } else if (mouldposition == 3) {
                    Intent intent = new Intent(mContext,
                            ChooseHeaderActivity.class);
                    intent.putStringArrayListExtra("imgUrl", imgUrls);
                    Log.e("test", "拍照得到的urls = " + imgUrls);
                    intent.setAction(mAction);
                    startActivity(intent);
                }

                break;
            // Cancel discards the last picture. List.remove drops the first entry equal to mUrl,
            // and the file is deleted. mouldposition does not change, so the same step is
            // photographed again.
            case R.id.bt_cancel:
                bt_cancel.setVisibility(View.GONE);
                bt_confirm.setVisibility(View.GONE);
                bt_take.setVisibility(View.VISIBLE);
                focus = false;
                if (mCamera != null) {
                    mCamera.startPreview();
                    safeToTakePicture = true;
                }
                imgUrls.remove(mUrl);
                AppLogger.error("删除后的imgUrl" + imgUrls.toString());
                File file = new File(mUrl);
                AppUtils.deleteRecursively(file);

                break;
            default:
                break;
        }
    }

    /**
     * Guards Camera.takePicture, which on this API needs a running preview; a capture stops the
     * preview, so the flag stays false until confirm, cancel or a new preview sets it again.
     */
    private boolean safeToTakePicture = false;

    private void takePicture() {
        // Ignored while no camera is open or a capture is pending, so repeated taps start only one
        // capture.
        if (mCamera != null && safeToTakePicture) {
            mCamera.takePicture(null, null, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(final byte[] data, final Camera camera) {
                    AppLogger.error("拍摄结果" + data);

                    // Decodes the JPEG bytes delivered by the camera into a full-size bitmap
                    // before cropping.
                    final Bitmap source = BitmapFactory.decodeByteArray(data, 0, data.length);
                    //对图片进行裁减和缩旋
                    Bitmap target;
                    // When the stored "PHONE_TYPE" string contains "SM-", the picture is first
                    // turned 90 degrees; the other branch crops the decoded picture as it is. Both
                    // branches then crop, optionally circle-mask, turn 180 degrees and save in the
                    // same way.
                    if (SpUtils.getString(mContext, "PHONE_TYPE").contains("SM-")) {
                        Matrix m = new Matrix();
                        m.postRotate(90);
                        Bitmap bitmap = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), m, false);
                        // 按预览框在预览中的位置裁剪
                        float scaleX = (float) bitmap.getWidth() / previewSFV.getWidth();
                        float scaleY = (float) bitmap.getHeight() / previewSFV.getHeight();
                        RectF frameRect = previewSFV.getFrameRect();
                        Bitmap cropped = Bitmap.createBitmap(bitmap, (int) (frameRect.left * scaleX),
                                (int) (frameRect.top * scaleY), (int) (frameRect.width() * scaleX),
                                (int) (frameRect.height() * scaleY));
                        // In CIRCLE crop mode the square crop is replaced by the view's circular
                        // version of it.
                        target = previewSFV.getCropMode() == FocusSurfaceView.CropMode.CIRCLE ? previewSFV.getCircularBitmap(cropped) : cropped;
                        target = rotateBitmapByDegree(target, 180);
                        // Saves under the current millisecond time plus ".jpg" and keeps the
                        // returned path for confirm, cancel and the list.
                        mUrl = AppUtils.saveBitmapToDownloads(mContext, "" + System.currentTimeMillis() + ".jpg", target);
                        imgUrls.add(mUrl);

                        bt_cancel.setVisibility(View.VISIBLE);
                        bt_confirm.setVisibility(View.VISIBLE);
                        bt_take.setVisibility(View.GONE);
                        focus = true;
                        // The surface can be destroyed, and the camera released, before this
                        // callback runs; in that case the buttons still switch but there is no
                        // preview to stop.
                        if (mCamera == null) {
                            return;
                        }
                        mCamera.stopPreview();
                    } else {
                        // 按预览框在预览中的位置裁剪
                        float scaleX = (float) source.getWidth() / previewSFV.getWidth();
                        float scaleY = (float) source.getHeight() / previewSFV.getHeight();
                        RectF frameRect = previewSFV.getFrameRect();
                        Bitmap cropped = Bitmap.createBitmap(source, (int) (frameRect.left * scaleX),
                                (int) (frameRect.top * scaleY), (int) (frameRect.width() * scaleX),
                                (int) (frameRect.height() * scaleY));
                        target = previewSFV.getCropMode() == FocusSurfaceView.CropMode.CIRCLE ? previewSFV.getCircularBitmap(cropped) : cropped;
                        target = rotateBitmapByDegree(target, 180);
                        mUrl = AppUtils.saveBitmapToDownloads(mContext, "" + System.currentTimeMillis() + ".jpg", target);
                        imgUrls.add(mUrl);

                        bt_cancel.setVisibility(View.VISIBLE);
                        bt_confirm.setVisibility(View.VISIBLE);
                        bt_take.setVisibility(View.GONE);
                        focus = true;
                        if (mCamera == null) {
                            return;
                        }
                        mCamera.stopPreview();
                    }

                }
            });

            // Cleared as soon as the capture is requested, before the callback arrives, so no
            // second capture can start in between.
            safeToTakePicture = false;
        }
    }

    /**
     * Builds the remote name from the stored "MD5" value, today's date and mouldposition. For
     * example, with MD5 value M on day D at step 2 it yields header/<D as yyyy/MM/dd>/M/<D as
     * yyyyMMdd>2002A2.png.
     */
    private String getImageFolderName() {

        String md5 = SpUtils.getString(mContext, "MD5");

        long currentMills = System.currentTimeMillis();
        String cursor = DateUtils.formatTime("yyyyMMdd", currentMills);
        String finalName;
        String suffix = ".png";
        String currentDate = DateUtils.formatTime("yyyy/MM/dd", currentMills);
        finalName = new StringBuilder().append("header/").append(currentDate).append("/").append(md5).append("/").append(cursor).append("2002").append("A").append(mouldposition).append(suffix).toString();
        return finalName;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back posts "finish_fromcamera" on RxBus unless the action is "change", then closes this
        // screen; returning true stops the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!mAction.equals("change")) {
                RxBus.getDefault().post("finish_fromcamera", true);
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Reopens the camera if it was released when the surface was destroyed.
        if (mCamera == null) {
            initCamera();
        } else {
            setCameraParams();
        }
    }

    /**
     * Creates and enables a DetectScreenOrientation, which reapplies setCameraParams when the
     * device is held near landscape.
     */
    private void initData() {
        DetectScreenOrientation detectScreenOrientation = new DetectScreenOrientation(this);
        detectScreenOrientation.enable();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int i, int i1, int i2) {

    }

    /**
     * Releasing here frees the camera whenever the preview surface goes away; surfaceCreated opens
     * it again when mCamera is null.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    /**
     * Runs on every focus change, whether focus is gained or lost, and sets the layout-stable,
     * layout-fullscreen and fullscreen flags again.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        getWindow().getDecorView().setSystemUiVisibility(
                // 防止系统栏隐藏时内容区域大小发生变化
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
        );
    }


    /**
     * 判断屏幕的旋转方向
     */
    private int judgeScreenOrientation() {
        // Returns the display rotation constant, 0 to 3 for 0, 90, 180 and 270 degrees, which
        // setCameraParams maps to camera angles.
        int angle = getWindowManager().getDefaultDisplay().getRotation();
        return angle;
    }

    /**
     * 释放Camera
     */
    private void releaseCamera() {
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    /**
     * Maps display rotation 0→90, 1→0, 2→180 and 3→180 for both the preview and the saved JPEG. It
     * then sets each size to 1280x720 where the device lists it, else keeps the default. If
     * setParameters throws, the catch skips startPreview and leaves the shutter disarmed.
     */
    private void setCameraParams() {

        // Called from surface and orientation callbacks that can run before a camera is open or
        // after it is released.
        if (mCamera == null) {
            return;
        }

        try {
            Camera.Parameters parameters = mCamera.getParameters();
            int orientation = judgeScreenOrientation();
            if (orientation == 0) {
                mCamera.setDisplayOrientation(90);
                parameters.setRotation(90);
            } else if (1 == orientation) {
                mCamera.setDisplayOrientation(0);
                parameters.setRotation(0);
            } else if (2 == orientation) {
                mCamera.setDisplayOrientation(180);
                parameters.setRotation(180);
            } else if (3 == orientation) {
                mCamera.setDisplayOrientation(180);
                parameters.setRotation(180);
            }

            if (isSizeSupported(parameters.getSupportedPictureSizes())) {
                parameters.setPictureSize(1280, 720);
            }
            if (isSizeSupported(parameters.getSupportedPreviewSizes())) {
                parameters.setPreviewSize(1280, 720);
            }
            mCamera.setParameters(parameters);
            mCamera.startPreview();
            safeToTakePicture = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Matches only exactly 1280 wide by 720 high; a 720x1280 entry does not count, and a null list
     * returns false.
     */
    private static boolean isSizeSupported(List<Camera.Size> sizes) {
        if (sizes == null) {
            return false;
        }
        for (Camera.Size size : sizes) {
            if (size.width == 1280 && size.height == 720) {
                return true;
            }
        }
        return false;
    }
    //以下为旋转图片的代码

    /**
     * 根据特定角度旋转Bitmap
     */

    public static Bitmap rotateBitmapByDegree(Bitmap bitmap, int degree) {
        // 根据旋转角度，生成旋转矩阵
        Matrix matrix = new Matrix();
        // Builds a rotation about the origin; createBitmap below shifts the result back into
        // positive coordinates, so a 400x300 input turned 90 degrees comes out 300x400.
        matrix.postRotate(degree);

        Bitmap returnBitmap = null;
        // Filtering is on for a smoother result. If the copy runs out of memory, the error is
        // swallowed and the input is returned unrotated.
        try {
            // 将原始图片按照旋转矩阵进行旋转，并得到新的图片
            returnBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (OutOfMemoryError e) {
        }

        if (returnBitmap == null) {
            returnBitmap = bitmap;
        }

        // The input is recycled only when a new bitmap replaced it, so callers must stop using the
        // bitmap they passed in unless it came back unchanged.
        if (bitmap != returnBitmap) {
            bitmap.recycle();
        }

        return returnBitmap;
    }

    /**
     * 旋转90度
     */
    public static Bitmap toturn(Bitmap img) {
        Matrix matrix = new Matrix();
        matrix.postRotate(90);
        int width = img.getWidth();
        int height = img.getHeight();
        img = Bitmap.createBitmap(img, 0, 0, width, height, matrix, true);
        return img;
    }

    /**
     * Inner, non-static class, so it holds the activity and can call setCameraParams directly.
     */
    public class DetectScreenOrientation extends OrientationEventListener {
        public DetectScreenOrientation(Context context) {
            super(context);
        }

        @Override
        public void onOrientationChanged(int orientation) {

            // orientation is the sensor angle in degrees, or -1 when unknown. Only readings
            // strictly inside 80 to 100 or 260 to 290 reapply parameters; for example, 95 does,
            // while 100 and 0 do not.
            if ((260 < orientation && orientation < 290)
                    || (80 < orientation && orientation < 100)) {
                setCameraParams();
            }
        }
    }
}
