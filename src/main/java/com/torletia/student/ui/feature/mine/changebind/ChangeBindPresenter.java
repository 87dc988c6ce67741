/*
 * Drives the bind screen: each public method subscribes to the matching model call, passes a
 * successful result to the matching view callback and calls stopLoading on both success and error.
 * Subscriptions go into mRxManage from the base presenter, and mModel, mView and mContext must be
 * set before any request method is called. All four requests build their BaseObserver with true as
 * the second argument.
 */
package com.torletia.student.ui.feature.mine.changebind;

import android.util.Log;

import app.net.BaseObserver;
import com.torletia.student.bean.BindResult;
import com.torletia.student.bean.GetBindMsgBean;
import com.torletia.student.bean.GetCodeBean;
import com.torletia.student.bean.MessageCode;

public class ChangeBindPresenter extends ChangeBindContract.Presenter {
    private static final String TAG = "ChangeBindPresenter";

    public void getCode(GetCodeBean bean) {
        // stopLoading runs before returnCode, so the view leaves its loading state before handling
        // the code. On error the view gets only stopLoading and never a returnCode.
        mRxManage.add(mModel.getCode(bean).subscribeWith(new BaseObserver<MessageCode>(mContext, true) {
            @Override
            public void _onNext(MessageCode messageCode) {
                mView.stopLoading();
                mView.returnCode(messageCode);
                // Only this success path logs; the other three do not.
                Log.e(TAG, "_onNext");
            }

            @Override
            public void _onError(String message) {
                mView.stopLoading();
            }
        }));
    }

    /**
     * Same success and error handling as getCode, routed to returnBind.
     */
    public void bind(GetBindMsgBean bean) {
        mRxManage.add(mModel.getBind(bean).subscribeWith(new BaseObserver<BindResult>(mContext, true) {
            @Override
            public void _onNext(BindResult bindResult) {
                mView.stopLoading();
                mView.returnBind(bindResult);
            }

            @Override
            public void _onError(String message) {
                mView.stopLoading();
            }
        }));
    }



    /**
     * Reports through returnChangeCode rather than returnCode, so the view can tell the two code
     * requests apart.
     */
    public void getChangeCode(GetCodeBean bean) {
        mRxManage.add(mModel.getChangeCode(bean).subscribeWith(new BaseObserver<MessageCode>(mContext, true) {
            @Override
            public void _onNext(MessageCode messageCode) {
                mView.stopLoading();
                mView.returnChangeCode(messageCode);
            }

            @Override
            public void _onError(String message) {
                mView.stopLoading();
            }
        }));
    }

    /**
     * Reports through returnChangeBind. On failure the view gets only stopLoading.
     */
    public void changeBind(GetBindMsgBean bean) {
        mRxManage.add(mModel.getChangeBind(bean).subscribeWith(new BaseObserver<BindResult>(mContext, true) {
            @Override
            public void _onNext(BindResult bindResult) {
                mView.stopLoading();
                mView.returnChangeBind(bindResult);
            }

            @Override
            public void _onError(String message) {
                mView.stopLoading();
            }
        }));
    }


}
