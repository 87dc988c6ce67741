/*
 * Binds each ability-test score record into a list row. The row shows the time taken, the
 * formatted creation time, the average score as one image per digit, a five-axis radar chart of
 * the ability scores, and a button that opens CheckWrongActivity for that record. convert calls
 * setRadarChart, which styles the row's chart and then calls setRadarData to fill it. The radar
 * and list fields are overwritten on every bind, so setRadarData relies on setRadarChart having
 * assigned radar first. getResource looks up digit drawables by name at runtime through
 * BaseApplication.instance.
 */
package com.torletia.student.ui.adapter;

import app.base.BaseApplication;
import app.common.DateUtils;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.mikephil.charting.charts.RadarChart;
import com.torletia.student.R;
import com.torletia.student.bean.AbilityTestScoreBean;
import com.torletia.student.ui.feature.checkwrong.CheckWrongActivity;

import java.util.ArrayList;
import java.util.List;

public class AbilityTestAdapter extends BaseQuickAdapter<AbilityTestScoreBean.Current, BaseViewHolder> {

    /**
     * Holds the chart of the row bound most recently; setRadarData reads it rather than taking the
     * chart as a parameter.
     */
    private RadarChart radar;
    private List<RadarEntry> list;

    public AbilityTestAdapter(int layoutResId, List<AbilityTestScoreBean.Current> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, final AbilityTestScoreBean.Current item) {
        helper.setText(R.id.tv_cost_time, "用时" + item.duration);

        if (item.createDate != null) {
            // createDate holds epoch milliseconds as a string; a non-numeric value makes
            // Long.parseLong throw NumberFormatException, and when it is null tv_time is left
            // unchanged.
            helper.setText(R.id.tv_time, DateUtils.formatTime("yyyy-MM-dd HH:mm", Long.parseLong(item.createDate)));
        }

        // 平均分按位显示为数字图片
        int avgScore = item.avgScore;
        // The digit count of the score picks the layout, for example 7 gives one digit, 85 gives
        // two and 100 gives three.
        String s = avgScore + "";
        char[] array = s.toCharArray();
        if (array.length == 3) {
            helper.setVisible(R.id.iv_bai, true);
            helper.setVisible(R.id.iv_shi, true);
            helper.setVisible(R.id.iv_ge, true);
            // In the three-digit case the images are fixed to 1, 0, 0, the digits of 100, instead
            // of being read from the array.
            helper.setImageResource(R.id.iv_bai, getResource("icon_1_s"));
            helper.setImageResource(R.id.iv_shi, getResource("icon_0_s"));
            helper.setImageResource(R.id.iv_ge, getResource("icon_0_s"));

            // With a three-digit score the wrong-answer button is hidden and greyed; with any
            // other length it is shown in the app colour.
            helper.setGone(R.id.tv_check_wrong, true);
            helper.setTextColor(R.id.tv_check_wrong, getContext().getResources().getColor(R.color.color_hint));
            helper.setBackgroundResource(R.id.tv_check_wrong, R.drawable.shape_bg_readtask2);
        } else {
            helper.setGone(R.id.tv_check_wrong, false);
            helper.setTextColor(R.id.tv_check_wrong, getContext().getResources().getColor(R.color.app_color));
            helper.setBackgroundResource(R.id.tv_check_wrong, R.drawable.shape_app_corner20);
        }

        if (array.length == 1) {
            helper.setVisible(R.id.iv_bai, false);
            helper.setVisible(R.id.iv_shi, false);
            helper.setVisible(R.id.iv_ge, true);
            // A single digit maps directly to a drawable name, for example 7 gives "icon_7_s".
            helper.setImageResource(R.id.iv_ge, getResource("icon_" + avgScore + "_s"));
        }

        if (array.length == 2) {
            helper.setVisible(R.id.iv_bai, false);
            helper.setVisible(R.id.iv_shi, true);
            helper.setVisible(R.id.iv_ge, true);
            // Each digit character is used in the drawable name, for example 85 gives "icon_8_s"
            // for tens and "icon_5_s" for units.
            String shi = String.valueOf(array[0]);
            String ge = String.valueOf(array[1]);
            helper.setImageResource(R.id.iv_shi, getResource("icon_" + shi + "_s"));
            helper.setImageResource(R.id.iv_ge, getResource("icon_" + ge + "_s"));
        }

        //获取雷达图
        setRadarChart(helper, item);

        TextView tv_check_wrong = helper.getView(R.id.tv_check_wrong);
        // The listener is replaced on every bind and captures this item, so the click opens the
        // record currently shown in the row.
        tv_check_wrong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), CheckWrongActivity.class);
                intent.putExtra("BOOKID", item.bookId);
                intent.putExtra("READID", item.readId);
                intent.putExtra("READ_TYPE", 2);
                intent.putExtra("HARD", item.hard);
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work when getContext() is not an
                // Activity context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
            }
        });
    }

    /**
     * 设置雷达图
     */
    private void setRadarChart(BaseViewHolder helper, final AbilityTestScoreBean.Current data) {
        //加载雷达图
        radar = helper.getView(R.id.radar);
        //雷达图样式设置
        //隐藏label
        radar.getDescription().setEnabled(false);
        radar.setWebLineWidth(1f);
        radar.setWebColor(0xFFCCCCCC);
        radar.setWebLineWidthInner(1f);
        radar.setWebColorInner(getContext().getResources().getColor(R.color.color_gray01));
        radar.setWebAlpha(50);

        YAxis yAxis = radar.getYAxis();
        yAxis.setTextColor(getContext().getResources().getColor(R.color.color_gray01));
        // Starting the radial axis at 0 puts a score of 0 at the centre of the web.
        radar.getYAxis().setAxisMinimum(0.0F);

        // 各项分数都为 0 时隐藏 Y 轴
        if (data.knowScore == 0 && data.recapitulationScore == 0 && data.inferenceScore == 0
                && data.appreciationScore == 0 && data.creationScore == 0){
            // When all five scores are 0 the y-axis labels are hidden.
            yAxis.setEnabled(false);
        }else {
            yAxis.setEnabled(true);
        }

        // The data is attached before the x-axis formatter is set; the formatter only changes how
        // labels are drawn.
        setRadarData(data);

        //X轴坐标配置
        XAxis xAxis = radar.getXAxis();
        xAxis.setTextColor(getContext().getResources().getColor(R.color.color_gray01));
        xAxis.setTextSize(9.0F);
        xAxis.setSpaceMin(10.0F);
        xAxis.setAxisMinimum(0.0F);
        xAxis.setYOffset(0.0F);
        xAxis.setXOffset(0.0F);
        xAxis.setCenterAxisLabels(true);
        //每个坐标标签显示分数和能力名称
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The x value is the entry index set in setRadarData, for example value 2 gives
                // inferenceScore followed by "\n推理延展"; any index outside 0 to 4 gives an empty
                // label.
                if (value == 0)
                    return data.knowScore + "\n信息提取";
                else if (value == 1)
                    return data.recapitulationScore + "\n概括论述";
                else if (value == 2)
                    return data.inferenceScore + "\n推理延展";
                else if (value == 3)
                    return data.appreciationScore + "\n评价鉴赏";
                else if (value == 4)
                    return data.creationScore + "\n应用创造";
                else {
                    return "";
                }
            }
        });
        radar.getLegend().setEnabled(false);
    }

    private void setRadarData(final AbilityTestScoreBean.Current data) {
        //设置数据
        list = new ArrayList<>();
        // The order of these five entries has to match the index order in the x-axis formatter, or
        // the labels would name the wrong scores.
        list.add(new RadarEntry(data.knowScore));
        list.add(new RadarEntry(data.recapitulationScore));
        list.add(new RadarEntry(data.inferenceScore));
        list.add(new RadarEntry(data.appreciationScore));
        list.add(new RadarEntry(data.creationScore));


        RadarDataSet dataSet = new RadarDataSet(list, "");
        dataSet.setColor(getContext().getResources().getColor(R.color.app_color));
        dataSet.setDrawFilled(true);
        // Point values are not drawn because each axis label already shows its score.
        dataSet.setDrawValues(false);
        dataSet.setFillColor(getContext().getResources().getColor(R.color.app_color));
        RadarData radarData = new RadarData(dataSet);
        radar.setData(radarData);
        radar.invalidate();
    }

    // 按名称查找 drawable 资源 id
    public int getResource(String imageName) {
        Context ctx = BaseApplication.instance;
        // getIdentifier returns 0 when no drawable of that name exists.
        int resId = ctx.getResources().getIdentifier(imageName, "drawable", ctx.getPackageName());
        return resId;
    }


    /**
     * The view is cast to TextView, and the holder is returned so calls can be chained.
     */
    public BaseViewHolder setWidth(BaseViewHolder holder, int viewId, int width) {
        TextView textView = holder.getView(viewId);
        textView.setWidth(width);

        return holder;
    }
}
