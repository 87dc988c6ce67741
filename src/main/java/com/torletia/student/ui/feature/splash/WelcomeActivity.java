/*
 * Runs the first-launch guide as a swipeable banner of guide pages, with auto loop turned off. An
 * enter button appears only on the last page. Tapping it checks the stored "agree_protocol" flag.
 * If the flag is set, the guide opens login and finishes. Otherwise it shows a dialog with the
 * user agreement and privacy policy text, in which two clickable spans open each document in a web
 * page. The dialog's cancel and confirm buttons are handled by listeners defined outside this
 * class.
 */
package com.torletia.student.ui.feature.splash;

import com.torletia.student.app.App;
import app.guide.GuideBannerAdapter;
import app.guide.GuidePage;
import app.pref.util.SpUtils;
import app.splash.agree.AgreeProtocolClickListener;
import app.splash.agree.WelcomeDialogClickListener;

import app.dialog.Dialog2;
import app.core.dialog.style.DialogLayoutStyle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ActivityUtils;

import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;
import com.torletia.student.R;
import com.torletia.student.ui.feature.login.LoginActivity;
import com.torletia.student.ui.html5.WebActivity;

import java.util.ArrayList;

public class WelcomeActivity extends AppCompatActivity {

    public Banner banner;

    /**
     * Holds this activity as the context for the enter button's listener and for the link spans'
     * intents.
     */
    public Activity mContext;

    public Button bt_enter;

    public static final int FIRST_PAGE_INDEX = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        mContext = this;
        banner = findViewById(R.id.banner);
        bt_enter = findViewById(R.id.bt_enter);
        initBanner();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        banner.destroy();
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the banner when the screen is no longer visible; onDestroy later releases it
        // fully.
        banner.stop();
    }

    private void initBanner() {
        // Pages come from GuidePage.getGuidePages(), and auto loop is off so the user moves
        // through them by swiping.
        banner.addBannerLifecycleObserver(this)
                .setAdapter(new GuideBannerAdapter(GuidePage.getGuidePages()), false)
                .isAutoLoop(false)
                .start();
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The cast requires getGuidePages() to return an ArrayList. With three pages, only
                // position 2 shows the button.
                if (position == ((ArrayList) GuidePage.getGuidePages()).size() - 1) {
                    bt_enter.setVisibility(View.VISIBLE);
                    //进入登录页面
                    bt_enter.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // A stored agreement skips the dialog and goes straight to login.
                            if (SpUtils.getBoolean(mContext, "agree_protocol")) {
                                Log.e("TAG", "onCreate: 不显示协议");
                                ActivityUtils.startActivity(LoginActivity.class);
                                finish();
                            } else {
                                showUserDialog();
                            }
                        }
                    });
                } else {
                    // Swiping back from the last page hides the button again.
                    bt_enter.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * 用户软件协议
     */
    private void showUserDialog() {
        // The dialog uses the dialog_protocol layout, with the title and the spanned agreement
        // text set on its views. Cancel uses the shared WelcomeDialogClickListener.INSTANCE;
        // confirm gets an AgreeProtocolClickListener bound to this activity.
        Dialog2.DialogBuilder dialogBuilder = new Dialog2.DialogBuilder<>(this);
        dialogBuilder.setLayoutId(R.layout.dialog_protocol);
        dialogBuilder.setStyle(DialogLayoutStyle.DEFAULT);
        dialogBuilder.setText(R.id.tv_title, "用户协议与隐私政策");
        dialogBuilder.setText(R.id.tv_massage, getAgreement());
        MovementMethod mMovementMethod = LinkMovementMethod.getInstance();
        TextView tv_massage = (TextView) dialogBuilder.getView(R.id.tv_massage);
        // Without LinkMovementMethod the spans would still be colored but would not receive taps.
        tv_massage.setMovementMethod(mMovementMethod);
        dialogBuilder.setOnClickListener(R.id.tv_cancel, WelcomeDialogClickListener.INSTANCE);
        dialogBuilder.setOnClickListener(R.id.tv_confirm, new AgreeProtocolClickListener(this));
        dialogBuilder.show();
    }

    /**
     * 拼接协议内容
     */
    private SpannableString getAgreement() {
        // The spans below use fixed character offsets into this text. Counting 19 characters for
        // the first line and 50 up to "阅读" gives 69, where 《用户协议》 starts. That title covers 69 to
        // 75, "和" sits at 75, and 《隐私政策》 covers 76 to 82. Any edit before or inside these titles
        // means recomputing the offsets.
        SpannableString spannableString = new SpannableString("感谢您选择晨星书屋学生端APP!  \n" +
                "我们非常重视您的个人信息和隐私保护。为了更好地保障您的个人权益，在您使用我们的产品前，请务必审慎阅读《用户协议》和《隐私政策》内的所有条款。  \n" +
                "如您同意，请点击“确定”开始接受我们的服务。");
        //跳转用户协议和隐私政策
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // The link is drawn in the app color with no underline.
                ds.setColor(getResources().getColor(R.color.app_color));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                // Opens the registration agreement page by passing the base H5 URL plus its path
                // as the "H5_URL" extra.
                startActivity(new Intent(mContext, WebActivity.class).putExtra("H5_URL", App.H5_BASE_URL + "protocol/1/registerProtocol"));
            }
        }, 69, 75, 0);
        // SPAN_EXCLUSIVE_INCLUSIVE lets text inserted at the end of the range take this color too.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.app_color)), 69, 75, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.app_color));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                // Opens the privacy policy page the same way, using the privacy path.
                startActivity(new Intent(mContext, WebActivity.class).putExtra("H5_URL", App.H5_BASE_URL + "protocol/3/privacyProtocol"));
            }
        }, 76, 82, 0);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.app_color)), 76, 82, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannableString;
    }
}
