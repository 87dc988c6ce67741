/*
 * Supplies one page per question in data.question to a rolling pager and shows the book name, a
 * question-type label and the question text on each page. Judgement and choice questions get radio
 * buttons, and multi-choice questions get checkboxes; each selection writes option letters into
 * that page's Answer. Each page's question text and its concatenated options are saved through
 * SpUtils under keys built from examId. The page's sound icon reads them back and posts play or
 * stop TTS events on RxBus. The fields options, questionName and str_voice are shared by every
 * page and are reset after each page's options are saved.
 */
package com.torletia.student.ui.feature.readtask.evaluation.basis;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.orhanobut.logger.Logger;
import app.net.RxBus;
import com.blankj.utilcode.util.LogUtils;
import com.torletia.student.R;
import com.torletia.student.app.AppConstant;
import com.torletia.student.bean.GetTestResultBean;
import com.torletia.student.bean.ReadTestBean;
import com.torletia.student.bean.StringTransBean;
import app.pref.util.SpUtils;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds one page per question. The first build of each page adds an Answer to
 * mGetTestResultBean, and the page's selection listeners later fill it in.
 */
public class BasisTestAdapter extends StaticPagerAdapter {
    /**
     * Source of all questions; getCount is the size of its question list.
     */
    private ReadTestBean.ReadTest data;
    /**
     * When 2, the question text gets a bracketed category label chosen by question.type.
     */
    private int ablityType;
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    /**
     * Shared with the caller; its data list gets answers in the order pages are first built, not
     * in position order.
     */
    private GetTestResultBean mGetTestResultBean;
    /**
     * Keyed by page position, so building the same page again does not add a second Answer to the
     * shared list.
     */
    private final Map<Integer, GetTestResultBean.Answer> mAnswers = new HashMap<>();
    /**
     * Set by the constructor and set to true by the single-choice group listener whenever a
     * selection changes.
     */
    private boolean isChecked;

    public BasisTestAdapter(Context context, ReadTestBean.ReadTest data, int ablityType, GetTestResultBean getTestResultBean, boolean checked) {
        this.mContext = context;
        this.data = data;
        this.ablityType = ablityType;
        this.mGetTestResultBean = getTestResultBean;
        this.isChecked = checked;
    }

    @Override
    public View getView(ViewGroup container, int position) {
        // A fresh view is inflated on every call, so a rebuilt page shows no selection even though
        // its reused Answer still holds the earlier choice.
        View view = LayoutInflater
                .from(mContext).inflate(R.layout.item_review, null);
        bindData2view(data, position, view);
        return view;
    }

    @Override
    public int getCount() {
        return data.question.size();
    }

