/*
 * Sends invoice requests and reads invoice data. createInvoice flattens an InvoiceRequestEntity
 * into a string map through toMap, while the two query methods pass a single id string. Unlike the
 * other api classes, it uses ResponseCallBack directly and overrides both its methods. onError
 * forwards the ApiException code and message, and onNext hands the raw message string to the
 * caller. Each callback call is skipped when the APICallback is null, and no state is kept.
 */
package com.dravavio.qiwu.api;

import android.text.TextUtils;

import com.dravavio.comm.util.GsonUtil;
import com.dravavio.qiwu.bean.ResponseBean;
import com.dravavio.qiwu.bean.request.InvoiceRequestEntity;
import com.dravavio.qiwu.http.ApiException;
import com.dravavio.qiwu.http.ApiFactory;
import com.dravavio.qiwu.http.response.ResponseCallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description: 采购发票
 * @Package: com.dravavio.qiwu.api
 * @FileName: Invoice
 */
public class Invoice {


    /**
     * Five fields are always put. invoiceMsg and orderIds are serialized to JSON strings so nested
     * values fit a flat string map, and type and supplierType become their String.valueOf text.
     * Receiver fields are added only when non-empty, so a missing name or phone leaves the key out
     * rather than sending an empty value.
     */
    private Map toMap(InvoiceRequestEntity entity) {
        HashMap<String, String> maps = new HashMap<>();
        maps.put("invoiceMsg", GsonUtil.toJson(entity.getInvoiceMsg()));
        maps.put("type", String.valueOf(entity.getType()));
        maps.put("supplierType", String.valueOf(entity.getSupplierType()));
        // orderType is put as it is, so a null value goes into the HashMap as a null entry.
        maps.put("orderType", entity.getOrderType());
        maps.put("orderIds", GsonUtil.toJson(entity.getOrderIds()));
        if (!TextUtils.isEmpty(entity.getReceiverName()))
            maps.put("receiverName", entity.getReceiverName());
        if (!TextUtils.isEmpty(entity.getReceiverPhone()))
            maps.put("receiverPhone", entity.getReceiverPhone());
        if (!TextUtils.isEmpty(entity.getReceiverProvince()))
            maps.put("receiverProvince", entity.getReceiverProvince());
        if (!TextUtils.isEmpty(entity.getReceiverCity()))
            maps.put("receiverCity", entity.getReceiverCity());
        if (!TextUtils.isEmpty(entity.getReceiverDistrict()))
            maps.put("receiverDistrict", entity.getReceiverDistrict());
        if (!TextUtils.isEmpty(entity.getReceiverStreet()))
            maps.put("receiverStreet", entity.getReceiverStreet());
        return maps;
    }


    /**
     *采购发票
     */
    public void createInvoice(InvoiceRequestEntity invoice, final APICallback<String> apiCallback) {
        // The map from toMap is the whole request; no other parameters are added.
        Map params = toMap(invoice);
        ApiFactory.getInstance().getServiceApi().createInvoice(params).enqueue(new ResponseCallBack() {
            @Override
            public void onError(ApiException e) {
                if (null != apiCallback) {
                    // Failures reach the caller as the code and message taken from the
                    // ApiException.
                    apiCallback.onError(e.getCode(),e.getMsg());
                }
            }

            @Override
            public void onNext(ResponseBean responseBean, String message) {
                if (null != apiCallback) {
                    // The raw message string is passed on without parsing, so callers parse it
                    // themselves.
                    apiCallback.onSucceed(message);
                }

            }
        });
    }

    /**
     *发票明细
     */
    public void getInvoiceDetail(String receipt, final APICallback<String> apiCallback) {
        // The receipt string is the only argument sent.
        ApiFactory.getInstance().getServiceApi().getInvoiceDetail(receipt).enqueue(new ResponseCallBack() {
            @Override
            public void onError(ApiException e) {
                if (null != apiCallback) {
                    apiCallback.onError(e.getCode(),e.getMsg());
                }
            }

            @Override
            public void onNext(ResponseBean bean, String message) {
                if (null != apiCallback) {
                    apiCallback.onSucceed(message);
                }

            }
        });
    }


    /**
     *已开的发票
     */
    public void getOrderInvoice(String orderId, final APICallback<String> apiCallback) {
        // Looks up invoices by order id. As with getInvoiceDetail, the result is the raw message
        // string.
        ApiFactory.getInstance().getServiceApi().getOrderInvoice(orderId).enqueue(new ResponseCallBack() {
            @Override
            public void onError(ApiException e) {
                if (null != apiCallback) {
                    apiCallback.onError(e.getCode(),e.getMsg());
                }
            }

            @Override
            public void onNext(ResponseBean bean, String message) {
                if (null != apiCallback) {
                    apiCallback.onSucceed(message);
                }

            }
        });
    }

}
