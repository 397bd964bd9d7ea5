/*
 * Fetches, deletes and saves an invoice title, each through a new InvoiceTitleRequest using
 * loadData, getInvoiceTitle or addInvoiceTitle. Each callback reads the response retcode. Fetching
 * decrypts the payload into a single InvoiceTitleEntity, or passes null for any non-zero code.
 * Deleting and saving tell the view only about success. The static showToast flag, shared by all
 * instances, controls toasts for the save request alone, and JsonExceptions are printed without a
 * view call.
 */
package com.renberia.life.presenter;

import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.GsonUtils;
import com.renberia.life.api2.InvoiceTitleRequest;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.HttpCallback;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.entity.InvoiceTitleEntity;
import com.renberia.life.view.InvoiceTitleView;

import lib.json.JsonBuilder;
import lib.json.JsonException;

public class InvoiceTitlePresenter extends BasePresenter<InvoiceTitleView> {

    /**
     * Static, so a value set by one caller stays in effect for every later saveInvoice until it is
     * changed again.
     */
    public static boolean showToast = true;

    public InvoiceTitlePresenter(InvoiceTitleView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams params) {
        new InvoiceTitleRequest().loadData(getView(), params, new HttpCallback<String>() {

            @Override
            public void onError(int errorCode) {
                // On a transport error this override makes no showInvoiceTitle call, unlike
                // non-zero retcodes, which pass null.
                super.onError(errorCode);
                getView();
            }

            @Override
            public void onSuccess(String responseInfo, boolean isLoadMore) {
                if (getView() != null) {
                    try {
                        JsonBuilder builder = new JsonBuilder(responseInfo);
                        int errCode = builder.getInt("retcode");
                        switch (errCode) {
                            case 0:
                                // The decrypted payload is parsed as one InvoiceTitleEntity, not a
                                // list.
                                InvoiceTitleEntity invoiceTitleEntityList = GsonUtils.fromJson(AESUtil.decrypt(builder.getString("payload")), InvoiceTitleEntity.class);
                                getView().showInvoiceTitle(invoiceTitleEntityList);
                                break;
                            default:
                                // Any non-zero retcode is reported as null, so showInvoiceTitle
                                // must accept null.
                                getView().showInvoiceTitle(null);

                        }
                    } catch (JsonException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * 删除发票抬头
     *
     * @param params
     */
    public void deleteInvoice(JsonHttpParams params) {
        // Deletion is sent with getInvoiceTitle; only retcode 0 reaches the view, through
        // showDeleteInvoice.
        new InvoiceTitleRequest().getInvoiceTitle(getView(), params, new HttpCallback<String>() {

            @Override
            public void onSuccess(String responseInfo, boolean isLoadMore) {
                if (getView() != null) {
                    try {
                        JsonBuilder builder = new JsonBuilder(responseInfo);
                        int errCode = builder.getInt("retcode");
                        switch (errCode) {
                            case 0:
                                getView().showDeleteInvoice();
                                break;
                            default:

                        }
                    } catch (JsonException e) {
                        // A malformed delete response is printed and the view is not told.
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * 保存发票抬头
     * @param params
     */
    public void saveInvoice(JsonHttpParams params) {
        new InvoiceTitleRequest().addInvoiceTitle(getView(), params, new HttpCallback<String>() {

            @Override
            public boolean isShowToast() {
                // Set showToast = false before saveInvoice to silence this request's toasts; it
                // stays false for later saves until reset.
                return showToast;
            }

            @Override
            public void onSuccess(String responseInfo, boolean isLoadMore) {

                if (getView() != null) {
                    try {
                        JsonBuilder builder = new JsonBuilder(responseInfo);
                        int resultCode = builder.getInt("retcode");
                        switch (resultCode) {
                            case 0://信息保存成功
                                // Only retcode 0 calls showSaveModifyInvoice.
                                getView().showSaveModifyInvoice();
                                break;
                            default:
                                // Non-zero codes end without any view call from this callback.
                                break;

                        }
                    } catch (JsonException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }
}
