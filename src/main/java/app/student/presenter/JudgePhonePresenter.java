/*
 * Adds nothing; all behavior comes from the contract's JudgePhonePresenter.
 */
package app.student.presenter;


public class JudgePhonePresenter extends app.student.contract.JudgePhonePresenter {
}
