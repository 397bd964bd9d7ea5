package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;

/**
 * 机票订单取消
 */

public interface CancelMessageView extends IBaseView {
    //机票订单取消描述展示
    void showCancelMessage(String data, String reason);
}
