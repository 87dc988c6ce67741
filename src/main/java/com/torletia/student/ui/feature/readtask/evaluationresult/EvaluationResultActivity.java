/*
 * Shows the result of a finished reading test: initView reads a TestResultBean and a
 * GetTestResultBean from the launching Intent, and setData fills the views from the first. setData
 * draws the average score as digit images, sets the comment and the minute and second fields, then
 * calls setRadarChart, which calls setRadarData to plot the five ability scores. Leaving by the
 * back key or the back layout posts "refresh_publish" on RxBus before finishing. The check-wrong
 * button passes the book, read, type and hard values of the GetTestResultBean on to
 * CheckWrongActivity.
 */
package com.torletia.student.ui.feature.readtask.evaluationresult;

import app.util.StringUtils;
import app.base.BaseApplication;
import app.net.model.BaseResponse;
import app.net.RxBus;
import app.common.AppLogger;
import app.base2.BaseActivity;
import com.torletia.student.mvp.contract.TestResultContract;
import app.student.presenter.StudentPresenter;
import app.util2.AppUtils;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.torletia.student.R;
import com.torletia.student.bean.GetTestResultBean;
import com.torletia.student.bean.TestResultBean;
import com.torletia.student.mvp.model.TestResultModel;
import com.torletia.student.ui.feature.checkwrong.CheckWrongActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EvaluationResultActivity extends BaseActivity<StudentPresenter, TestResultModel> implements TestResultContract.View {

    private static final String TAG = "EvaluationResultActivity";

    @BindView(R.id.iv_bai)
    public ImageView iv_bai;
    @BindView(R.id.iv_shi)
    public ImageView iv_shi;
    @BindView(R.id.iv_ge)
    public ImageView iv_ge;
    @BindView(R.id.tv_comment)
    public TextView tv_comment;
    @BindView(R.id.bt_check_wrong)
    public Button bt_check_wrong;
    /**
     * Both are rebuilt on every setRadarData call; they hold the chart's current data and its
     * single data set.
     */
    private RadarData radarData;
    private RadarDataSet radarDataSet;

    @BindView(R.id.tv_aiDouCountMsg)
    public TextView tvAiDouCountMsg;

    /**
     * Set in initView from the "testResultBean" Intent extra and passed straight to setData.
     */
    public TestResultBean testResult;
    @BindView(R.id.tv_min)
    public TextView tvMin;
    @BindView(R.id.tv_second)
    public TextView tvSecond;

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;


    /**
     * Replaced with a new list in setRadarData, so this initial list never reaches the chart.
     */
    private List<RadarEntry> list = new ArrayList<>();

    //雷达图
    @BindView(R.id.radar)
    public RadarChart chart;
    /**
     * Styles the web, axes and legend around the data set by setRadarData; the X labels are read
     * from the same bean, so they always match the plotted points.
     */
    private void setRadarChart(TestResultBean data) {
        chart.getDescription().setEnabled(false);
        chart.setWebLineWidth(1f);
        chart.setWebColor(Color.LTGRAY);
        chart.setWebLineWidthInner(1f);
        chart.setWebColorInner(mContext.getResources().getColor(R.color.color_gray01));
        chart.setWebAlpha(50);
        //Y轴样式
        YAxis yAxis = chart.getYAxis();
        yAxis.setTextColor(mContext.getResources().getColor(R.color.color_gray01));
        chart.getYAxis().setAxisMinimum(0);
        // When all five scores are zero the Y axis is hidden, so an empty chart shows no axis
        // labels.
        if (data.knowScore==0&&data.recapitulationScore==0&&data.inferenceScor==0&&
        data.appreciationScore==0&&data.creationScore==0)
        {
            yAxis.setEnabled(false);
        }else{
            yAxis.setEnabled(true);
        }
        setRadarData(data);
        //X轴样式与标签
        XAxis xAxis = chart.getXAxis();
        xAxis.setTextColor(mContext.getResources().getColor(R.color.color_gray01));
        xAxis.setTextSize(9);
        xAxis.setSpaceMin(10f);
        xAxis.setAxisMinimum(0);
        xAxis.setYOffset(0);
        xAxis.setXOffset(0);
        xAxis.setCenterAxisLabels(true);
        // Entries get X indexes 0 to 4 in the order added by setRadarData, so each index here maps
        // to the score at that position; a label is the score, a newline, then the axis name, and
        // any other value gives an empty label.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (value==0){
                    return data.knowScore+"\n"+"信息提取";
                }else if (value==1){
                    return data.recapitulationScore+"\n"+"概括论述";
                }else if (value==2){
                    return data.inferenceScor+"\n"+"推理延展";
                }else if (value==3){
                    return data.appreciationScore+"\n"+"评价鉴赏";
                }else if (value==4){
                    return data.creationScore+"\n"+"应用创造";
                }else {
                    return "";
                }
            }
        });
        Legend l = chart.getLegend();
        l.setEnabled(false);
    }

    /**
     * Adds five entries in a fixed order, which the X-axis formatter relies on: index 0 is
     * knowScore through index 4 for creationScore.
     */
    private void setRadarData(TestResultBean data) {
        list = new ArrayList<>();
        list.add(new RadarEntry(data.knowScore));
        list.add(new RadarEntry(data.recapitulationScore));
        list.add(new RadarEntry(data.inferenceScor));
        list.add(new RadarEntry(data.appreciationScore));
        list.add(new RadarEntry(data.creationScore));
        // The empty label is never shown because the legend is disabled in setRadarChart.
        radarDataSet = new RadarDataSet(list, "");
        //数据集样式
        radarDataSet.setColor(mContext.getResources().getColor(R.color.app_color));
        radarDataSet.setDrawFilled(true);
        radarDataSet.setDrawValues(false);
        radarDataSet.setFillColor(mContext.getResources().getColor(R.color.app_color));
        radarData = new RadarData(radarDataSet);
        chart.setData(radarData);
        chart.invalidate();
    }
    /**
     * Looks up a drawable by name in the application package; Resources.getIdentifier returns 0
     * when no drawable has that name.
     */
    public int getResource(String imageName) {
        Context ctx = BaseApplication.appContext;
        int resId = ctx.getResources().getIdentifier(imageName, "drawable", ctx.getPackageName());
        return resId;
    }

    /**
     * Each keyword is compiled as a regular expression, so metacharacters in it change what
     * matches, and every match in the text gets its own color span.
     */
    public static SpannableString matcherSearchTitle(int color, String text, String[] keyword) {
        SpannableString spannableString = new SpannableString(text);
        for (int i = 0; i < keyword.length; i++) {
            Pattern p = Pattern.compile(keyword[i]);
            Matcher m = p.matcher(spannableString);
            while (m.find()) {
                int start = m.start();
                int end = m.end();
                spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }

    /**
     * Chooses the digit layout by the character count of avgScore: one, two or three characters
     * hide or show the hundreds and tens images.
     */
    private void setData(TestResultBean testResult) {
        // Posted before any view is filled, so subscribers get the event even if a later step
        // throws.
        RxBus.getDefault().post("ReadTaskFragment",true);
        int i = testResult.avgScore;
        if (!AppUtils.isEmptyString(testResult.examCountMsg)){
            tvAiDouCountMsg.setText(testResult.examCountMsg);
        }else {
            tvAiDouCountMsg.setText("--");
        }
        String s = "";
        // Concatenating with the empty string turns the int into its decimal text, for example 87
        // becomes the characters '8' and '7'.
        char[] ints = (s + i).toCharArray();
        if (ints.length == 3) {
            iv_bai.setVisibility(View.VISIBLE);
            iv_shi.setVisibility(View.VISIBLE);
            iv_ge.setVisibility(View.VISIBLE);
            // A three-character score is always drawn as 1, 0, 0 whatever its digits, and the
            // check-wrong button is disabled and removed from layout.
            iv_bai.setImageResource(getResource("icon_" + 1 + "_s"));
            iv_shi.setImageResource(getResource("icon_" + 0 + "_s"));
            iv_ge.setImageResource(getResource("icon_" + 0 + "_s"));
            bt_check_wrong.setBackgroundResource(R.drawable.check_wrong_default_icon);
            bt_check_wrong.setEnabled(false);
            bt_check_wrong.setVisibility(View.GONE);

        }
        // Example: avgScore 7 shows only the units image, loaded from the drawable named icon_7_s.
        if (ints.length == 1) {
            iv_bai.setVisibility(View.GONE);
            iv_shi.setVisibility(View.GONE);
            iv_ge.setVisibility(View.VISIBLE);
            iv_ge.setImageResource(getResource("icon_" + i + "_s"));
        }
        // Example: avgScore 87 shows icon_8_s as tens and icon_7_s as units; the hundreds image is
        // hidden.
        if (ints.length == 2) {
            iv_bai.setVisibility(View.GONE);
            iv_shi.setVisibility(View.VISIBLE);
            iv_ge.setVisibility(View.VISIBLE);
            String valueOfShi = String.valueOf(ints[0]);
            String valueOfGe = String.valueOf(ints[1]);
            iv_shi.setImageResource(getResource("icon_" + valueOfShi + "_s"));
            iv_ge.setImageResource(getResource("icon_" + valueOfGe + "_s"));

        }
        tv_comment.setText(testResult.comment);
        // timeCost is expected as "minutes:seconds"; a value with no colon throws
        // ArrayIndexOutOfBoundsException and a null value throws NullPointerException, and both
        // are only logged, leaving the time fields unchanged.
        try {
            String[] split = testResult.timeCost.split(":");
            String min = split[0];
            String second = split[1];
            tvMin.setText(min);
            tvSecond.setText(second);
        }catch (Exception e){
            AppLogger.info(e.getMessage());

        }
        setRadarChart(testResult);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluation_result;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText(getString(R.string.str_ceping_result));
        // Read here so the check-wrong click can send its book, read, type and hard values; the
        // click handler reads it without a null check.
        mGetTestResultBean = (GetTestResultBean) getIntent().getSerializableExtra("GetTestResultBean");
        AppLogger.info("mGetTestResultBean数据: "+mGetTestResultBean);
        // Must be read before setData runs, which dereferences it immediately.
        testResult = (TestResultBean) getIntent().getSerializableExtra("testResultBean");
        setData(testResult);

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void returnTestResult(BaseResponse<TestResultBean> bean) {

    }

    @Override
    public void showLoading(String title) {

    }

    private GetTestResultBean mGetTestResultBean;

    /**
     * The back key first posts the refresh event and finishes, then still passes the event to the
     * superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                refreshActivity();
                break;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Shared by the back key and the back layout, so both exits post "refresh_publish" before the
     * activity closes.
     */
    private void refreshActivity() {
        RxBus.getDefault().post("refresh_publish",true);
        finish();
    }

    @OnClick({R.id.bt_check_wrong,R.id.ll_back})
    public void onViewClicked(View view) {
        // Clicks are dropped whenever StringUtils.isRepeatClick returns true for the view.
        if (StringUtils.isRepeatClick(view)) return;
        switch (view.getId()) {
            case R.id.bt_check_wrong:
                //查错
                Bundle bundle = new Bundle();
                // Passes the values under the keys BOOKID, READID, READ_TYPE and HARD in a Bundle
                // to CheckWrongActivity.
                bundle.putInt("BOOKID", mGetTestResultBean.getBookId());
                bundle.putInt("READID", mGetTestResultBean.getReadId());
                bundle.putInt("READ_TYPE", mGetTestResultBean.getType());
                bundle.putInt("HARD", mGetTestResultBean.getHard());
                startActivity(CheckWrongActivity.class, bundle);
                break;
            case R.id.ll_back:
                refreshActivity();
                break;
        }

    }
}
