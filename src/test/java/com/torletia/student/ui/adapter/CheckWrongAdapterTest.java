/*
 * Checks that CheckWrongAdapter builds one page per wrong question. Gson parses a two-question
 * list, and getView inflates each page inside a Robolectric activity. Two helpers then read back
 * which option boxes are ticked and what the text fields show. The first question has examType 3
 * with a single wrong letter; the second has examType 4 with comma-separated wrong letters.
 */
package com.torletia.student.ui.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.Gson;
import com.torletia.student.R;
import com.torletia.student.bean.WrongTestListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A wrong-answer page ticks the options the pupil chose and shows the right answer beside them. */
@RunWith(RobolectricTestRunner.class)
public class CheckWrongAdapterTest {

    /**
     * Joins the labels of the checked boxes in the order of the rows under ll_choice, with no
     * separator, so ticks on A and C give "AC". Each child row must hold a cb_choice box.
     */
    private static String ticked(View page) {
        StringBuilder letters = new StringBuilder();
        ViewGroup options = page.findViewById(R.id.ll_choice);
        for (int i = 0; i < options.getChildCount(); i++) {
            CheckBox box = options.getChildAt(i).findViewById(R.id.cb_choice);
            if (box.isChecked()) letters.append(box.getText());
        }
        return letters.toString();
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void ticksTheChosenOptionsAndShowsTheRightAnswer() {
        // Both questions share the same three options, so only errorAnswer, answer and the
        // question fields tell the two pages apart.
        String options = "[{\"option\":\"A\",\"content\":\"唐僧\"},{\"option\":\"B\",\"content\":\"如来\"},{\"option\":\"C\",\"content\":\"观音\"}]";
        WrongTestListBean.WrongTestList list = new Gson().fromJson("{\"questionList\":["
                + "{\"question\":{\"bookName\":\"西游记\",\"errorAnswer\":\"B\",\"examName\":\"师父是谁？\",\"examType\":3,\"type\":1},\"option\":" + options + ",\"answer\":\"A\"},"
                + "{\"question\":{\"bookName\":\"西游记\",\"errorAnswer\":\"A,C\",\"examName\":\"谁是神仙？\",\"examType\":4,\"type\":5},\"option\":" + options + ",\"answer\":\"B,C\"}]}",
                WrongTestListBean.WrongTestList.class);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CheckWrongAdapter adapter = new CheckWrongAdapter(activity, list, 2, 1);

        // A null convertView makes the adapter build a fresh page. Position 0 has errorAnswer "B",
        // so only B is ticked, while tv_rightanswer shows answer "A".
        View single = adapter.getView(null, 0);
        assertEquals("B", ticked(single));
        assertEquals("A", text(single, R.id.tv_rightanswer));
        assertEquals("单选题", text(single, R.id.tv_choosetype));
        // examType 3 becomes the bracketed prefix in front of examName; the book name is wrapped
        // in book-title marks by the adapter.
        assertEquals("【信息提取】师父是谁？", text(single, R.id.tv_question_name));
        assertEquals("出自《西游记》", text(single, R.id.tv_bookname));

        View multi = adapter.getView(null, 1);
        // errorAnswer "A,C" is split into two ticks and read back as "AC", while the right answer
        // keeps its comma exactly as it was sent.
        assertEquals("AC", ticked(multi));
        assertEquals("B,C", text(multi, R.id.tv_rightanswer));
        assertEquals("多选题", text(multi, R.id.tv_choosetype));
        assertEquals("【应用创造】谁是神仙？", text(multi, R.id.tv_question_name));
    }
}
