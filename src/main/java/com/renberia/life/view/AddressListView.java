/*
 * Extends IBaseView with one callback that hands implementers a list of Address2Entity records.
 */
package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.entity.Address2Entity;

import java.util.List;

/**
 * 收货地址-收货地址列表V2Api
 */

public interface AddressListView extends IBaseView {
    void showAddressList(List<Address2Entity> response);
}
