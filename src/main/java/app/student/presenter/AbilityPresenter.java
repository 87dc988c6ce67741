package app.student.presenter;

import app.student.contract.AbstractAbilityPresenter;

/**
 * Adds nothing; all behavior comes from AbstractAbilityPresenter.
 */
public class AbilityPresenter extends AbstractAbilityPresenter {
}
