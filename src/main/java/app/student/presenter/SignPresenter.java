package app.student.presenter;

import app.student.contract.SignInPresenter;
import com.torletia.student.bean.TokenBean;

/**
 * Sends the sign list and sign-in requests; SignListSubscriber and SignInSubscriber hand the
 * results to the view.
 */
public class SignPresenter extends SignInPresenter {

    public void getSignList(String token, int type) {
        mRxManage.add(mModel.getSignList(token, type).subscribeWith(new SignListSubscriber(this, mContext, false)));
    }

    public void signIn(TokenBean tokenBean) {
        mRxManage.add(mModel.signIn(tokenBean).subscribeWith(new SignInSubscriber(this, mContext, false)));
    }
}
