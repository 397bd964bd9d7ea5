/*
 * Loads a page of invoices through InvoiceOrderListRequest and groups them by month for the view.
 * On retcode 0 the decrypted payload becomes a List of InvoiceEntity, and a page with fewer than
 * 10 entries turns off load-more on the shared refresh layout. The entries are then bucketed into
 * InvoiceListEntity groups keyed by a yyyy-MM string and passed to showInvoiceListData. The id of
 * the last entry is stored with setLastId.
 */
package com.renberia.life.presenter;

import android.text.TextUtils;

import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.renberia.life.R;
import com.renberia.life.api2.InvoiceOrderListRequest;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.HttpCallback;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.entity.InvoiceEntity;
import com.renberia.life.entity.InvoiceListEntity;
import com.renberia.life.util.DateTimeUtil;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.view.InvoiceListView;

import java.util.ArrayList;
import java.util.List;

import lib.json.JsonBuilder;

public class InvoiceListPresenter extends BasePresenter<InvoiceListView> {


    public InvoiceListPresenter(InvoiceListView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams params) {
        // The same getRefreshLayout() instance is handed to the request here and adjusted by the
        // callback below when the last page arrives.
        new InvoiceOrderListRequest().setRefreshLayout(getRefreshLayout()).loadData(getView(), params, new HttpCallback<String>() {

            @Override
            public void onSuccess(String responseInfo, boolean isLoadMore) {
                try {
                    JsonBuilder builder = new JsonBuilder(responseInfo);
                    if (builder.getInt("retcode") == 0) {
                        String payload = AESUtil.decrypt(builder.getString("payload"));
                        List<InvoiceEntity> invoiceEntities = GsonUtils.fromJson(payload, new TypeToken<List<InvoiceEntity>>() {}.getType());
                        // Fewer than 10 entries is treated as the end: a page of 7 disables
                        // load-more and shows the bottom text, a page of 10 keeps it on, and a
                        // later empty page (0 < 10) then disables it.
                        if (invoiceEntities.size() < 10) {
                            getRefreshLayout().setEnableLoadmore(false);
                            getRefreshLayout().setLoadMoreText(DisplayUtils.getString2(R.string.all_have_bottom));
                        }

                        if (getView() != null) {
                            // 按月份分组
                            List<InvoiceListEntity> listLists = new ArrayList<>();
                            // Grouping expects the list to arrive ordered by month, because a new
                            // group starts only when an entry's month differs from the previous
                            // one's.
                            InvoiceListEntity entity = new InvoiceListEntity();
                            String date = "";
                            for (InvoiceEntity invoiceEntity : invoiceEntities) {

                                String times = "";
                                // Entries without a start time fall back to their creation time;
                                // the entity is changed in place, so the view later sees the
                                // copied value.
                                if (TextUtils.isEmpty(invoiceEntity.getStartTime())) {
                                    invoiceEntity.setStartTime(invoiceEntity.getCreateTime());
                                }

                                // A start time with no space is read as yyyy-MM-dd, otherwise as
                                // yyyy-MM-dd HH:mm; both are reduced to a yyyy-MM key.
                                if (invoiceEntity.getStartTime().split(" ").length == 1) {
                                    times = DateTimeUtil.convertDateFormat(invoiceEntity.getStartTime(), "yyyy-MM-dd", "yyyy-MM");
                                } else {
                                    times = DateTimeUtil.convertDateFormat(invoiceEntity.getStartTime(),"yyyy-MM-dd HH:mm", "yyyy-MM");
                                }
                                // Months A, A, B, A in that order produce three groups A, B, A,
                                // since only the previous month is compared.
                                if (!date.equals(times)) {
                                    entity = new InvoiceListEntity();
                                    entity.setDate(times);
                                    entity.setInvoices(new ArrayList<InvoiceEntity>());
                                    listLists.add(entity);
                                    date = times;
                                }
                                entity.getInvoices().add(invoiceEntity);
                            }
                            // All groups go to the view in one call, with isLoadMore unchanged.
                            getView().showInvoiceListData(listLists, isLoadMore);
                            if (invoiceEntities.size() > 0) {
                                // The last entry's id is recorded only for a non-empty page; an
                                // empty page keeps the previous value.
                                setLastId(invoiceEntities.get(invoiceEntities.size() - 1).getId());
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any exception, including decryption, Gson or date conversion failures, is
                    // only printed, and the view is not called.
                    e.printStackTrace();
                }
            }

        });

    }
}
