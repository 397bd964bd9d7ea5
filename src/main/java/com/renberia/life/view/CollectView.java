/*
 * Extends IBaseView with three callbacks; status codes arrive as a String in one and an int in
 * another.
 */
package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.entity.CollectEntity;

import java.util.List;

/**
 * 收藏取消收藏相关API
 */

public interface CollectView extends IBaseView {
    /**
     * Pairs the CollectEntity list with an isLoadMore flag the implementer must check.
     */
    void showCollectList(List<CollectEntity> response, boolean isLoadMore);
    //查询收藏状态
    void showCollectStatus(String code, String response);
    //收藏 取消收藏，收藏列表状态相关
    void showCollectAction(int code, String response);
}
