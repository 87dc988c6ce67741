/*
 * Subscribes to the model's magazine fetch for the given id and passes each result to the view's
 * returnSchoolMagazine. The subscription is added to mRxManage, and errors arrive in _onError.
 */
package com.torletia.student.ui.html5.schoolmagazine;

import app.net.BaseObserver;

import com.torletia.student.bean.SchoolMagazine;

public class SchoolMagazinePresenter extends SchoolMagazineContract.Presenter {
    public void schoolMagazine(String magazineId) {
        // mModel, mView, mContext and mRxManage come from BasePresenter, so setVM must have run
        // before this method is called.
        mRxManage.add(mModel.schoolMagazine(magazineId).subscribeWith(new BaseObserver<SchoolMagazine>(mContext, false) {
            @Override
            public void _onNext(SchoolMagazine magazine) {
                mView.returnSchoolMagazine(magazine);
            }

            @Override
            public void _onError(String msg) {

            }
        }));
    }
}
