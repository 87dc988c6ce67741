/*
 * Screen where a student enters a name and chooses a grade and a class before submitting. initView
 * reads the stored token and attaches a length warning to the name field. Clicks on the back,
 * grade, class and submit views all go to onViewClicked. It finishes the screen, opens a one-wheel
 * picker that writes its choice into tvGrade or tvClass, or builds a BindClassBean from the token
 * and both labels for BindClassPresenter. The reply comes back through returnBindClass.
 */
package com.torletia.student.ui.feature.bindclass;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.torletia.student.R;
import com.torletia.student.bean.BindClassBean;
import app.base2.BaseActivity;
import app.net.model.BaseResponse;
import app.pref.util.SpUtils;
import app.util.StringUtils;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.OptionsPickerView;
import java.util.Arrays;
import java.util.List;

public class BindClassActivity extends BaseActivity<BindClassPresenter, BindClassModel> implements BindClassContract.View {
    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.iv_submit)
    public ImageView ivSubmit;
    /**
     * Stays null until initView reads it from SpUtils under "TOKEN", and is later sent as the
     * first BindClassBean argument.
     */
    public String mToken;
    @BindView(R.id.tv_class)
    public TextView tvClass;
    @BindView(R.id.tv_grade)
    public TextView tvGrade;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bindclass;
    }

    @Override
    public void initPresenter() {
        // Gives the presenter this view and the inherited mModel. This must happen before
        // bindClassRequest, which reads both.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        mToken = SpUtils.getString(this, "TOKEN");
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // Shows a toast on every change while the text is longer than 10 characters. It
                // neither trims nor blocks input.
                if (charSequence.length() > 10) {
                    Toast.makeText(mContext, "输入姓名不能超过10个字哦", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.iv_right_grade, R.id.iv_right_class, R.id.iv_submit})
    public void onViewClicked(View view) {
        // Clicks for which StringUtils.isRepeatClick returns true are ignored entirely.
        if (!StringUtils.isRepeatClick(view)) {
            Activity activity;
            String str;
            // The four ids handled here match the four views that the binding class gives click
            // listeners.
            int id = view.getId();
            // Back finishes the activity. The class and grade icons open their pickers. Submit
            // sends the request and returns.
            if (id != R.id.iv_back) {
                // The class icon sets str to "1" and the grade icon sets it to "0". Only these two
                // cases fall through to pick below.
                if (id == R.id.iv_right_class) {
                    activity = mContext;
                    str = "1";
                } else if (id == R.id.iv_right_grade) {
                    activity = mContext;
                    str = "0";
                } else if (id == R.id.iv_submit) {
                    // Sends the current text of the grade and class labels as it is, with mToken,
                    // then returns before the picker code.
                    mPresenter.bindClassRequest(new BindClassBean(mToken, tvGrade.getText().toString(), tvClass.getText().toString()));
                    return;
                } else {
                    // Any other id does nothing.
                    return;
                }
                // "0" picks the grade, "1" the class.
                pick("0".equals(str) ? tvGrade : tvClass, "0".equals(str) ? GRADES : CLASSES);
                return;
            }
            finish();
        }
    }

    /** What the two pickers offer: the grades of a primary school and the class numbers. */
    private static final List<String> GRADES = Arrays.asList("一年级", "二年级", "三年级", "四年级", "五年级", "六年级");
    private static final List<String> CLASSES = Arrays.asList("1班", "2班", "3班", "4班", "5班", "6班", "7班", "8班", "9班", "10班");

    /** A one-wheel picker of the items; the chosen one is shown in the label (and sent from there). */
    private void pick(TextView label, List<String> items) {
        PickerOptions options = new PickerOptions(PickerOptions.TYPE_PICKER_OPTIONS);
        options.context = this;
        // The title is the label's hint. If a label has no hint in the layout, getHint() returns
        // null and toString throws.
        options.textContentTitle = label.getHint().toString();
        // options1 is the index chosen on the single wheel. For example, index 2 on GRADES writes
        // GRADES.get(2) into tvGrade.
        options.optionsSelectListener = (options1, options2, options3, v) -> label.setText(items.get(options1));
        OptionsPickerView<String> picker = new OptionsPickerView<>(options);
        // Passing only one list gives a picker with one wheel, so options2 and options3 in the
        // listener above are not used.
        picker.setPicker(items);
        picker.show();
    }

    @Override
    public void returnBindClass(BaseResponse baseResponse) {
        baseResponse.success();
        // Shows the response's rspMsg as a short toast.
        Toast.makeText(mContext, baseResponse.rspMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showErrorTip(String str) {
    }

    @Override
    public void showLoading(String str) {
    }

    @Override
    public void stopLoading() {
    }
}
