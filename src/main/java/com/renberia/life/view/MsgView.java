/*
 * Screen contract that receives a message entity to display.
 */
package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.entity.MsgEntity;

public interface MsgView extends IBaseView {
    void showMsg(MsgEntity msgEntity);

}
