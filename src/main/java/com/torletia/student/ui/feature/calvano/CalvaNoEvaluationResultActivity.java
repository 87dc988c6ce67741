/*
 * Shows a test result passed in through the intent. It sets a score, a comment and the minutes and
 * seconds taken, and can open the wrong-answers screen. Leaving through the back button or back
 * key first posts an RxBus refresh event. A "more" button shows a dialog that can launch the
 * parent app if it is installed.
 */
package com.torletia.student.ui.feature.calvano;

import app.util.StringUtils;
import app.base.BaseApplication;
import app.common.AppLogger;
import app.net.model.BaseResponse;
import app.net.RxBus;
import app.dialog.Dialog2;
import app.base2.BaseActivity;
import app.base2.BaseView;
import app.student.presenter.StudentPresenter;
import app.ui.dialogs.ConfirmListener;
import app.ui.dialogs.MessageDialog;
import com.blankj.utilcode.util.LogUtils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torletia.student.R;
import com.torletia.student.bean.GetTestResultBean;
import com.torletia.student.bean.TestResultBean;
import com.torletia.student.mvp.model.TestResultModel;
import com.torletia.student.ui.feature.checkwrong.CheckWrongActivity;
import com.torletia.student.widget.ScoreView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CalvaNoEvaluationResultActivity extends BaseActivity<StudentPresenter, TestResultModel> implements BaseView {
    private static final String TAG = "EvaluationResultActivity";
    /**
     * Read from the "testResultBean" intent extra; null when the extra is missing.
     */
    public TestResultBean testResult;
    @BindView(R.id.rl_bg)
    public RelativeLayout rl_bg;
    @BindView(R.id.rl_aiDou_layout)
    public RelativeLayout rlAiDouLayout;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle, tvAiDouCountMsg;
    @BindView(R.id.score_view)
    public ScoreView score_view;
    @BindView(R.id.tv_comment)
    public TextView tv_comment, tvMin, tvSecond;
    @BindView(R.id.tv_get)
    public TextView tv_get, tv_gaikuo, tv_tuili;
    @BindView(R.id.tv_get_score)
    public TextView tv_get_score;
    @BindView(R.id.tv_gaikuo_score)
    public TextView tv_gaikuo_score;
    @BindView(R.id.tv_tuili_score)
    public TextView tv_tuili_score;
    @BindView(R.id.iv_bai)
    public ImageView iv_bai;
    @BindView(R.id.iv_shi)
    public ImageView iv_shi;
    @BindView(R.id.iv_ge)
    public ImageView iv_ge;
    @BindView(R.id.bt_check_wrong)
    public Button bt_check_wrong;

    private int mType;
    /**
     * Read from the "GetTestResultBean" extra in initView; it supplies the ids for the
     * wrong-answers screen.
     */
    private GetTestResultBean mGetTestResultBean;

    @Override
    public void initView() {
        tvTitle.setText(getString(R.string.str_ceping_result));

        mGetTestResultBean = (GetTestResultBean) getIntent().getSerializableExtra("GetTestResultBean");

        AppLogger.info("mGetTestResultBean数据: " + mGetTestResultBean);

        testResult = (TestResultBean) getIntent().getSerializableExtra("testResultBean");
        // Without a result, the views keep their layout defaults.
        if (testResult != null) {
            setData(testResult);
        }

    }

    @Override
    public void initPresenter() {
        // Hands this view and the model to the presenter.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluation_result_new;
    }

    /**
     * 按名称查找drawable资源id
     */
    public int getResource(String name) {
        // getIdentifier searches the app package's drawables by name; it returns 0 when no
        // drawable has that name.
        Context context = BaseApplication.appContext;
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    @OnClick({R.id.bt_check_wrong, R.id.ll_back, R.id.btn_more})
    public void onViewClicked(View view) {
        if (StringUtils.isRepeatClick(view)) {
            return;
        }

        switch (view.getId()) {
            // Goes through refreshActivity so the refresh event is posted before finishing.
            case R.id.ll_back://返回
                refreshActivity();
                break;
            case R.id.btn_more://提示去家长端查看
                MessageDialog contactDialog = new MessageDialog(mContext);
                contactDialog.messageView.setText("请在测评活动结束后，" + "打开示例家长端->数据报告进行查看");
                contactDialog.confirmView.setText("好的");
                contactDialog.setCancelText(null);
                // The dialog cannot be dismissed with the back key, only through its buttons.
                contactDialog.setCancelable(false);
                contactDialog.listener = new ConfirmListener() {
                    @Override
                    public void onConfirm(Dialog2 dialog) {
                        // The parent app's main screen is opened by explicit class name, and only
                        // when that package is found. A launch failure is logged, and the dialog
                        // is dismissed in every case.
                        if (isApkInstalled(mContext, "com.torletia.parent")) {
                            try {
                                Intent intent = new Intent();
                                intent.setClassName("com.torletia.parent", "com.torletia.parent.ui.activity.MainActivity");
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            } catch (Exception e) {
                                LogUtils.e(e.getMessage());
                            }
                        }
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel(Dialog2 dialog) {
                    }
                };
                contactDialog.show();

                break;
            case R.id.bt_check_wrong://查看错题
                // Passes the book id, read id, type and difficulty from the intent bean under the
                // keys shown.
                Bundle bundle = new Bundle();
                bundle.putInt("BOOKID", mGetTestResultBean.getBookId());
                bundle.putInt("READID", mGetTestResultBean.getReadId());
                bundle.putInt("READ_TYPE", mGetTestResultBean.getType());
                bundle.putInt("HARD", mGetTestResultBean.getHard());
                startActivity(CheckWrongActivity.class, bundle);

                break;
        }
    }

    /**
     * 判断相对应的APP是否存在
     */
    private boolean isApkInstalled(Context context, String packageName) {
        // An empty or null package name counts as not installed.
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        ApplicationInfo info;
        try {
            PackageManager manager = context.getPackageManager();
            // NameNotFoundException means the package is absent, so info stays null and the method
            // returns false.
            info = manager.getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
        } catch (PackageManager.NameNotFoundException e) {
            info = null;
            e.printStackTrace();
        }
        return info != null;
    }

    /**
     * 关键字高亮显示
     */
    public static SpannableString matcherSearchTitle(int color, String text, String[] keyword) {
        SpannableString s = new SpannableString(text);
        for (int i = 0; i < keyword.length; i++) {
            Pattern p = Pattern.compile(keyword[i]);
            Matcher m = p.matcher(s);
            while (m.find()) {
                int start = m.start();
                int end = m.end();
                s.setSpan(new ForegroundColorSpan(color), start, end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return s;
    }

    /**
     * 返回按钮
     */
    private void refreshActivity() {
        String tag = "refresh_publish";
        // Posts true under "refresh_publish" so subscribers to that tag can reload before this
        // screen closes.
        RxBus.getDefault().post(tag, true);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The superclass still handles the back key after refreshActivity runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            refreshActivity();
        }
        return super.onKeyDown(keyCode, event);
    }


    public void returnTestResult(BaseResponse<TestResultBean> baseResponse) {


    }

    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    /**
     * 设置页面的数据
     */
    private void setData(TestResultBean data) {
        //刷新页面数据
        RxBus.getDefault().post("ReadTaskFragment", true);
        // The average score drives both the score view and whether the wrong-answers button is
        // enabled.
        int avgScore = data.avgScore;
        score_view.setScore(avgScore);

        String s = avgScore + "";
        // A three-character score string, such as 100, disables the button and gives it the
        // default icon. A score of 95 gives "95" and leaves it enabled.
        if (s.toCharArray().length == 3) {
            bt_check_wrong.setBackgroundResource(R.drawable.check_wrong_default_icon);
            bt_check_wrong.setEnabled(false);
        }

        tv_comment.setText(data.comment);
        // timeCost must contain a colon: "03:25" gives minute "03" and second "25". A string
        // without one makes split[1] throw.
        String[] split = data.timeCost.split(":");
        String minute = split[0];
        String second = split[1];
        tvMin.setText(minute);
        tvSecond.setText(second);
    }
}
