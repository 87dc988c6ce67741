/*
 * Passes the share list from CommentPresenter's stream to its view as a ShareListBean. On failure
 * the view shows the message; neither path calls stopLoading.
 */
package app.student.presenter;

import android.content.Context;

import app.net.BaseObserver;
import com.torletia.student.bean.ShareListBean;

public class ShareListSubscriber extends BaseObserver {
    public final CommentPresenter presenter;

    public ShareListSubscriber(CommentPresenter presenter, Context mContext, boolean showProgressDialog) {
        super(mContext, showProgressDialog);
        this.presenter = presenter;
    }


    @Override
    public void _onNext(Object data) {
        // A ClassCastException is thrown unless the emitted value is a ShareListBean.
        ShareListBean response = (ShareListBean) data;
        presenter.mView.returnShareList(response);
    }

    @Override
    public void _onError(String msg) {
        presenter.mView.showErrorTip(msg);
    }
}
