/*
 * Pager adapter that shows one reading-test question per page and records the student's answer for
 * it. getView inflates a fresh page, and bindData2view fills it. For each position it creates an
 * Answer once, sets the type and question labels, and builds choice widgets through singleChoice
 * and addView or through multiChoice; those widgets write the chosen option labels into that
 * Answer. The question text and the joined option text are saved through SpUtils under keys built
 * from the examId. The sound button reads them back and posts playVoice or stopVoice on RxBus. The
 * options, questionName and str_voice fields are scratch buffers shared by every page, and options
 * is cleared before and after each build.
 */
package com.torletia.student.ui.adapter;

import app.net.RxBus;
import app.common.AppLogger;
import app.pref.util.SpUtils;
import app.util2.AppUtils;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;

import android.content.Context;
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
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import com.torletia.student.R;
import com.torletia.student.bean.GetTestResultBean;
import com.torletia.student.bean.ReadTestBean;
import com.torletia.student.bean.StringTransBean;
import com.torletia.student.widget.MultipleRadioGroup;
import com.torletia.student.widget.RippleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BasisTestAdapter extends StaticPagerAdapter {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private ReadTestBean.ReadTest data;

    private int ablityType;
    private GetTestResultBean mGetTestResultBean;
    /**
     * Keyed by page position, so mGetTestResultBean.data gets at most one Answer per question,
     * added in the order pages are first bound rather than in position order.
     */
    private final Map<Integer, GetTestResultBean.Answer> mAnswers = new HashMap<>();


    private boolean isChecked;

    /**
     * Static, so one play state is shared by every page and adapter instance; a tap on any page
     * toggles it.
     */
    public static boolean isPlaying;//是否正在播放

    /**
     * 获取需要播放的内容
     */
    public String questionName;
    /**
     * 获取需要播放的选项
     */
    public String options = "";
    /**
     * 总内容
     */
    public String str_voice;

    public int selected = -1;


    public BasisTestAdapter(Context context, ReadTestBean.ReadTest readTest, int ablityType, GetTestResultBean getTestResultBean, boolean isChecked) {
        mContext = context;
        data = readTest;
        this.ablityType = ablityType;
        mGetTestResultBean = getTestResultBean;

        this.isChecked = isChecked;
    }

    /**
     * Builds one radio button per option of question groupPosition; clicking a button stores that
     * option's label, such as "A", as the Answer.
     */
    public void addView(int groupPosition, MultipleRadioGroup multipleRadioGroup, GetTestResultBean.Answer answer) {
        for (int i = 0; i < data.question.get(groupPosition).option.size(); i++) {
            ReadTestBean.ReadTest.Option option = data.question.get(groupPosition).option.get(i);
            RadioButton rb = new RadioButton(mContext);
            rb.setButtonDrawable(new ColorDrawable(0));
            rb.setBackgroundResource(R.drawable.radio_group_selector);
            rb.setMinHeight(mContext.getResources().getDimensionPixelSize(R.dimen.marginSize_45dp));//自己的高度
            rb.setText("  " + option.option + "     " + option.content);
            rb.setTextColor(mContext.getResources().getColor(R.color.color_black_02));
            rb.setPadding(10, 20, 0, 20);
            // The id is the option index, so ids run 0, 1, 2 within each question's group and
            // repeat from page to page.
            rb.setId(i);

            int finalI = i;
            rb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    answer.setAnswer(data.question.get(groupPosition).option.get(finalI).option);
                    AppLogger.error("单选题：answer = " + String.valueOf(answer));
                }
            });

            // Appends label and content with no separator, for example "A" and "apple" add
            // "Aapple"; singleChoice saves the result.
            options = options + option.option + option.content;

            RadioGroup.LayoutParams lp = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            RippleView rippleView = (RippleView) View.inflate(mContext, R.layout.layout_ripple, null);
            rippleView.setCentered(true);
            rippleView.addView(rb, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
            multipleRadioGroup.addView(rippleView, lp);

            // 选项之间 10dp 的间隔
            multipleRadioGroup.addView(new Space(mContext), new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    (int) (mContext.getResources().getDisplayMetrics().density * 10.0F + 0.5F)));
        }
    }


    @Override
    public int getCount() {
        // One page per question.
        return data.question.size();
    }


    private void bindData2view(ReadTestBean.ReadTest testBean, int position, View view) {

        // The first bind of a position appends a new Answer whose answer starts as "", so an
        // unanswered question keeps "". Binding the same position again reuses that entry.
        GetTestResultBean.Answer answer = mAnswers.get(position);
        if (answer == null) {
            answer = new GetTestResultBean.Answer();

            answer.setExamId(testBean.question.get(position).question.examId + "");
            answer.setAnswer("");
            answer.setAbilityType(testBean.question.get(position).question.type + "");
            mGetTestResultBean.data.add(answer);
            mAnswers.put(position, answer);
        }

        TextView tv_bookName = view.findViewById(R.id.tv_bookname);
        TextView tv_chooseType = view.findViewById(R.id.tv_choosetype);
        TextView tv_question_name = view.findViewById(R.id.tv_question_name);
        final ImageView iv_sound = view.findViewById(R.id.iv_sound);

        iv_sound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap while playing posts stopVoice with the last str_voice. Otherwise it
                // rebuilds the text from the question and options that this page's bind saved
                // under its examId, and posts playVoice.
                if (isPlaying) {
                    isPlaying = false;

                        RxBus.getDefault().post("stopVoice", new StringTransBean(str_voice, iv_sound));

                } else {

                    isPlaying = true;

                    questionName = SpUtils.getString(mContext, "questionName" + testBean.question.get(position).question.examId);
                    options = SpUtils.getString(mContext, "options" + testBean.question.get(position).question.examId);


                    str_voice = questionName + options;

                    Log.e("要播放的语音内容str_voice =", str_voice);

                    RxBus.getDefault().post("playVoice", new StringTransBean(str_voice, iv_sound));

                }
            }
        });

        tv_bookName.setText("出自《" + testBean.bookName + "》");

        // examType 1 (简答题) only sets the label and builds no choices, so its Answer keeps "". An
        // examType outside 1 to 4 sets no label at all.
        switch (testBean.question.get(position).question.examType) {
            case 1:
                tv_chooseType.setText("简答题");
                break;
            case 2:
                tv_chooseType.setText("判断题");
                singleChoice(testBean, position, view, answer);
                break;
            case 3:
                tv_chooseType.setText("单选题");
                singleChoice(testBean, position, view, answer);
                break;
            case 4:
                tv_chooseType.setText("多选题");
                multiChoice(testBean, position, view, answer);
                break;
        }

        // For ablityType 2 the question is prefixed with the ability name of its type, 1 to 5. A
        // type outside that range leaves tv_question_name unset.
        if (ablityType == 2) {
            switch (testBean.question.get(position).question.type) {
                case 1:
                    tv_question_name.setText("【信息提取】" + testBean.question.get(position).question.examName);
                    break;
                case 2:
                    tv_question_name.setText("【概括论述】" + testBean.question.get(position).question.examName);
                    break;
                case 3:
                    tv_question_name.setText("【推理延展】" + testBean.question.get(position).question.examName);
                    break;
                case 4:
                    tv_question_name.setText("【评价鉴赏】" + testBean.question.get(position).question.examName);
                    break;
                case 5:
                    tv_question_name.setText("【应用创造】" + testBean.question.get(position).question.examName);
                    break;

            }
        } else {
            tv_question_name.setText(testBean.question.get(position).question.examName);
        }

        questionName = testBean.question.get(position).question.examName;
        // Saved after the choices are built; the sound button reads it back by the same examId
        // key.
        SpUtils.putString(mContext, "questionName" + testBean.question.get(position).question.examId, questionName);

    }

    /**
     * 多选题
     */
    private void multiChoice(final ReadTestBean.ReadTest testBean, final int position, View view, final GetTestResultBean.Answer answer) {
        // Local to this bind, so each page tracks its own checked labels in the order they were
        // checked.
        List<String> answerList = new ArrayList<>();
        LinearLayout ll_choice = view.findViewById(R.id.ll_choice);

        ll_choice.setOrientation(LinearLayout.VERTICAL);
        ll_choice.removeAllViews();

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.bottomMargin = 20;

            // Clears whatever text a previous page left in options before this question's options
            // are appended.
            if (!AppUtils.isEmptyString(options)) {
                options = "";
            }


        for (final ReadTestBean.ReadTest.Option option : testBean.question.get(position).option) {

            View view1 = View.inflate(mContext, R.layout.item_choice, null);

            TextView tv_choice = view1.findViewById(R.id.tv_choice);
            final LinearLayout ll_option = view1.findViewById(R.id.ll_option);
            CheckBox cb_layout = view1.findViewById(R.id.cb_layout);

            tv_choice.setText(option.content);

            CheckBox cb_choice = view1.findViewById(R.id.cb_choice);
            cb_choice.setText(option.option);

            // The label checkbox is disabled; only cb_layout takes taps and drives the selection.
            cb_choice.setEnabled(false);

            options = options + option.option + option.content;

            cb_layout.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(final CompoundButton buttonView, boolean isChecked) {

                    if (isChecked) {
                        answerList.add(option.option);
                        AppLogger.error("1.选中的答案answer = " + String.valueOf(answerList));
                        ll_option.setBackgroundResource(R.drawable.shape_topic_checked);
                    } else {
                        //记录答案

                        answerList.remove(option.option);

                        ll_option.setBackgroundResource(R.drawable.shape_topic_normal);
                    }

                    // 去掉列表字符串两端的括号和空格
                    String substring = answerList.toString().trim();

                    // Removes the list brackets, for example "[C, A]" becomes "C, A"; an empty
                    // list "[]" becomes "".
                    substring = substring.substring(1, substring.length() - 1);

                    substring=substring.trim();


                    // Removing the spaces gives "C,A"; any spaces inside an option label are
                    // removed as well.
                    answer.setAnswer(substring.replace(" ", ""));

                    AppLogger.error("2.选中的答案answer = " + String.valueOf(answer));

                }
            });
            ll_choice.addView(view1, layoutParams);
        }

        // The joined options are saved for the sound button and then reset, so the next page
        // starts empty.
        SpUtils.putString(mContext, "options" + testBean.question.get(position).question.examId, options);
        options="";
    }

    /**
     * 单选题+判断题
     */
    private void singleChoice(final ReadTestBean.ReadTest testBean, final int position, View view, final GetTestResultBean.Answer answer) {
        final LinearLayout ll_choice = view.findViewById(R.id.ll_choice);
        // Only ll_choice's orientation is set here; the radio buttons go into the separate
        // rg_choose group.
        ll_choice.setOrientation(LinearLayout.HORIZONTAL);

        final MultipleRadioGroup multipleRadioGroup = view.findViewById(R.id.rg_choose);

            if (!AppUtils.isEmptyString(options)) {
                options = "";
            }
            // addView appends each option to options, which is saved just below.
            addView(position, multipleRadioGroup, answer);

        SpUtils.putString(mContext, "options" + testBean.question.get(position).question.examId, options);
        Log.e("保存的选项为 = ", SpUtils.getString(mContext, "options" + testBean.question.get(position).question.examId));
        options = "";

    }

    @Override
    public View getView(ViewGroup parent, int position) {
        // Every page inflates a new view and binds it again, reusing the position's Answer.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_review, null);
        // Because the view is new each time, the choice widgets start unchecked, while the
        // position's Answer keeps its earlier value.
        bindData2view(data, position, view);
        return view;
    }


}
