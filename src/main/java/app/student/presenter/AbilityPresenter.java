package app.student.presenter;

import app.student.contract.AbilityTestPresenter;

/**
 * Loads the ability test scores page by page; the result goes to the view through
 * AbilityTestSubscriber.
 */
public class AbilityPresenter extends AbilityTestPresenter {

    public void getAbilityTestList(String token, int page, String limit) {
        mRxManage.add(mModel.getAbilityTestList(token, page, limit)
                .subscribeWith(new AbilityTestSubscriber(this, mContext, false)));
    }
}
