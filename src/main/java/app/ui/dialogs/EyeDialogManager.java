/*
 * Holds one EyeDialog built on the application context; the holder class creates the manager on
 * the first getInstance call.
 */
package app.ui.dialogs;

import app.base.BaseApplication;

public  class EyeDialogManager {

    public  EyeDialog eyeDialog;
    private EyeDialogManager(){
        eyeDialog = new EyeDialog(BaseApplication.instance);
    }
    public static class InstanceHolder{
        public static EyeDialogManager INSTANCE = new EyeDialogManager();
    }


    public static EyeDialogManager getInstance(){
        return InstanceHolder.INSTANCE;
    }
    public EyeDialog getEyeDialog() {
        return eyeDialog;
    }
}
