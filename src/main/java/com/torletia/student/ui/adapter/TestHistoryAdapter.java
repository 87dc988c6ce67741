/*
 * Builds one read-only page per past exam question for a rolling view pager, showing the question
 * type, title, options and correct answer. getView inflates item_testhistory, and bindData2view
 * fills it before handing off to singleChoice for type 1 or multiChoice for type 2. Single choice
 * puts option texts in ll_choose next to a column of radio buttons in rg_choose. Multiple choice
 * hides those two columns and fills ll_choice with one checkbox row per option. In both cases an
 * option is marked when getIsAnswer() equals "Y", and taps are disabled, so the marks only reflect
 * the data.
 */
package com.torletia.student.ui.adapter;

import com.jude.rollviewpager.adapter.StaticPagerAdapter;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.torletia.student.R;
import com.torletia.student.bean.TestHistory;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 历史试题适配器
 */
public class TestHistoryAdapter  extends StaticPagerAdapter {

    private static final String TAG = "ArticleDetailAdapter";
    private Context mContext;
    /**
     * Created once from the constructor's context and reused for every page.
     */
    private LayoutInflater mLayoutInflater;
    /**
     * Held as passed in; getCount reports its size, and each page position indexes straight into
     * it.
     */
    private List<TestHistory.TestHistoryData> data;



    public TestHistoryAdapter(Context context, List<TestHistory.TestHistoryData> list) {
        this.mContext = context;
        this.data = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public View getView(ViewGroup viewGroup, final int position) {
        // Inflating against viewGroup with attachToRoot false applies its layout params while
        // leaving it to the pager to add the page.
        View view = mLayoutInflater.inflate(R.layout.item_testhistory, viewGroup, false);
        bindData2view(data, position, view);
        return view;
    }


    /**
     * The correct-answer block is always made visible. Question types other than 1 and 2 match no
     * case and get only the title and the answer.
     */
    private void bindData2view(List<TestHistory.TestHistoryData> data, int position, View view) {
        TextView tvQuestionType = view.findViewById(R.id.tv_titletype);
        TextView tvQuestionName = view.findViewById(R.id.tv_title_name);
        TextView tvOptionName = view.findViewById(R.id.tv_question_name);
        LinearLayout llRightAnswer = view.findViewById(R.id.ll_right_answer);
        llRightAnswer.setVisibility(View.VISIBLE);
        TextView rightanswer = view.findViewById(R.id.tv_rightanswer);
        Log.e(TAG, "正确答案 = " + data.get(position).getCorrectAnswer());
        rightanswer.setText(data.get(position).getCorrectAnswer());
        tvQuestionName.setText(data.get(position).getExamTitle());
        int type = data.get(position).getExamType();
        Log.e(TAG, "examType = " + type);

        switch (type) {
            case 1:
                tvQuestionType.setText("单选题");
                singleChoice(data, position, view);
                break;
            case 2:
                tvQuestionType.setText("多选题");
                multiChoice(data, position, view);
                break;
        }
    }


    private void singleChoice(List<TestHistory.TestHistoryData> data, int position, View view) {
        LinearLayout ll_choice = view.findViewById(R.id.ll_choice);
        // Single choice sets ll_choice to horizontal, while multiChoice sets it to vertical, so
        // each path sets the orientation explicitly.
        ll_choice.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout ll_choose = view.findViewById(R.id.ll_choose);
        RadioGroup rg_choose = view.findViewById(R.id.rg_choose);
        // Both columns are emptied before refilling, so options are never appended twice to the
        // same view.
        ll_choose.removeAllViews();
        rg_choose.removeAllViews();
        // One params object is shared by every option text. Weight 1 lets each text take its share
        // of the leftover space along the parent's axis.
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        textParams.topMargin = 20;
        RadioGroup.LayoutParams rgParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.MATCH_PARENT);
        rgParams.topMargin = 60;
        rgParams.bottomMargin = 60;
        textParams.weight = 1;

        for (TestHistory.ExamOptions options : data.get(position).examOptions) {
            TextView textView = new TextView(mContext);
            textView.setLayoutParams(textParams);
            textView.setTextSize(14);
            textView.setTextColor(mContext.getResources().getColor(R.color.text_normal));
            textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
            textView.setText(options.optionContent + "");

            RadioButton radioButton = new RadioButton(mContext);
            // Converts 28 dp to pixels, rounding to the nearest pixel: at density 1.5, 28 × 1.5 +
            // 0.5 = 42.5, which truncates to 42.
            int width = (int) (28 * mContext.getResources().getDisplayMetrics().density + 0.5f);
            int height = (int) (28 * mContext.getResources().getDisplayMetrics().density + 0.5f);
            radioButton.setWidth(width);
            radioButton.setHeight(height);
            // Removing the button drawable leaves the seqNum text as the only visible choice mark.
            radioButton.setButtonDrawable(null);
            radioButton.setText(options.seqNum);
            radioButton.setTextColor(mContext.getResources().getColor(R.color.text_normal));
            radioButton.setGravity(Gravity.CENTER);
            radioButton.setLayoutParams(rgParams);
            // Not clickable, so the user cannot change which option is shown as the answer.
            radioButton.setClickable(false);
            if (options.getIsAnswer().equals("Y")) radioButton.setChecked(true);
            rg_choose.addView(radioButton);
            ll_choose.addView(textView);
        }

    }

