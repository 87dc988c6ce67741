/*
 * View callbacks that hand the raw BaseResponse of an invite search and of a registration to the
 * screen.
 */
package app.student.contract;

import app.base2.BaseView;
import app.net.model.BaseResponse;

public interface InviteView extends BaseView{

    void returnInviteSearch(BaseResponse response);

    void returnRegister(BaseResponse response);
}
