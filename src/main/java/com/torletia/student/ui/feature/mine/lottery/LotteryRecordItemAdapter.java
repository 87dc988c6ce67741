/*
 * Binds one lottery record to a row in the nested list: description, amount, limits, category and
 * times. The part of the description that equals the record's consume value is coloured through a
 * span. The record's type decides whether the unit label and the gift picture are visible.
 * Visibility is reset at the start of every bind because rows are recycled.
 */
package com.torletia.student.ui.feature.mine.lottery;

import app.util2.AppUtils;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.student.R;
import com.torletia.student.bean.LotteryRecordBean;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class LotteryRecordItemAdapter extends BaseQuickAdapter<LotteryRecordBean, BaseViewHolder> {
    public LotteryRecordItemAdapter(int layoutResId, List<LotteryRecordBean> data) {
        super(layoutResId, data);
    }

    public LotteryRecordItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * 字符串截取变红
     * @param textView :文本
     * @param subStr ：比对
     * @param targetStr：比对目标
     */
    private void stringInterceptionChangeRed(TextView textView, String subStr, String targetStr) {
        // A null or blank substring leaves the text exactly as convert set it.
        if (subStr == null || subStr.trim().length() == 0) {
            return;
        }
        // If the description lacks the substring, the plain text already set by convert stays in
        // place.
        if (!targetStr.contains(subStr)) {
            return;
        }

        // Only the first occurrence is coloured. For the target "costs 20 points" and the
        // substring "20", start is 6 and end is 8, so only the characters "20" get the span.
        int startCharPosition = targetStr.indexOf(subStr);
        int endCharPosition = startCharPosition + subStr.length();
        if (endCharPosition == 0 || startCharPosition == -1) {
            return;
        }

        // The builder replaces the plain text set earlier with the same text plus one exclusive
        // colour span, so text typed at either edge would not take the colour.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(targetStr);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0707")),
                startCharPosition, endCharPosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableStringBuilder);
    }

    @Override
    public void convert(BaseViewHolder helper, LotteryRecordBean item) {
        helper.setText(R.id.tv_commodity, item.getExpenditureDescription());
        TextView textView = helper.getView(R.id.tv_commodity);
        // The consume value is turned into a string to search for; a consume of 20 colours the
        // first "20" in the description.
        stringInterceptionChangeRed(textView,String.valueOf(item.getConsume()),item.getExpenditureDescription());
        helper.setText(R.id.tv_validity_period_title,item.getHarvestInstructions());
        helper.setText(R.id.tv_price,item.getAmount());
        helper.setText(R.id.tv_condition,item.getLowerLimit());
        helper.setText(R.id.tv_coupon_type,item.getCategoryName());
        helper.setText(R.id.tv_coupon_code_title,"获奖时间:"+item.getWinningTime());
        helper.setText(R.id.tv_explanation,"使用时间:"+item.getLotteryDate());
        int id = item.getType();
        // Defaults for a recycled row: the unit label is shown and the gift picture is hidden. The
        // type branches below change these.
        helper.setGone(R.id.tv_unit,false);
        helper.setGone(R.id.img_gift_pictures,true);
        // Type 4 hides the unit label and shows the gift picture only if a picture string exists.
        // Without one, the picture stays hidden.
        if (id == 4) {
            helper.setGone(R.id.tv_unit,true);
            String img = item.getGiftPictures();
            if (!TextUtils.isEmpty(img)) {
                ImageView imgGiftPictures = helper.getView(R.id.img_gift_pictures);
                AppUtils.loadImageSimple(imgGiftPictures,img);
                imgGiftPictures.setVisibility(View.VISIBLE);
            }
        }
        // Type 5 also hides the unit label but never shows a picture.
        if (id == 5) {
            helper.setGone(R.id.tv_unit,true);
        }

    }

}
