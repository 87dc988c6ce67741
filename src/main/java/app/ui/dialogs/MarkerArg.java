package app.ui.dialogs;

// 仅作为构造方法的占位参数类型
public class MarkerArg {
}
