package app.student.presenter;

import app.student.contract.AbilityTestPresenter;

/**
 * Adds nothing; all behavior comes from AbilityTestPresenter.
 */
public class AbilityPresenter extends AbilityTestPresenter {
}
