/*
 * Shows the pictures passed under the "imgUrl" extra in a horizontal carousel, highlights the
 * centered one, and on upload asks the presenter to make the user's picture the remote name for
 * that choice. The name is built in the same way as CameraActivity's upload names, with the
 * centered index plus one in place of its step number. The presenter reports back through
 * returnUpdateImgResult, which opens MainActivity or PersonInfoActivity depending on the action.
 * The other ChooseHeaderView callbacks shown here do nothing.
 */
package com.torletia.student.ui.feature.camera;

import app.common.DateUtils;
import app.pref.util.SpUtils;
import app.student.presenter.UserPresenter;
import app.student.contract.ChooseHeaderView;
import app.net.RxBus;
import app.net.model.BaseResponse;
import app.activity.ActivityStack;
import app.util2.AppUtils;
import app.base2.BaseActivity;
import com.azoft.carousellayoutmanager.DefaultChildSelectionListener;
import com.azoft.carousellayoutmanager.CarouselZoomPostLayoutListener;
import com.azoft.carousellayoutmanager.CenterScrollListener;
import com.blankj.utilcode.util.ToastUtils;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.azoft.carousellayoutmanager.CarouselLayoutManager;
import com.torletia.student.R;
import com.torletia.student.bean.BindResult;
import com.torletia.student.bean.IsBind;
import com.torletia.student.bean.UpdateImgBean;
import com.torletia.student.bean.UserInfoBean;
import com.torletia.student.mvp.model.PersonInfoModel;
import com.torletia.student.ui.feature.mine.PersonInfoActivity;
import com.torletia.student.ui.feature.login.LoginActivity;
import com.torletia.student.ui.newversion.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class ChooseHeaderActivity extends BaseActivity<UserPresenter, PersonInfoModel> implements
		ChooseHeaderView {
	@BindView(R.id.i_rv_choose)
	public RecyclerView mIRecyclerView;
	@BindView(R.id.bt_upload)
	public Button bt_upload;
	/**
	 * Action forwarded from CameraActivity; "change" selects PersonInfoActivity after success and
	 * a plain finish on back.
	 */
	private String mAction;
	/**
	 * Stored "TOKEN" value, sent with every upload request.
	 */
	private String mToken;
	private MyAdapter mMyAdapter;
	/**
	 * Index of the centered carousel item; it stays 0 until the first selection event, so
	 * uploading at once picks the first picture.
	 */
	private int position;

	/**
	 * Copy of the incoming paths that the adapter reads; it stays empty when the extra is missing.
	 */
	private ArrayList<String> mImgUrls = new ArrayList<String>();
	private List<String> list = new ArrayList<String>();
	private Handler mHandler = new Handler();
	private List<Integer> ints = new ArrayList<>();

	@Override
	public int getLayoutId() {
		return R.layout.activity_chooseheader;
	}

	@Override
	public void initPresenter() {
		mPresenter.setVM(this, mModel);
	}

	@Override
	public void initView() {
		mAction = getIntent().getAction();
		ints.add(0);
		ints.add(1);
		ints.add(2);
		mToken = SpUtils.getString(mContext, "TOKEN");

		// Returns null when the intent has no "imgUrl" extra, which leaves the carousel with no
		// items.
		list = getIntent().getStringArrayListExtra("imgUrl");
		if (list != null) {
			for (String str : list) {
				mImgUrls.add(str);
			}
		}

		// 创建控制布局
		CarouselLayoutManager manager = new CarouselLayoutManager(RecyclerView.HORIZONTAL,
				true);
		// 设置缩放
		manager.setPostLayoutListener(new CarouselZoomPostLayoutListener());
		manager.requestLayout();

		// Lets at most three items be laid out on each side of the center.
		manager.setMaxVisibleItems(3);
		manager.requestLayout();

		mIRecyclerView.setLayoutManager(manager);
		//设置固定大小
		mIRecyclerView.setHasFixedSize(true);
		// 创建适配器
		mMyAdapter = new MyAdapter(mImgUrls);
		mIRecyclerView.setAdapter(mMyAdapter);
		// 滚动监听
		mIRecyclerView.addOnScrollListener(new CenterScrollListener());
		// 单击事件
		DefaultChildSelectionListener.OnCenterItemClickListener mListener = new DefaultChildSelectionListener.OnCenterItemClickListener() {
			@Override
			public void onCenterItemClicked(RecyclerView recyclerView, CarouselLayoutManager carouselLayoutManager, View v) {

			}
		};

		// Wires taps on the centered item to mListener, which does nothing here.
		DefaultChildSelectionListener mCarouselClickHelper = new DefaultChildSelectionListener(mListener, mIRecyclerView,
				manager);

		CarouselLayoutManager.OnCenterItemSelectionListener mCenterItemChangeListener = new CarouselLayoutManager.OnCenterItemSelectionListener() {
			@Override
			public void onCenterItemChanged(int position) {
				if (RecyclerView.NO_POSITION != position) {
					ChooseHeaderActivity.this.position = position;
					for (int i = 0; i < 3; i++) {
						if (i == ChooseHeaderActivity.this.position) {
							RelativeLayout rl_out = (RelativeLayout) manager.findViewByPosition(i).findViewById(R.id.rl_out);
							rl_out.setBackgroundResource(R.drawable.green_cir);
						} else {
							RelativeLayout rl_out = (RelativeLayout) manager.findViewByPosition(i).findViewById(R.id.rl_out);
							rl_out.setBackgroundResource(R.drawable.big_cir);
						}
					}
				}
			}
		};
		manager.addOnItemSelectionListener(mCenterItemChangeListener);

		bt_upload.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Sends the token and the remote name for the centered picture; the reply arrives
				// in returnUpdateImgResult.
				mPresenter.updateImage2(new UpdateImgBean(mToken, getImageFolderName()));
			}
		});
	}


	/**
	 * Same naming scheme as CameraActivity; for example, position 0 yields a name ending in
	 * 2002A1.png.
	 */
	private String getImageFolderName() {

		String md5 = SpUtils.getString(mContext, "MD5");
		long currentMills = System.currentTimeMillis();
		String cursor = DateUtils.formatTime("yyyyMMdd", currentMills);
		String finalName;
		String suffix = ".png";
		String currentDate = DateUtils.formatTime("yyyy/MM/dd", currentMills);
		finalName = new StringBuilder().append("header/").append(currentDate).append("/").append(md5).append("/").append(cursor).append("2002").append("A").append((position + 1)).append(suffix).toString();
		return finalName;
	}

	public void showLoading(String msg) {

	}

	@Override
	public void showErrorTip(String msg) {

	}

	@Override
	public void stopLoading() {

	}

	public void returnBind(BindResult result) {

	}

	@Override
	public void returnUpdateImgResult(BaseResponse response) {
		Log.e("test", "修改头像返回结果" + response.toString());
		// On success, shows the server message as a toast and opens the next screen; on failure,
		// shows the message in a dialog and stays here.
		if (response.success()) {
			ToastUtils.showShort(response.rspMsg);
			if (!mAction.equals("change")) {
				startActivity(MainActivity.class);
			} else {
				startActivity(PersonInfoActivity.class);
			}
		} else {
			AppUtils.showConfirmDialog(mContext, response.rspMsg);
		}
	}



	public void returnIsBind(IsBind result) {

	}

	@Override
	public void returnUpdateGenderResult(BaseResponse response) {

	}


	/**
	 * Returns the text after the last slash: "a/b/c.png" gives "c.png", a string with no slash
	 * comes back whole, and "a/b/" gives "b" because split drops trailing empty parts.
	 */
	public String proceedUrl(String ocrPicPath) {
		String[] Urls = ocrPicPath.split("/");
		return Urls[Urls.length - 1];
	}

	@Override
	public void returnUpdateBirthResult(BaseResponse response) {

	}


	/**
	 * Holds the list it is given rather than copying it, so later changes to mImgUrls show up
	 * after a notify.
	 */
	public class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder> {
		private List<String> list;

		public MyAdapter(List<String> list) {
			this.list = list;
		}

		@Override
		public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			View view = LayoutInflater.from(mContext).inflate(R.layout.item, parent, false);
			return new MyViewHolder(view);
		}

		@Override
		public void onBindViewHolder(MyViewHolder holder, final int position) {
			// Loads each saved picture path into the item image, center-cropped.
			AppUtils.loadCenterCropImage(mContext, holder.iv, list.get(position));
		}


		@Override
		public int getItemCount() {
			if (list == null) {
				return 0;
			} else {
				return list.size();
			}
		}


		public class MyViewHolder extends RecyclerView.ViewHolder {
			public ImageView iv;

			public MyViewHolder(View itemView) {
				super(itemView);
				iv = (ImageView) itemView.findViewById(R.id.iv_choose);
			}
		}
	}

	@Override
	public void returnUserInfo(UserInfoBean userInfoBean) {

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Outside the "change" flow, back clears every activity on the stack, posts
			// "finish_fromcamera" and restarts at LoginActivity; in the "change" flow it only
			// closes this screen.
			if (!mAction.equals("change")) {
				ActivityStack.getInstance().finishAll();
				RxBus.getDefault().post("finish_fromcamera", true);
				Intent intent = new Intent(mContext, LoginActivity.class);
				startActivity(intent);
			} else {
				finish();
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
