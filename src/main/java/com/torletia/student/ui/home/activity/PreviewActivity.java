/*
 * Shows a cropped picture inside one of three circular frames chosen by the "mouldposition" extra,
 * then lets the user cancel or confirm. initView reads the intent extras and the cropped bytes
 * stored under CROP_PICTURE in ACache, picks the frame, and wires both buttons. Cancel posts
 * "remove_crop" with the crop url over RxBus and closes. Confirm uploads the file at url under a
 * name built by getImageFolderName, then either posts "change_camera" and closes or, for frame 3,
 * opens ChooseHeaderActivity.
 */
package com.torletia.student.ui.home.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import app.recorder.ACache;
import app.base2.BaseActivity;
import app.ui.recorder.OssUploader;
import app.pref.util.SpUtils;
import app.net.RxBus;
import app.common.DateUtils;

import butterknife.BindView;

import com.torletia.student.R;
import com.torletia.student.app.App;
import com.torletia.student.ui.feature.camera.ChooseHeaderActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class PreviewActivity extends BaseActivity {

    @BindView(R.id.rl_lion)
    public RelativeLayout rl_lion;
    @BindView(R.id.rl_kola)
    public RelativeLayout rl_kola;
    @BindView(R.id.rl_horse)
    public RelativeLayout rl_horse;


    @BindView(R.id.cir_img_lion)
    public CircleImageView cir_img_lion;
    @BindView(R.id.cir_img_kola)
    public CircleImageView cir_img_kola;
    @BindView(R.id.cir_img_horse)
    public CircleImageView cir_img_horse;

    @BindView(R.id.bt_cancel)
    public Button bt_cancel;
    @BindView(R.id.bt_confirm)
    public Button bt_confirm;
    /**
     * Decoded crop, or null when the cache holds no bytes or an empty array.
     */
    private Bitmap mCropPicBitmap;
    /**
     * Selects the frame: 1, 2 or 3 each show one layout, and any other value, including the
     * default 0, leaves layout visibility as inflated and sets no image. It also ends the uploaded
     * file name.
     */
    private int mouldposition;
    private String url;
    /**
     * ACache key under which the cropped image bytes are read.
     */
    public static final String CROP_PICTURE = "cropPic";
    private ArrayList<String> imgUrls;

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_preview;
    }

    @Override
    public void initView() {
        url = getIntent().getStringExtra("crop_url");
        mouldposition = getIntent().getIntExtra("mouldposition",0);
        imgUrls = getIntent().getStringArrayListExtra("imgUrls");
        // A null read leaves bitmap null, and so does an empty array. A non-empty array is decoded
        // with BitmapFactory, which itself returns null if the bytes do not decode.
        ACache aCache = ACache.getInstance(mContext);
        byte[] imgs = aCache.readBytes(CROP_PICTURE);
        Bitmap bitmap = null;
        if (imgs != null) {
            imgs = aCache.readBytes(CROP_PICTURE);
            if (imgs.length != 0) {
                bitmap = BitmapFactory.decodeByteArray(imgs, 0, imgs.length);
            }
        }
        mCropPicBitmap = bitmap;
        // Each case makes exactly one of the three layouts visible and puts the crop into that
        // layout's circle image.
        switch (mouldposition){
            case 1:
                rl_lion.setVisibility(View.VISIBLE);
                rl_kola.setVisibility(View.GONE);
                rl_horse.setVisibility(View.GONE);
                cir_img_lion.setImageBitmap(mCropPicBitmap);
                break;
            case 2:
                rl_lion.setVisibility(View.GONE);
                rl_kola.setVisibility(View.VISIBLE);
                rl_horse.setVisibility(View.GONE);
                cir_img_kola.setImageBitmap(mCropPicBitmap);
                break;
            case 3:
                rl_lion.setVisibility(View.GONE);
                rl_kola.setVisibility(View.GONE);
                rl_horse.setVisibility(View.VISIBLE);
                cir_img_horse.setImageBitmap(mCropPicBitmap);
                break;
            default:

                break;
        }
        bt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxBus.getDefault().post("remove_crop",url);
                finish();
            }
        });
        bt_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The upload starts before the branch, so both paths send the file.
                uploadHeader();
                // For frames 1 and 2 the activity closes after announcing "change_camera". For
                // frame 3 it stays in the back stack while ChooseHeaderActivity opens.
                if (3 != mouldposition){
                    RxBus.getDefault().post("change_camera",true);
                    finish();
                }else {
                    // the third mould goes on to choosing a header image
                    Intent intent = new Intent(mContext, ChooseHeaderActivity.class);
                    // The list read from "imgUrls" is forwarded as is under the key "imgUrl", so
                    // it is null when the caller sent none.
                    intent.putStringArrayListExtra("imgUrl",imgUrls);
                    // passed on as CameraActivity does: ChooseHeaderActivity goes on by it
                    intent.setAction(getIntent().getAction());
                    startActivity(intent);
                }
            }
        });
    }

    private void uploadHeader() {
        // App.themeConfig is the shared uploader; the destination name comes from
        // getImageFolderName and the source is the crop url.
        OssUploader app = App.themeConfig;
        app.upload(getImageFolderName(), url);
    }


    /**
     * Builds "header/" + yyyy/MM/dd folders + the stored "MD5" preference + "/" + the date as
     * yyyyMMdd, followed by "2002A", the mould number and ".png". Both date parts come from one
     * currentTimeMillis reading, so they cannot disagree across midnight. For mould 2 the name
     * ends in "2002A2.png".
     */
    private String getImageFolderName() {
        final String MD5 = SpUtils.getString(mContext, "MD5");
        final long currentTime = System.currentTimeMillis();
        final String path = DateUtils.formatTime("yyyy/MM/dd", currentTime);
        final String fileName = DateUtils.formatTime("yyyyMMdd", currentTime);
        return "header/" + path + "/" + MD5 + "/" + fileName +
                "2002" + "A" + mouldposition + ".png";
    }
}
