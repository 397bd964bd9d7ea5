// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud.InitListener): told the engine's init result code (0 is success).
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
