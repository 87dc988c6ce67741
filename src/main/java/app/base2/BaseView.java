package app.base2;

/**
 * View 层基接口
 */
public interface BaseView {
    /**
     * 停止load View
     */
    void stopLoading();

    /**
     * 显示错误提示
     */
    void showErrorTip(String msg);

}
