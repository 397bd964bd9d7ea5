/*
 * Extends IBaseView with one callback delivering InvoiceListEntity lists.
 */
package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.entity.InvoiceListEntity;

import java.util.List;

/**
 * 开票-历史开票记录Api
 */

public interface InvoiceListView extends IBaseView {
    /**
     * Each list arrives together with an mIsLoadMore flag the implementer must check.
     */
    void showInvoiceListData(List<InvoiceListEntity> response,boolean mIsLoadMore);
}
