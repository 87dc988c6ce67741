/*
 * Shows the books for one reading activity and launches its assessment. initView takes the
 * activity entry from ObjectCache, sets the start button from the entry's evaluation and toLink
 * flags, and asks the presenter for the book selection. returnSelection then stores the test type
 * and book lists, and it builds the list with a footer that holds a description and HTML detail.
 * Book picks arrive as ChooseBooksEvent posts on the main thread and are kept in selectBook.
 * Pressing the button opens a confirm dialog whose start action, doTest, builds a comma-joined id
 * string and opens BasisTestActivity.
 */
package com.torletia.student.ui.feature.calvano.choose;

import app.mvp.ObjectCache;
import app.common.AppLogger;
import app.net.model.BaseResponse;
import app.dialog.Dialog2;
import app.core.dialog.style.DialogLayoutStyle;
import app.pref.util.SpUtils;
import app.base2.BaseActivity;
import app.ui.dialogs.MessageDialog;
import app.util2.AppUtils;
import app.util.StringUtils;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torletia.student.R;
import com.torletia.student.bean.ChooseBooksBean;
import com.torletia.student.bean.CalvaNoBean;
import com.torletia.student.event.ChooseBooksEvent;
import com.torletia.student.ui.activity.BasisTestActivity;
import com.torletia.student.ui.adapter.ChooseBooksMultiAdapter;
import com.torletia.student.ui.adapter.ChooseBooksMultiItemEntity;
import com.torletia.student.ui.feature.calvano.detail.CalvaNoDetailActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class ChooseBooksActivity extends BaseActivity<ChooseBooksPresenter, ChooseBooksModel> implements
		ChooseBooksContract.View {

	@BindView(R.id.tv_title)
	public TextView tvTitle;
	@BindView(R.id.rv_books)
	public RecyclerView rvBooks;
	@BindView(R.id.btn_test)
	public Button btnTest;
	
	/**
	 * Test type 0. doTest adds no book ids for it, and without a selection it shows the
	 * choose-a-book prompt.
	 */
	public static final int TYPE_NONE = 0;
	/*测评类型*/
	private int testType;
	/*必读书目*/
	private List<ChooseBooksBean.Books> mustRead;
	/**
	 * Optional books from the response. They are shown for types 2 and 3, and for type 2 only when
	 * the list is non-empty.
	 */
	private List<ChooseBooksBean.Books> optionalRead;
	/*选中的书籍*/
	private ChooseBooksBean.Books selectBook;
	
	/**
	 * Rebuilt on each successful response, with one header entry or book-block entry per row.
	 */
	private ChooseBooksMultiAdapter adapter;
	
	/**
	 * Activity entry taken in initView. It stays null if the cache holds none, and then no request
	 * is made.
	 */
	private CalvaNoBean.DataList data;
	
	@Override
	public int getLayoutId() {
		return R.layout.activity_choose_books;
	}
	
	@Override
	public void initPresenter() {
		mPresenter.setVM(this, mModel);
	}
	
	@Override
	public void initView() {
		// Closes this screen whenever a refresh_publish event comes through the activity's Rx
		// manager.
		mRxManager.subscribe2("refresh_publish", event -> finish());
		tvTitle.setText(getString(R.string.str_choose_books_title));
		data = ObjectCache.Holder.INSTANCE.take(CalvaNoDetailActivity.url_type, null);
		if (null != data) {
			// The book list is requested only when an entry exists; its reply arrives in
			// returnSelection.
			mPresenter.selectionRequest(String.valueOf(data.getActivityId()), SpUtils.getToken());
			AppLogger.error("data.evaluation:" + data.evaluation + ",data.toLink:" + data.toLink);
			// An evaluated activity gets a disabled gray button with the completed label.
			// Otherwise toLink alone decides whether the start button is enabled.
			if (data.evaluation) {
				btnTest.setEnabled(false);
				btnTest.setText("已完成测评");
				btnTest.setBackgroundResource(R.drawable.shape_default_gray_corner);
			} else {
				if (data.toLink) {
					btnTest.setBackgroundResource(R.drawable.shape_default_main_corner);
					btnTest.setEnabled(true);
				} else {
					btnTest.setEnabled(false);
					btnTest.setBackgroundResource(R.drawable.shape_default_gray_corner);
				}
				btnTest.setText("开始测评");
			}
		}
	}
	
	@OnClick({R.id.ll_back, R.id.btn_test})
	public void onViewClicked(View view) {
		// Drops repeated taps, on top of the debouncing listener that the view binding sets.
		if(StringUtils.isRepeatClick(view)) return;
		switch (view.getId()) {
			case R.id.ll_back:
				finish();
				break;
			case R.id.btn_test:
				// The test starts only after the user confirms in the dialog.
				showStartDialog();
				break;
			default:
				break;
		}
	}
	
	/**
	 * 显示执行测评选择框
	 */	
	private void showStartDialog() {
		Dialog2.DialogBuilder builder = new Dialog2.DialogBuilder<>(this);
		builder.setContentView(R.layout.dialog_answer);
		builder.setStyle(DialogLayoutStyle.DEFAULT);
		builder.setGravity(Gravity.CENTER);
		// Start runs doTest before dismissing the dialog; cancel only dismisses it.
		builder.setOnClickListener(R.id.btn_start, (Dialog2.DialogClickListener<AppCompatButton>) (d, v) -> {
			doTest();
			d.dismiss();
		});
		builder.setOnClickListener(R.id.btn_cancel, (d, v) -> d.dismiss());
		builder.show();
	}
	
	/**
	 * 测评
	 */
	private void doTest() {
		// Stays empty for type 0 and for any type not listed below.
		String bookIds = "";
		switch (testType) {
			case TYPE_NONE:
				break;
			case 1:
				// Each id is put in front with a trailing comma, so must-read ids 5 then 7 give
				// "7,5,".
				for(ChooseBooksBean.Books books : mustRead) {
					bookIds = books.getBookId() + "," + bookIds;
				}
				break;
			case 2:
				for(ChooseBooksBean.Books books : mustRead) {
					bookIds = books.getBookId() + "," + bookIds;
				}
				if (null != selectBook) {
					// The chosen optional id is appended after the must-read ids, so "7,5," plus 9
					// gives "7,5,9".
					bookIds = StringUtils.newBuilder(bookIds).append(selectBook.getBookId()).toString();
				}
				break;
			case 3:
				// Type 3 sends only the chosen book, or an empty string when none is chosen.
				bookIds = null == selectBook ? "" : String.valueOf(selectBook.getBookId());
				AppLogger.error(StringUtils.concat("selectBook:", bookIds));
				break;
			default:
				break;
		}
		// Every type except 1 needs a chosen book. Type 1 goes on with the must-read ids even
		// without one.
		if (null == selectBook && testType != 1) {
			MessageDialog dialog = new MessageDialog(mContext);
			dialog.messageView.setText("请选择本场测评图书，再开始测评");
			dialog.confirmView.setText(mContext.getString(R.string.common_confirm));
			dialog.setCancelText(null);
			dialog.setCancelable(false);
			dialog.listener = d -> d.dismiss();
			dialog.show();
		} else if(data.toLink){
			AppLogger.error(StringUtils.newBuilder("开始测评:ACTIVITY_ID:").append(data.getActivityId()).append(",BOOKIDS:").append(bookIds).toString());
			Intent intent = new Intent(mContext, BasisTestActivity.class);
			intent.putExtra("activity_id", data.getActivityId());
			intent.putExtra("BOOKID", data.getActivityId());
			intent.putExtra("BOOKIDS", bookIds);
			intent.putExtra("READID", 1);
			intent.putExtra("HARD", 1);
			intent.putExtra("ACTIVITY_TYPE", ChooseBooksActivity.class.getSimpleName());
			intent.putExtra("READ_TYPE", 3);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
		} else {
			AppLogger.error("5已完成测评");
		}
	}
	
	@Override
	public void returnSelection(BaseResponse<ChooseBooksBean> response) {
		AppLogger.error(StringUtils.newBuilder("返回的选着图书数据为").append(response.data).toString());
		// On success the footer is built first, so each test type can attach it below its list.
		if (response.success()) {
			View footer = getLayoutInflater().inflate(R.layout.layout_choose_books_footer, null);
			((TextView)footer.findViewById(R.id.tv_message)).setText(response.data.getDesc());
			WebView webView = footer.findViewById(R.id.web_detail);
			webView.getSettings().setDomStorageEnabled(true);
			// Links tapped in the detail HTML are loaded in the same WebView.
			webView.setWebViewClient(new WebViewClient() {
				@Override
				public boolean shouldOverrideUrlLoading(WebView view, String url) {
					view.loadUrl(url);
					return true;
				}
			});
			// The detail is HTML text, loaded with no base URL.
			webView.loadDataWithBaseURL(null, response.data.getDetail(), "text/html", "utf-8", null);
			testType = response.data.getTestType();
			mustRead = response.data.getMustRead();
			optionalRead = response.data.getOptionalRead();
			// Type 1 shows only the must-read block. Type 2 shows headed must-read and optional
			// blocks. Type 3 shows one header with the optional block.
			switch (testType) {
				case 1:
					List<ChooseBooksMultiItemEntity> list1 = new ArrayList<>();
					list1.add(new ChooseBooksMultiItemEntity(1, mustRead, testType));
					adapter = new ChooseBooksMultiAdapter(list1, data);
					
					rvBooks.setLayoutManager(new LinearLayoutManager(mContext));
					rvBooks.setAdapter(adapter);
					adapter.addFooterView(footer);
					// Only type 1 enables the button here. Types 2 and 3 wait for a
					// ChooseBooksEvent.
					if (!data.evaluation && data.toLink) {
						btnTest.setEnabled(true);
						btnTest.setBackgroundResource(R.drawable.shape_default_main_corner);
					}
					break;
				case 2:
					List<ChooseBooksMultiItemEntity> list2 = new ArrayList<>();
					list2.add(new ChooseBooksMultiItemEntity(0, R.mipmap.icon_choose_books_necessary));
					list2.add(new ChooseBooksMultiItemEntity(1, mustRead, testType));
					// The optional header and block are skipped when the list is null or empty.
					if(optionalRead!=null&&optionalRead.size()>0){
						list2.add(new ChooseBooksMultiItemEntity(0, R.mipmap.icon_choose_books_select));
						list2.add(new ChooseBooksMultiItemEntity(1, optionalRead, testType));
					}
					adapter = new ChooseBooksMultiAdapter(list2, data);
					
					rvBooks.setAdapter(adapter);
					rvBooks.setLayoutManager(new LinearLayoutManager(mContext));
					adapter.addFooterView(footer);
					break;
				case 3:
					List<ChooseBooksMultiItemEntity> list3 = new ArrayList<>();
					list3.add(new ChooseBooksMultiItemEntity(0, R.mipmap.icon_choose_books));
					list3.add(new ChooseBooksMultiItemEntity(1, optionalRead, testType));
					adapter = new ChooseBooksMultiAdapter(list3, data);

					rvBooks.setAdapter(adapter);
					rvBooks.setLayoutManager(new LinearLayoutManager(mContext));
					adapter.addFooterView(footer);
					break;
				default:
					break;
			}
		} else if("251".equals(response.rspCode)){
			MessageDialog dialog = new MessageDialog(mContext);
			dialog.messageView.setText(response.rspMsg);
			dialog.confirmView.setText(getString(R.string.common_confirm));
			dialog.setCancelText(null);
			dialog.setCancelable(false);
			dialog.listener = d -> {
				d.dismiss();
				finish();
			};
			dialog.show();
		} else {
			// Any other failure only shows the server message.
			AppUtils.showConfirmDialog(mContext, response.rspMsg);
		}
	}
	
	/**
	 * Runs on the main thread because it changes the button.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onChooseBooksEvent(ChooseBooksEvent event) {
		// Types 2 and 3 enable the start button on any selection. Type 1 only records the book,
		// since its button is set in returnSelection.
		switch (event.getTestType()) {
			case 2:
			case 3:
				selectBook = event.getValue();
				btnTest.setBackgroundResource(R.drawable.shape_default_main_corner);
				btnTest.setEnabled(true);
				break;
			case 1:
				selectBook = event.getValue();
				break;
			default:
				break;
		}
	}
	
	/**
	 * The loading and error hooks do nothing, so the presenter's error reports show nothing on
	 * screen.
	 */
	@Override
	public void showLoading(String message) {
	
	}
	
	
	@Override
	public void stopLoading() {
	
	}
	
	@Override
	public void showErrorTip(String msg) {
	
	}
	
}
