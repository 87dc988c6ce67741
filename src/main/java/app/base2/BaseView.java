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

    /**
     * 显示加载 (screens that show nothing leave it empty)
     */
    default void showLoading(String title) {
    }

}
