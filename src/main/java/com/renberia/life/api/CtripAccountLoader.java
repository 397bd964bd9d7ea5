/*
 * Sends login-status, SMS-verification-account and passenger-list requests through the shared
 * service API and reports each outcome to a caller-supplied callback. Failures arrive as a code
 * and a message, and successes as the raw data string. All three loads share the single
 * pendingCall slot, so starting any load first cancels the request that slot still holds.
 */
package com.renberia.life.api;

import android.support.annotation.NonNull;

import com.dravavio.comm.util.LogUtil;
import com.dravavio.qiwu.api.APICallback;
import com.dravavio.qiwu.bean.ResponseBean;
import com.dravavio.qiwu.http.ApiException;
import com.dravavio.qiwu.http.ApiFactory;
import com.dravavio.qiwu.http.response.ResponseCallBack;

import retrofit2.Call;

public class CtripAccountLoader {
    /**
     * TAG is public, static and not final, so other code can reassign it; only loadLoginStatus
     * logs with it.
     */
    public static String TAG = "a";

    /**
     * Holds the request started most recently. It is not cleared when that request completes, so
     * it can still point at a finished call until the next cancelPending.
     */
    private Call<ResponseBean> pendingCall;

    /**
     * Cancels only when the stored call is non-null and reports isExecuted, which enqueue sets,
     * then empties the slot. An empty slot is left alone.
     */
    public void cancelPending() {
        if (pendingCall != null && pendingCall.isExecuted()) {
            pendingCall.cancel();
            pendingCall = null;
        }
    }

    public void loadLoginStatus(final APICallback<String> apiCallback) {
        cancelPending();
        // Storing the new call after cancelPending means the next load cancels this request, not
        // the one just dropped.
        pendingCall = ApiFactory.getInstance().getServiceApi().getTrainLoginStatus();
        pendingCall.enqueue(new ResponseCallBack() {

            @Override
            public void onError(@NonNull ApiException e) {
                // The callback may be null; the result is then discarded without any notice.
                if (null != apiCallback) {
                    apiCallback.onError(e.getCode(), e.getMsg());
                }
            }

            @Override
            public void onNext(@NonNull ResponseBean response, String data) {
                // Logs the raw payload before forwarding it; the other two loads do not log.
                LogUtil.i(TAG, "data:" + data);
                if (null != apiCallback) {
                    apiCallback.onSucceed(data);
                }
            }
        });
    }

    public void loadSmsVerifyAccount(final String orderId, final APICallback<String> apiCallback) {
        cancelPending();
        pendingCall = ApiFactory.getInstance().getServiceApi().getSmsVerifyAccount(orderId);
        pendingCall.enqueue(new ResponseCallBack() {

            @Override
            public void onError(@NonNull ApiException e) {
                if (null != apiCallback) {
                    apiCallback.onError(e.getCode(), e.getMsg());
                }
            }

            @Override
            public void onNext(@NonNull ResponseBean response, String data) {
                if (null != apiCallback) {
                    apiCallback.onSucceed(data);
                }
            }
        });
    }

    public void loadPassengerList(final APICallback<String> apiCallback) {
        cancelPending();
        // The literal "false" becomes the reload query value, e.g. .../passenger?reload=false.
        pendingCall = ApiFactory.getInstance().getServiceApi().queryTrainPassengers("false");
        pendingCall.enqueue(new ResponseCallBack() {

            @Override
            public void onError(@NonNull ApiException e) {
                if (null != apiCallback) {
                    apiCallback.onError(e.getCode(), e.getMsg());
                }
            }

            @Override
            public void onNext(@NonNull ResponseBean response, String data) {
                if (null != apiCallback) {
                    apiCallback.onSucceed(data);
                }
            }
        });
    }
}
