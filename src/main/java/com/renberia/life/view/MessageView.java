/*
 * Extends IBaseView with one callback pairing a MsgEntity with an mRead boolean flag.
 */
package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.entity.MsgEntity;

/**
 * 个人信息-消息盒子详情Api
 */

public interface MessageView extends IBaseView {

    void showMessageDetail(MsgEntity response ,boolean mRead);
}
