/*
 * initView takes a single score record from ObjectCache under the key held in type; when one is
 * present, setRadarChart styles the chart and calls setRadarData to plot it. The five scores are
 * added in a fixed order. The x-axis formatter maps entry indexes 0 to 4 back to the same fields,
 * so each corner is labelled with its score and ability name. The chart animates in on both axes
 * over 1400 ms.
 */
package com.torletia.student.ui.activity;

import app.base2.BaseActivity;
import app.mvp.ObjectCache;
import app.util.StringUtils;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.torletia.student.R;
import com.torletia.student.bean.AbilityTestScoreBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one test's five ability scores as a radar chart. It has no presenter, and its data comes
 * only from ObjectCache.
 */
public class TestScoreDetailActivity extends BaseActivity {
    /**
     * Key under which the record is looked up in ObjectCache; it is static and not final, so all
     * instances share it.
     */
    public static String type = "type";
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.radar)
    public RadarChart chart;

    @Override
    public int getLayoutId() {
        return R.layout.activity_test_score_detail;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {

        tvTitle.setText("能力数据");
        // Passing null as the fallback means a missing record leaves data null, and the chart is
        // not set up.
        data = ObjectCache.Holder.INSTANCE.take(type, null);
        if (data != null) {
            setRadarChart(data);
        }
    }

    /**
     * Holds the five entries built by the latest setRadarData call.
     */
    private List<RadarEntry> list;
    private void setRadarChart(AbilityTestScoreBean.Current data) {
        chart.getDescription().setEnabled(false);
        chart.setWebLineWidth(1f);
        chart.setWebColor(Color.LTGRAY);
        chart.setWebLineWidthInner(1f);
        chart.setWebColorInner(mContext.getResources().getColor(R.color.color_gray01));
        chart.setWebAlpha(50);
        YAxis yAxis = chart.getYAxis();
        yAxis.setTextColor(mContext.getResources().getColor(R.color.color_gray01));
        chart.getYAxis().setAxisMinimum(0f);
        // With all five scores at 0 the y axis is hidden, so an empty web shows no value scale.
        if(data == null || data.knowScore==0&& data.recapitulationScore==0&&data.inferenceScore==0&&
                data.appreciationScore==0&&data.creationScore==0){
            yAxis.setEnabled(false);
        }else {
            yAxis.setEnabled(true);
        }

        // Data is set before animateXY so the animation runs over these entries.
        setRadarData(data);
        chart.animateXY(
                1400, 1400,
                Easing.EaseInOutQuad);
        XAxis xAxis = chart.getXAxis();
        xAxis.setTextColor(mContext.getResources().getColor(R.color.color_gray01));
        xAxis.setTextSize(9f);
        xAxis.setYOffset(10f);
        xAxis.setAxisMinimum(0f);
        xAxis.setGranularity(0f);
        xAxis.setAxisMaximum(0.0f);
        xAxis.setDrawLabels(true);
        // The formatter captures the data parameter. Each corner label is the score, a line break,
        // then the ability name; for example, index 2 with an inferenceScore of 80 gives 80 with
        // the name on the next line.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {

                // value is the entry index, in the order used by setRadarData; any index outside 0
                // to 4 gets an empty label.
                if (value == 0) {
                    return data.knowScore + "\n信息提取";
                } else if (value == 1) {
                    return data.recapitulationScore + "\n概括论述";
                } else if (value == 2) {
                    return data.inferenceScore + "\n推理延展";
                } else if (value == 3) {
                    return data.appreciationScore + "\n评价鉴赏";
                } else if (value == 4) {
                    return data.creationScore + "\n应用创造";
                } else {
                    return "";
                }
            }
        });
        Legend l = chart.getLegend();
        l.setEnabled(false);
    }

    private AbilityTestScoreBean.Current data;

    private void setRadarData(AbilityTestScoreBean.Current data) {
        list = new ArrayList<>();
        list.add(new RadarEntry(data.knowScore));
        list.add(new RadarEntry(data.recapitulationScore));
        list.add(new RadarEntry(data.inferenceScore));
        list.add(new RadarEntry(data.appreciationScore));
        list.add(new RadarEntry(data.creationScore));

        // The label is empty, since the legend is turned off in setRadarChart.
        RadarDataSet set = new RadarDataSet(list, "");
        set.setColor(mContext.getResources().getColor(R.color.app_color));
        set.setDrawFilled(true);
        // Point values are not drawn on the web because the scores already appear in the axis
        // labels.
        set.setDrawValues(false);
        set.setFillColor(mContext.getResources().getColor(R.color.app_color));
        RadarData data1 = new RadarData(set);
        chart.setData(data1);
        chart.invalidate();

    }

    @OnClick({R.id.ll_back})
    public void onViewClicked(View view) {
        if (StringUtils.isRepeatClick(view)) return;
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            default:
                break;
        }
    }


}