    /**
     * Static, so one play/stop toggle is shared by every page and adapter; a tap on one page's
     * icon while another page is playing posts a stop event.
     */
    public static boolean isPlaying = false;
    String questionName;
    /**
     * Accumulates letter+content text while a page's options are built, then is emptied after
     * saving.
     */
    String options = "";
    String str_voice;
    int selected = -1;
    private void bindData2view(ReadTestBean.ReadTest data, int position, View view) {
        // The first call for a position adds a new entry that starts with an empty answer.
        // Building the same position again reuses that entry.
        GetTestResultBean.Answer answer = mAnswers.get(position);
        if (answer == null) {
            answer = new GetTestResultBean.Answer();
            answer.setExamId(data.question.get(position).question.examId + "");
            answer.setAnswer("");
            answer.setAbilityType(data.question.get(position).question.type+"");
            // The Answer object is added to the caller's list here and then filled in later by the
            // selection listeners.
            mGetTestResultBean.data.add(answer);
            mAnswers.put(position, answer);
        }
        TextView tvBookName = view.findViewById(R.id.tv_bookname);
        TextView tvChoiceType = view.findViewById(R.id.tv_choosetype);
        TextView tvQuestionName = view.findViewById(R.id.tv_question_name);
        ImageView iv_sound = view.findViewById(R.id.iv_sound);
        iv_sound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPlaying){
                    isPlaying = false;
                    // The stop event carries str_voice from the last play, which may belong to a
                    // different page.
                    RxBus.getInstance().post(AppConstant.stopTTSVoice, new StringTransBean(str_voice,iv_sound));
                }else {
                    isPlaying = true;
                    // Reads back the text saved under the same examId keys when this or another
                    // page was built.
                    questionName = SpUtils.getSharedStringData(mContext,"questionName"+data.question.get(position).question.examId);
                    options = SpUtils.getSharedStringData(mContext,"options"+data.question.get(position).question.examId);
                    // For example, a questionName of "Q1" and options of "A是B否" give "Q1A是B否".
                    str_voice = questionName+options;
                    Log.e("要播放的语音内容str_voice =",str_voice);
                    RxBus.getInstance().post(AppConstant.playTTSVoice, new StringTransBean(str_voice,iv_sound));
                }
            }
        });
        tvBookName.setText("出自《" + data.bookName + "》");
        // For types 2 and 3 the options are built as radio buttons, and for type 4 as checkboxes.
        // Type 1 and unknown codes build no options; an unknown code also leaves the label unset.
        switch (data.question.get(position).question.examType) {
            case 1:
                tvChoiceType.setText("简答题");
                break;
            case 2:
                tvChoiceType.setText("判断题");
                singleChoice(data, position, view, answer);

                break;
            case 3:
                tvChoiceType.setText("选择题");
                singleChoice(data, position, view, answer);
                break;
            case 4:
                tvChoiceType.setText("多选题");
                multiChoice(data, position, view, answer);
                break;
        }
        // A type value outside 1 to 5 leaves the question text as the layout's default.
        if (ablityType == 2) {
            switch (data.question.get(position).question.type) {
                case 1:
                    tvQuestionName.setText("【信息提取】" + data.question.get(position).question.examName);
                    break;
                case 2:
                    tvQuestionName.setText("【概括论述】" + data.question.get(position).question.examName);
                    break;
                case 3:
                    tvQuestionName.setText("【推理延展】" + data.question.get(position).question.examName);
                    break;
                case 4:
                    tvQuestionName.setText("【评价鉴赏】" + data.question.get(position).question.examName);
                    break;
                case 5:
                    tvQuestionName.setText("【应用创造】" + data.question.get(position).question.examName);
                    break;
            }
        } else {
            tvQuestionName.setText(data.question.get(position).question.examName);
        }
        // Saves the plain examName without the bracketed label, so the spoken text omits the
        // category.
        questionName = data.question.get(position).question.examName;
        SpUtils.putString(mContext , "questionName" + data.question.get(position).question.examId , questionName);
    }

    private void multiChoice(ReadTestBean.ReadTest data, int position, View view, GetTestResultBean.Answer answer) {
        // Holds the selected letters for this page build in tap order, so the answer lists them in
        // that order rather than option order.
        List<String> list = new ArrayList();
        LinearLayout ll_choice = view.findViewById(R.id.ll_choice);
        ll_choice.setOrientation(LinearLayout.VERTICAL);
        // Clears any earlier children from the choice container before the option rows are added.
        ll_choice.removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.bottomMargin = 20;//控制view之间的边距
        if (!TextUtils.isEmpty(options)){
            options = "";
        }
        for (ReadTestBean.ReadTest.Option option : data.question.get(position).option) {
            View choiceView = View.inflate(mContext, R.layout.item_choice, null);
            TextView tv_choice = choiceView.findViewById(R.id.tv_choice);
            LinearLayout ll_option = choiceView.findViewById(R.id.ll_option);
            CheckBox cbLayout = choiceView.findViewById(R.id.cb_layout);
            tv_choice.setText(option.content + "");
            CheckBox choice = choiceView.findViewById(R.id.cb_choice);
            choice.setText(option.option);
            // The inner checkbox only shows the letter and is disabled; taps go to cbLayout, whose
            // listener records the selection.
            choice.setEnabled(false);
            options += option.option+option.content;
            cbLayout.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        list.add(option.option);
                        Log.e("选中的答案answer", "list = " + list);
                        ll_option.setBackgroundResource(R.drawable.shape_topic_checked);
                    }else {
                        list.remove(option.option);
                        ll_option.setBackgroundResource(R.drawable.shape_topic_normal);
                    }
                    // For a list [A, C], toString gives "[A, C]" (length 6), and substring(1, 5)
                    // strips the brackets to "A, C". An empty list gives "[]", which becomes "".
                    answer.setAnswer(list.toString().substring(1, list.toString().trim().length() - 1));
                    Log.e("选中的答案answer", "answer = " + answer);
                    LogUtils.e("选中的答案answer = " + answer);
                }
            });
            ll_choice.addView(choiceView, params);
        }
        // Saved for the sound icon, then emptied so the next page starts its own option text.
        SpUtils.putString(mContext , "options" + data.question.get(position).question.examId , options);
        options = "";
    }


    private void singleChoice(ReadTestBean.ReadTest data, int position, View view, GetTestResultBean.Answer answer) {
        LinearLayout ll_choice = view.findViewById(R.id.ll_choice);
        ll_choice.setOrientation(LinearLayout.HORIZONTAL);
        RadioGroup mRadioGroup = view.findViewById(R.id.rg_choose);
        if (!TextUtils.isEmpty(options)){
            options = "";
        }
        // addView appends each option's letter and content to options, which is saved on the next
        // line.
        addView(position, mRadioGroup, answer);
        SpUtils.putString(mContext , "options" + data.question.get(position).question.examId , options);
        Log.e("保存的选项为 = ", SpUtils.getSharedStringData(mContext , "options" + data.question.get(position).question.examId));
        options = "";
        // Finds the checked button by comparing child ids with ckId. This relies on addView giving
        // each button its index as id and on the radio buttons being the first children of the
        // group.
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int ckId) {
                isChecked = true;
                //遍历找出被选中的RadioButton，记下对应的选项
                for (int i = 0; i < data.question.get(position).option.size(); i++) {
                    RadioButton radioButton = (RadioButton) mRadioGroup.getChildAt(i);
                    if (radioButton.getId() == ckId) {
                        // Stores only the option letter, for example "B", as the answer.
                        answer.setAnswer(data.question.get(position).option.get(i).option);
                    }
                }
            }
        });
    }

    //根据数据addview
    public void addView(int position, RadioGroup radioGroup, GetTestResultBean.Answer answer) {
        // Adds one styled RadioButton per option, in option order.
        for (int i = 0; i < data.question.get(position).option.size(); i++) {
            ReadTestBean.ReadTest.Option option = data.question.get(position).option.get(i);
            RadioButton radioBtn = new RadioButton(mContext);
            radioBtn.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT)); //去掉原始圆圈图标
            radioBtn.setBackgroundResource(R.drawable.radio_group_selector);
            radioBtn.setMinHeight(mContext.getResources().getDimensionPixelSize(R.dimen.marginSize_45dp));
            radioBtn.setText("  " + option.option + "     " + option.content);
            radioBtn.setTextColor(mContext.getResources().getColor(R.color.color_black_02));
            radioBtn.setPadding(10, 20, 0, 20);
            // Each button's id equals its index, which the group listener in singleChoice uses to
            // map a checked id back to an option.
            radioBtn.setId(i);
            //动态添加点击效果
            int finalI = i;
            radioBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    //点击事件的处理
                    Logger.d("answer单选题：" + data.question.get(position).option.get(finalI).option);
                    // Writes the same letter that the group's change listener writes, so either
                    // path leaves the same answer.
                    answer.setAnswer(data.question.get(position).option.get(finalI).option);
                }
            });
            // Builds the spoken option text as letter followed by content, with no separator.
            options += option.option+option.content;
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(20, 20, 20, 20);
            radioGroup.addView(radioBtn, params);
        }
    }
}
