// Stand-in for the iFlytek speech SDK's InitListener (not the real library): told the result code once an engine is set up.
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
