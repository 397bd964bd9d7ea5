package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.entity.TaxiAddressEntity;
import com.renberia.life.entity.UserAddressEntity;

/**
 * 网约车地址查询
 */

public interface TaxiAddressView extends IBaseView {
    //网约车地址查询
    void showListTaxiAddress(TaxiAddressEntity response);

    //保存地址
    void insertTaxiAddress(UserAddressEntity taxiAddress);
}
