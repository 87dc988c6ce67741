/*
 * Builds one static pager page per wrong question. Each page shows the source book, the question
 * kind, an optional ability label with the question name and the correct answer. For choice and
 * true/false questions it also lists the options with the student's wrong answer checked. getView
 * inflates the page and bindData2view fills it, passing options to singleChoice or multiChoice by
 * examType; type selects the label prefix and type_topic the highlight style.
 */
package com.torletia.student.ui.adapter;

import com.jude.rollviewpager.adapter.StaticPagerAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.torletia.student.R;
import com.torletia.student.bean.WrongTestListBean;

public class CheckWrongAdapter extends StaticPagerAdapter {
    private Context mContext;
    private WrongTestListBean.WrongTestList data;
    /**
     * Value 2 prefixes the question name with an ability label chosen by question.type.
     */
    private int type;
    private LayoutInflater mLayoutInflater;
    /**
     * Value 1 picks shape_topic_checked1 for marked options; any other value picks
     * shape_topic_checked.
     */
    public int type_topic;

    public CheckWrongAdapter(Context context, WrongTestListBean.WrongTestList data, int type, int
            type_topic) {
        this.mContext = context;
        this.data = data;
        this.type = type;
        this.mLayoutInflater = LayoutInflater.from(mContext);
        this.type_topic = type_topic;
    }

    @Override
    public int getCount() {
        // One page per question in the list.
        return data.questionList.size();
    }

    @Override
    public View getView(ViewGroup container, int position) {
        // A new page view is inflated and filled on every call.
        View view = mLayoutInflater.inflate(R.layout.page_checkwrong_new, null);
        bindData2view(data, position, view);
        return view;
    }

    /**
     * 渲染数据
     */
    private void bindData2view(WrongTestListBean.WrongTestList data, int position, View view) {
        TextView tv_bookname = view.findViewById(R.id.tv_bookname);
        TextView tv_choosetype = view.findViewById(R.id.tv_choosetype);
        TextView tv_question_name = view.findViewById(R.id.tv_question_name);
        LinearLayout ll_right_answer = view.findViewById(R.id.ll_right_answer);
        ll_right_answer.setVisibility(View.VISIBLE);
        TextView tv_rightanswer = view.findViewById(R.id.tv_rightanswer);
        tv_rightanswer.setText(data.questionList.get(position).answer);
        // The book name comes from the list, falling back to the question's own book name when the
        // list has none.
        tv_bookname.setText("出自《" + (data.bookName == null ? data.questionList.get(position)
                .question.bookName : data.bookName) + "》");
        // examType 1 (short answer) builds no options, 2 and 3 share singleChoice, 4 uses
        // multiChoice, and other values leave the option area as inflated.
        switch (data.questionList.get(position).question.examType) {
            case 1:
                //简答题
                tv_choosetype.setText("简答题");
                break;
            case 2:
                //判断题
                tv_choosetype.setText("判断题");
                singleChoice(data, position, view);
                break;
            case 3:
                //单选题
                tv_choosetype.setText("单选题");
                singleChoice(data, position, view);
                break;
            case 4:
                //多选题
                tv_choosetype.setText("多选题");
                multiChoice(data, position, view);
                break;
            default:
                break;
        }

        //问题类型
        String qyestionName;
        // Only type 2 adds the bracketed ability label; every other type shows examName alone.
        if (type == 2) {
            int qyestionType = data.questionList.get(position).question.type;
            switch (qyestionType) {
                case 1:
                    qyestionName = "【信息提取】";
                    break;
                case 2:
                    qyestionName = "【概括论述】";
                    break;
                case 3:
                    qyestionName = "【推理延展】";
                    break;
                case 4:
                    qyestionName = "【评价鉴赏】";
                    break;
                case 5:
                    qyestionName = "【应用创造】";
                    break;
                default:
                    // An unknown question type returns before setText, so the name view keeps its
                    // layout text while the rest of the page stays filled.
                    return;
            }
            qyestionName = qyestionName + data.questionList.get(position).question.examName;
        } else {
            qyestionName = data.questionList.get(position).question.examName;
        }
        tv_question_name.setText(qyestionName);
    }

