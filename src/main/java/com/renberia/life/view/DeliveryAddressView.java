package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.entity.TaxiAddress;

import java.util.List;

/**
 * 外卖收货地址列表API
 */

public interface DeliveryAddressView extends IBaseView {
    //显示地址列表
    void showDeliveryAddress(List<TaxiAddress> response);
    //保存地址
    void saveDeliveryAddress();
    //修改地址
    void modifyDeliveryAddress();
    //删除地址
    void deleteDeliveryAddress();
}
