/*
 * Extends IBaseView with one callback pairing each MsgEntity list with an mIsLoadMore flag.
 */
package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.entity.MsgEntity;

import java.util.List;

/**
 * 个人信息-消息盒子列表Api
 */

public interface MsgListView extends IBaseView {

    void showMsgList(List<MsgEntity> response, boolean mIsLoadMore);

}
