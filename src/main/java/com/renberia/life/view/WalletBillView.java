/*
 * Screen contract for wallet bills: it receives pages of bill entities with a loadmore flag, and a
 * wallet entity with an index for prepay details.
 */
package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.entity.WalletEntity;
import com.renberia.life.entity.bill.BillEntity;

import java.util.List;

public interface WalletBillView extends IBaseView {
    void showWalletBillData(List<BillEntity> billEntity, boolean loadmore);
    void showPrepayDetails(WalletEntity billEntity, int index);
}
