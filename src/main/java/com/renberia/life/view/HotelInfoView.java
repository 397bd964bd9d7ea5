package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.entity.HotelInfo;

/**
 * 订房订单抓取信息接口
 */

public interface HotelInfoView extends IBaseView {
    //订房订单抓取信息接口通用展示
    void showHotelInfo(HotelInfo response);
}
