/*
 * View callbacks for registration, split into a Register result and a failure message string.
 */
package app.student.contract;

import com.torletia.student.bean.Register;

import app.base2.BaseView;

public interface RegisterView extends BaseView{
    void returnRegister(Register register);

    void returnRegisterFailure(String msg);
}