    private void multiChoice(List<TestHistory.TestHistoryData> data, int position, View view) {
        List<String> list = new ArrayList<>();
        LinearLayout ll_choice = view.findViewById(R.id.ll_choice);
        ll_choice.setOrientation(LinearLayout.VERTICAL);
        LinearLayout ll_choose = view.findViewById(R.id.ll_choose);
        RadioGroup rg_choose = view.findViewById(R.id.rg_choose);
        // The single-choice columns are hidden rather than cleared, and ll_choice is emptied to
        // receive the checkbox rows.
        ll_choose.setVisibility(View.GONE);
        rg_choose.setVisibility(View.GONE);
        ll_choice.removeAllViews();
        LinearLayout.LayoutParams chlayoutparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        // Shared by every row, giving each one a 20-pixel gap below.
        chlayoutparams.bottomMargin = 20;

        for (TestHistory.ExamOptions options : data.get(position).examOptions) {
            // Every option count gets one row per option; 3 options use the second block below.
            if (data.get(position).examOptions.size() != 3) {
                View view1 = View.inflate(mContext, R.layout.item_choice, null);
                TextView textView = (TextView) view1.findViewById(R.id.tv_choice);
                textView.setText(options.optionContent);
                CheckBox checkBox = (CheckBox) view1.findViewById(R.id.cb_choice);
                checkBox.setClickable(false);
                // Only an exact "Y" marks the option, and getIsAnswer() must not return null, or
                // equals throws.
                if (options.getIsAnswer().equals("Y"))
                checkBox.setChecked(true);
                checkBox.setText(options.seqNum);
                // The listener is attached after the initial setChecked, so marking the answer
                // does not add it to list; only later check changes reach list.
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            list.add(options.optionContent);
                        } else {
                            list.remove(options.optionContent);
                        }
                    }
                });
                ll_choice.addView(view1, chlayoutparams);
            }
            if (data.get(position).examOptions.size() == 3) {
                View view1 = View.inflate(mContext, R.layout.item_choice, null);
                TextView textView = (TextView) view1.findViewById(R.id.tv_choice);
                textView.setText(options.optionContent);
                CheckBox checkBox = (CheckBox) view1.findViewById(R.id.cb_choice);
                checkBox.setClickable(false);
                if (options.getIsAnswer().equals("Y"))
                checkBox.setChecked(true);
                checkBox.setText(options.seqNum);
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            list.add(options.optionContent);
                        } else {
                            list.remove(options.optionContent);
                        }
                    }
                });
                ll_choice.addView(view1, chlayoutparams);
            }
        }
    }

    public boolean isChecked;
}