    /**
     * Marks every option whose letter appears in the student's wrong answer. "A, C" splits on
     * commas to "A" and " C" and joins to "A C", so options A and C are checked and B is not.
     */
    private void multiChoice(WrongTestListBean.WrongTestList data, int position, View view) {
        StringBuilder sb = new StringBuilder();
        LinearLayout ll_choose = view.findViewById(R.id.ll_choice);
        ll_choose.setOrientation(LinearLayout.VERTICAL);
        // Clears any options already in the container before adding this question's.
        ll_choose.removeAllViews();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup
                .LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.bottomMargin = 20;
        String[] errorAnswer = data.questionList.get(position).question.errorAnswer.trim().split
                (",");
        for (String anErrorAnswer : errorAnswer) {
            sb.append(anErrorAnswer);
        }
        for (WrongTestListBean.Option option : data.questionList.get(position).option) {
            View itemView = View.inflate(mContext, R.layout.item_choice_new, null);
            TextView textView = itemView.findViewById(R.id.tv_choice);
            LinearLayout ll_option = itemView.findViewById(R.id.ll_option);
            textView.setText(option.content);
            CheckBox checkBox = itemView.findViewById(R.id.cb_choice);
            checkBox.setText(option.option);
            // The check boxes only display the recorded answer, so taps on them are disabled.
            checkBox.setClickable(false);

            if (sb.toString().contains(option.option)) {
                checkBox.setChecked(true);
                ll_option.setBackgroundResource(type_topic == 1 ? R.drawable
                        .shape_topic_checked1 : R.drawable.shape_topic_checked);
            } else {
                checkBox.setChecked(false);
                ll_option.setBackgroundResource(R.drawable.shape_topic_normal);
            }
            ll_choose.addView(itemView, layoutParams);
        }
    }

    /**
     * 单选、判断
     */
    private void singleChoice(WrongTestListBean.WrongTestList data, int position, View view) {
        // Handles true/false and single choice: the radio group and its container are hidden, and
        // the options are drawn into ll_choice instead.
        LinearLayout ll_choose = (LinearLayout) view.findViewById(R.id.ll_choice);
        ll_choose.setOrientation(LinearLayout.VERTICAL);

        LinearLayout ll_choose_container = view.findViewById(R.id.ll_choose);
        RadioGroup radioGroup = view.findViewById(R.id.rg_choose);
        ll_choose_container.setVisibility(View.GONE);
        radioGroup.setVisibility(View.GONE);

        ll_choose.removeAllViews();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup
                .LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.bottomMargin = 20;
        String errorAnswer = data.questionList.get(position).question.errorAnswer;
        for (WrongTestListBean.Option o : data.questionList.get(position).option) {
            View itemView = View.inflate(mContext, R.layout.item_choice_new, null);
            TextView textView = (TextView) itemView.findViewById(R.id.tv_choice);
            LinearLayout ll_option = itemView.findViewById(R.id.ll_option);
            textView.setText(o.content);
            CheckBox checkBox = (CheckBox) itemView.findViewById(R.id.cb_choice);
            checkBox.setText(o.option);
            checkBox.setClickable(false);

            // Only an option string exactly equal to errorAnswer is marked; unlike multiChoice, no
            // trimming is done here.
            if (o.option.equals(errorAnswer)) {
                checkBox.setChecked(true);
                ll_option.setBackgroundResource(type_topic == 1 ? R.drawable
                        .shape_topic_checked1 : R.drawable.shape_topic_checked);
            } else {
                checkBox.setChecked(false);
                ll_option.setBackgroundResource(R.drawable.shape_topic_normal);
            }
            ll_choose.addView(itemView, layoutParams);
        }
    }
}
