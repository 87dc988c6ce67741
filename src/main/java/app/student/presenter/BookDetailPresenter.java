package app.student.presenter;

import com.torletia.student.bean.GetBookDetailBean;

import app.common.AppLogger;
import app.net.BaseObserver;
import app.net.model.BaseResponse;
import app.student.contract.BookDetailModel;
import app.student.contract.BookDetailView;
import app.util.StringUtils;

public class BookDetailPresenter extends app.student.contract.BookDetailPresenter {
    @Override
    public void loadBookDetail(GetBookDetailBean bean) {
        // Runs with no progress dialog. Success casts the view to BookDetailView, so the view must
        // implement it. Failures are logged, then loading stops and the view shows the message.
        mRxManage.add(mModel.getBookDetial(bean).subscribeWith(new BaseObserver(mContext, false) {
            @Override
            public void _onNext(Object model) {
                mView.returnBookDetial((BaseResponse) model);
            }

            @Override
            public void _onError(String msg) {
                AppLogger.error(StringUtils.concat("请求失败", msg));
                mView.stopLoading();
                mView.showErrorTip(msg);
            }
        }));
    }


}
