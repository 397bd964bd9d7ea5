/*
 * Retrofit callback that turns a ResponseBean into calls to the abstract onNext or onError hooks.
 * A non-200 status and a non-zero retcode each become an ApiException. A zero retcode delivers the
 * payload either directly or after AesCipher.decryptText, depending on the encrypt flag. Transport
 * failures are reported with code -30.
 */
package com.dravavio.qiwu.http.response;

import android.support.annotation.NonNull;

import com.dravavio.comm.util.LogUtil;
import com.dravavio.qiwu.bean.ResponseBean;
import com.dravavio.qiwu.security.AesCipher;
import com.dravavio.qiwu.http.ApiException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class ResponseCallBack implements Callback<ResponseBean> {

    private static final String TAG = ResponseCallBack.class.getSimpleName();

    /**
     * These are values of the response's encrypt field; 1 means the payload is decrypted before
     * onNext.
     */
    private static final int ENCODE_TYPE_UN = 0x0;
    private static final int ENCODE_TYPE_RSA = 0x1;

    @Override
    public void onFailure(Call<ResponseBean> call, Throwable t) {
        t.printStackTrace();
        onError(new ApiException(-30, t.getMessage()));
    }

    @Override
    public void onResponse(Call<ResponseBean> call, Response<ResponseBean> response) {
        boolean success = false;
        ApiException exception = null;
        ResponseBean data = response.body();

        if (response.code() != 200) {
            exception = new ApiException(response.code());
        } else {
            // Any 200 status resets the shared ApiException.sCount counter.
            ApiException.sCount = 0;
            if (data == null) {
                // A 200 response with no body returns without calling either onNext or onError.
                return;
            }

            if (data.getRetcode() == 0) {

                if (data.getEncrypt() == ENCODE_TYPE_UN) {
                    onNext(data, data.getPayload());
                    success = true;
                } else if (data.getEncrypt() == ENCODE_TYPE_RSA) {

                    LogUtil.i(TAG, "encode_data:" + data.getPayload());
                    String text = AesCipher.decryptText(data.getPayload());
                    LogUtil.i(TAG, "decode_data:" + text);
                    onNext(data, text);
                    success = true;
                } else {
                    // An encrypt value other than 0 or 1 is reported with code -6.
                    exception = new ApiException(-6);
                }

            } else {
                exception = new ApiException(data.getRetcode(), data.getMessage());
            }



        }

        // Every path that leaves success false also sets exception, so onError never gets null
        // here.
        if (!success) {
            onError(exception);
        }
    }

    /**
     * requestStr receives the payload text, either as sent or after decryption.
     */
    public abstract void onNext(@NonNull ResponseBean response, String requestStr);

    public abstract void onError(@NonNull ApiException e);
}
