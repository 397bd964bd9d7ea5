/*
 * Interface for sending a signed request with a Retrofit callback.
 */
package com.zaltatro.opensdk.api

import okhttp3.ResponseBody
import retrofit2.Callback

interface ApiService {
    fun requestWithSignature(method: String, path: String, tid: Int, businessData: String, retrofitCallback: Callback<ResponseBody>)
}
