/*
 * Lists, deletes and saves contacts, each through a fresh LinkListRequest whose loadData, getLink
 * or addLink call delivers a JSON envelope to an HttpCallback. Every callback reads retcode. The
 * list path decrypts the payload into a List of ContactEntity, while delete and save only signal
 * success to the view. The static showToast flag is shared by all instances and is read only by
 * the save callback. On the list path a non-zero retcode reaches the view as a null list.
 */
package com.renberia.life.presenter;

import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.renberia.life.api2.LinkListRequest;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.HttpCallback;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.entity.ContactEntity;
import com.renberia.life.view.ContactView;

import java.util.List;

import lib.json.JsonBuilder;
import lib.json.JsonException;

public class ContactPresenter extends BasePresenter<ContactView> {

    /**
     * Static, so changing it anywhere affects every later saveContact call from any instance until
     * it is set again; it is read each time the save callback's isShowToast is called.
     */
    public static boolean showToast = true;

    public ContactPresenter(ContactView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams params) {
        new LinkListRequest().loadData(getView(), params, new HttpCallback<String>() {

            @Override
            public void onError(int errorCode) {
                // On a transport error this override makes no showListContact call, unlike the
                // non-zero retcode path below.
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
                                // The payload is decrypted before Gson parses it; the anonymous
                                // TypeToken subclass keeps the List<ContactEntity> element type,
                                // which a plain List.class would lose to erasure.
                                List<ContactEntity> entityArrayList = GsonUtils.fromJson(AESUtil.decrypt(builder.getString("payload")), new TypeToken<List<ContactEntity>>() {}.getType());
                                getView().showListContact(entityArrayList);
                                break;
                            default:
                                // Any non-zero retcode is reported as a null list, so
                                // showListContact must accept null as the failure signal.
                                getView().showListContact(null);

                        }
                    } catch (JsonException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * 删除联系人
     *
     * @param params
     */
    public void deleteContact(JsonHttpParams params) {
        // Deletion is sent with getLink; only retcode 0 reaches the view, through
        // showDeleteContact.
        new LinkListRequest().getLink(getView(), params, new HttpCallback<String>() {

            @Override
            public void onSuccess(String responseInfo, boolean isLoadMore) {
                if (getView() != null) {
                    try {
                        JsonBuilder builder = new JsonBuilder(responseInfo);
                        int errCode = builder.getInt("retcode");
                        switch (errCode) {
                            case 0:
                                getView().showDeleteContact();
                                break;
                            default:

                        }
                    } catch (JsonException e) {
                        // A malformed response is printed and the view hears nothing about the
                        // delete.
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    public void saveContact(JsonHttpParams params) {
        new LinkListRequest().addLink(getView(), params, new HttpCallback<String>() {

            // Returning the static flag lets callers silence this save: set showToast = false
            // before saveContact, and every save afterwards stays silent until it is set back to
            // true.
            @Override
            public boolean isShowToast() {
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
                                // Only retcode 0 calls showSaveModifyContact; other codes leave
                                // the view as it is.
                                getView().showSaveModifyContact();
                                break;
                            default:


                        }
                    } catch (JsonException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }
}
