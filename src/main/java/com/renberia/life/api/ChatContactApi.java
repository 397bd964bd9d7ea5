/*
 * Declares three Retrofit GET endpoints that return ResponseBean calls: a contact list, a talk
 * resource and a main-screen layout.
 */
package com.renberia.life.api;

import com.dravavio.qiwu.bean.ResponseBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface ChatContactApi {
    /**
     * This is the only endpoint here that sends isEncode:true; the other two send false.
     */
    @Headers({
            "Content-Type:application/json",
            "isEncode:true"
    })
    @GET("api/v2/user/contact/list")
    Call<ResponseBean> getContactList(
            @Query("orderType") String orderType,
            @Query("supplier") String supplier
    );

    @Headers({
            "Content-Type:application/json",
            "isEncode:false"
    })
    @GET("api/talk")
    Call<ResponseBean> getTalk();

    /**
     * Retrofit omits subChannelId from the query string when it is null.
     */
    @Headers({
            "Content-Type:application/json",
            "isEncode:false"
    })
    @GET("api/v2/guide/app/main-screen-layout")
    Call<ResponseBean> getMainScreenLayout(@Query("subChannelId") String subChannelId);
}
