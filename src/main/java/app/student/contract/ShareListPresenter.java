/*
 * Empty abstract presenter that types BasePresenter with ReadShareView and ReadShareApi.
 */
package app.student.contract;

import app.base2.BasePresenter;

public abstract class ShareListPresenter extends BasePresenter<ReadShareView, ReadShareApi> {

}
