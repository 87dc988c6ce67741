/*
 * Draws one coupon row for a BaseQuickAdapter list with load-more support. convert first sets the
 * row's whole colour scheme from the isEnabled flag, where true gives the greyed, disabled look.
 * It then fills the texts, chooses which of the unit, condition and gift picture views show from
 * the coupon type, and finally labels the operate button from the next step. Holders are reused
 * across rows, so each pass sets visibility and state explicitly. Later steps override earlier
 * ones, as when next step 3 disables a button the colour branch has just enabled.
 */
package com.torletia.student.ui.feature.mine.coupon;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import app.mine.coupon.ExplainToggleClickListener;
import app.util2.AppUtils;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.student.R;
import com.torletia.student.bean.CouponPackBean;

import java.util.List;

public class MyCouponPackAdapter extends BaseQuickAdapter<CouponPackBean, BaseViewHolder> implements LoadMoreModule {

    public static final int DEFAULT_TYPE = 0;

    /**
     * Fixed for the adapter's lifetime; only the three-argument constructor sets it, so the other
     * two always draw the normal style.
     */
    private boolean isEnabled = false;

    public MyCouponPackAdapter(int layoutResId) {
        super(layoutResId);
    }

    public MyCouponPackAdapter(int layoutResId, List<CouponPackBean> data) {
        super(layoutResId, data);
    }

    public MyCouponPackAdapter(int layoutResId, boolean isEnabled) {
        this(layoutResId);
        this.isEnabled = isEnabled;
    }

    @Override
    public void convert(BaseViewHolder helper, CouponPackBean item) {

        String validityPeriod = item.getValidityPeriod();

        // True here draws the greyed variant: grey text, disabled-style backgrounds, a disabled
        // operate button and a desaturated gift picture.
        if (isEnabled) {
            helper.setBackgroundResource(R.id.cl_coupon, R.drawable.bg_coupon_disabled);
            helper.setBackgroundResource(R.id.tv_coupon_type, R.drawable.shape_bg_coupon_type_disabled);
            helper.setTextColor(R.id.tv_coupon_type, ContextCompat.getColor(getContext(), R.color.text_grey6));
            helper.setTextColor(R.id.tv_price, ContextCompat.getColor(getContext(), R.color.text_grey6));
            helper.setTextColor(R.id.tv_unit, ContextCompat.getColor(getContext(), R.color.text_grey6));
            helper.setTextColor(R.id.tv_unit, ContextCompat.getColor(getContext(), R.color.text_grey6));
            helper.setTextColor(R.id.tv_condition, ContextCompat.getColor(getContext(), R.color.text_grey6));

            helper.setTextColor(R.id.tv_commodity, ContextCompat.getColor(getContext(), R.color.text_grey6));
            helper.setTextColor(R.id.tv_validity_period_title, ContextCompat.getColor(getContext(), R.color.text_grey6));
            helper.setTextColor(R.id.tv_validity_period_value, ContextCompat.getColor(getContext(), R.color.text_grey6));

            helper.setEnabled(R.id.tv_operate, false);

            // Show the gift picture in grayscale
            ColorMatrix cm = new ColorMatrix();
            // Saturation 0 removes all colour and keeps only brightness, so the gift image renders
            // in grey.
            cm.setSaturation(0);
            ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
            ((ImageView) helper.getView(R.id.img_gift_pictures)).setColorFilter(f);

        } else {
            helper.setBackgroundResource(R.id.cl_coupon, R.drawable.bg_coupon_normal);
            helper.setBackgroundResource(R.id.tv_coupon_type, R.drawable.shape_bg_coupon_type_normal);

            helper.setTextColor(R.id.tv_coupon_type, ContextCompat.getColor(getContext(), R.color.text_coupon_type));
            helper.setTextColor(R.id.tv_price, ContextCompat.getColor(getContext(), R.color.text_price));
            helper.setTextColor(R.id.tv_unit, ContextCompat.getColor(getContext(), R.color.text_unit));
            helper.setTextColor(R.id.tv_condition, ContextCompat.getColor(getContext(), R.color.text_condition));

            helper.setTextColor(R.id.tv_commodity, ContextCompat.getColor(getContext(), R.color.text_normal));
            helper.setTextColor(R.id.tv_validity_period_title, ContextCompat.getColor(getContext(), R.color.text_normal));

            helper.setEnabled(R.id.tv_operate, true);
            // Only a validity value whose text equals the literal compared here gets the highlight
            // colour; any other value is shown in grey.
            helper.setTextColor(R.id.tv_validity_period_value,
                    "今天过期".equals(validityPeriod) ?
                            ContextCompat.getColor(getContext(), R.color.text_validity_period)
                            :
                            ContextCompat.getColor(getContext(), R.color.text_grey6));
        }


        // Texts are set after the colours; each setter returns the holder, which lets the calls
        // chain.
        helper.setText(R.id.tv_commodity, item.getName())
                .setText(R.id.tv_coupon_code_value, item.getCouponCode())
                .setText(R.id.tv_validity_period_value, item.getValidityPeriod())
                .setText(R.id.tv_explain, item.getIllustrate())
                .setText(R.id.tv_price, item.getAmount())
                .setText(R.id.tv_condition, item.getLowerLimit())
                .setText(R.id.tv_coupon_type, item.getCategoryName());

        int couponType = item.getType();
        // Condition is made visible on every bind because type 5 hides it, and a reused holder
        // would otherwise stay hidden.
        helper.setGone(R.id.tv_condition, false);

        // Type 4 hides the unit and shows the gift picture only when a URL is present. An empty
        // URL hides the picture.
        if (couponType == 4) {
            helper.setGone(R.id.tv_unit, true);
            String giftPicturesUrl = item.getGiftPictures();
            if (!TextUtils.isEmpty(giftPicturesUrl)) {
                ImageView giftPicturesImgView = helper.getView(R.id.img_gift_pictures);
                AppUtils.loadImageSimple(giftPicturesImgView, giftPicturesUrl);
                giftPicturesImgView.setVisibility(View.VISIBLE);
            } else {
                helper.setGone(R.id.img_gift_pictures, true);
            }
        } else {
            // Worked cases: a type 5 row hides unit, condition and picture; a type 1 row shows
            // unit and condition and hides the picture; a type 4 row with an empty URL hides unit
            // and picture but keeps condition.
            if (couponType == 5) {
                helper.setGone(R.id.tv_unit, true);
                helper.setGone(R.id.tv_condition, true);
            } else {
                helper.setGone(R.id.tv_unit, false);
            }
            helper.setGone(R.id.img_gift_pictures, true);
        }

        int stepNext = item.getNextStep();
        TextView tvOperate = helper.getView(R.id.tv_operate);

        // Steps 1 and 2 only relabel the button. Step 3 relabels it, disables it and hides the
        // unit whatever the type chose. Any other step leaves the label as it was.
        if (stepNext == 1) {
            String strUse = "去使用";
            tvOperate.setText(strUse);
        } else if (stepNext == 2) {
            String strExchange = "去兑换";
            tvOperate.setText(strExchange);
        } else if (stepNext == 3) {
            tvOperate.setText("蜂蜜已兑换");
            tvOperate.setEnabled(false);
            helper.setGone(R.id.tv_unit, true);
        }

        // Every bind attaches a new ExplainToggleClickListener tied to this holder, replacing the
        // one left from the holder's previous row.
        helper.getView(R.id.tv_explanation).setOnClickListener(new ExplainToggleClickListener(helper));
    }
}
