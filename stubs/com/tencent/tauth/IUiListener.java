// Stand-in for the Tencent QQ open SDK's IUiListener (not the real library): how an SDK call reports its outcome.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
