package app.student.presenter;

import app.student.contract.AbstractJudgePhonePresenter;

/**
 * Adds nothing; all behavior comes from AbstractJudgePhonePresenter.
 */
public class JudgePhonePresenter extends AbstractJudgePhonePresenter {
}
