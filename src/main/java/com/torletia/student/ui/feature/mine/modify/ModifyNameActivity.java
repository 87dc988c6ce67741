/*
 * Lets the user rename the child. The current name arrives as the "childName" intent extra and is
 * shown only as the field's hint. The next button is enabled only while the field has text, and a
 * tap sends the trimmed name and the stored token to the presenter. When the presenter reports
 * success through returnResetName, the matching entries in the locally stored "USER_DATAS" list
 * are renamed and saved, the hint becomes the new name, and a success image dialog opens. The hint
 * therefore records the last saved name, so a second rename on the same screen matches against it.
 */
package com.torletia.student.ui.feature.mine.modify;

import com.blankj.utilcode.util.ToastUtils;
import app.pref.util.SpUtils;
import app.base2.BaseActivity;
import app.ui.dialogs.MessageDialog;
import app.net.model.BaseResponse;
import app.dialog.Dialog2;
import app.core.dialog.style.DialogLayoutStyle;
import app.util.StringUtils;
import app.util2.AppUtils;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torletia.student.R;
import com.torletia.student.bean.PhoneLoginBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * 修改姓名
 */
public class ModifyNameActivity extends BaseActivity<ModifyNamePresenter,ModifyNameModel> implements ModifyNameContract.View {

    @BindView(R.id.tv_title)
    public TextView tv_title;

    @BindView(R.id.et_child_name)
    public EditText et_child_name;

    @BindView(R.id.btn_next)
    public Button btn_next;


    public static final int DEFAULT_VALUE = 0;



    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_name;
    }

    @Override
    public void initPresenter() {
        // Gives the presenter this view and the model, which resetNameRequest later reaches
        // through mView and mModel.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {

        tv_title.setText("修改姓名");

        // The old name is kept as the hint rather than as text, so the field starts empty;
        // returnResetName later reads the hint to find which stored entry to rename.
        String childName = getIntent().getStringExtra("childName");

        et_child_name.setHint(childName);

        et_child_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit. Any non-empty text enables the button, even text that is
                // only spaces, so the click handler trims and checks again.
                if (!TextUtils.isEmpty(s.toString())) {
                    btn_next.setEnabled(true);
                    btn_next.setClickable(true);
                } else {
                    btn_next.setEnabled(false);
                    btn_next.setClickable(false);
                }
            }
        });

    }

    @OnClick({R.id.btn_next,R.id.ll_back,R.id.iv_clear_child_name})
    public void onViewClicked(View view) {
        // Taps that StringUtils.isRepeatClick judges repeated are dropped, on top of the
        // debouncing listeners set up in the binding.
        if (StringUtils.isRepeatClick(view))
            return;
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.btn_next:
                // The trimmed text is both checked and sent, so "  Ann " is sent as "Ann", and
                // input made only of spaces becomes an empty string.
                String child_name = Objects.requireNonNull(et_child_name.getText()).toString().trim();
                String token = SpUtils.get(this, "TOKEN");
                // Input made only of spaces gets here with the button enabled; a one-button
                // message asks for a name instead of sending a request.
                if(AppUtils.isEmptyString(child_name)){
                    MessageDialog builder = new MessageDialog(mContext);
                    builder.messageView.setText(getResources().getString(R.string.str_hint_enter_child_name));
                    builder.confirmView.setText(getString(R.string.common_confirm));
                    builder.setCancel(null);
                    builder.setCancelable(false);
                    builder.listener = dialog -> dialog.dismiss();
                    builder.show();
                }else {
                    // The server receives the "token" and "name" parameters; the presenter calls
                    // returnResetName only when the reply reports success.
                    HashMap<String,String> map = new HashMap<>();
                    map.put("token",token);
                    map.put("name",child_name);

                    mPresenter.resetNameRequest(map);

                }
                break;
            case R.id.iv_clear_child_name:
                // Setting empty text fires afterTextChanged, which disables the next button again.
                et_child_name.setText(null);
                break;
        }
    }

    @Override
    public void showErrorTip(String msg) {
        AppUtils.showConfirmDialog(mContext,msg);
    }

    @Override
    public void showLoading(String content) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void returnResetName(BaseResponse response) {

        // The server's message is toasted before the success check, so it shows for any reply that
        // reaches here.
        ToastUtils.showShort(response.rspMsg);

        if(response.success()){

            //保存正确的数据
            //获取更改的名字
            String oldName = et_child_name.getHint().toString();
            //获取本地保存的对象
            String json = SpUtils.get(mContext,"USER_DATAS");
            // Gson yields null when nothing is stored under "USER_DATAS", and the next line turns
            // that into an empty list.
            List<PhoneLoginBean> mList = new Gson().fromJson(json, new TypeToken<List<PhoneLoginBean>>(){}.getType());
            // Nothing is stored after a log-in by account name: then there is no entry to rename.
            mList = mList != null ? mList : new ArrayList<>();
            for (int i = 0; i < mList.size(); i++) {
                // Every entry whose name equals the old hint is renamed, so duplicates are all
                // changed. With no match, the list is still written back unchanged.
                if(mList.get(i).getName().equals(oldName)){
                    mList.get(i).setName(et_child_name.getText().toString().trim());
                }
            }
            String resultJson = new Gson().toJson(mList);
            SpUtils.put(mContext,"USER_DATAS",resultJson);
            // Moving the hint to the new name keeps it in step with the stored list, so a further
            // rename finds the entry it just changed.
            et_child_name.setHint(et_child_name.getText().toString().trim());

            // Tapping the image dismisses the success dialog.
            Dialog2.DialogBuilder builder = new Dialog2.DialogBuilder(mContext);
            builder.setLayout(R.layout.dialog_image);
            builder.setImage(R.id.img_cover, R.mipmap.bg_dialog_success_name);
            builder.setStyle(DialogLayoutStyle.IMAGE_DIALOG);
            builder.setOnClickListener(R.id.img_cover, (dialog, clickedView) -> dialog.dismiss());
            builder.show();


        }
    }
}
