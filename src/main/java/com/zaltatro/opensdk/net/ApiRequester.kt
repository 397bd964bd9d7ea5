/*
 * Sends a POST request asynchronously through Retrofit and reports the result through the
 * callback.
 */
@file:JvmName("ApiRequester")

package com.zaltatro.opensdk.net

import com.zaltatro.opensdk.log.ApiParams
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Retrofit

/**
 * 发送http请求
 *
 * @param method  服务方法
 * @param path    请求地址相对路径
 * @param tid     服务id
 * @param businessData 参数内容
 * @param callback 请求结果回调
 */
fun request(
    method: String,
    path: String,
    tid: Int,
    businessData: String,
    callback: Callback<ResponseBody?>
) {
    var tid = tid
    // A non-positive tid becomes 1; for example, 0 or -5 is sent as 1.
    if (tid <= 0) {
        tid = 1
    }
    // A path containing "/kggw" is sent through postPathTid335; any other path goes through
    // postPathTid180.
    val isPathRequest = !path.contains("/kggw")
    val apiParams = ApiClient.buildParams(ApiParams(method, tid), businessData, isPathRequest)
    // This method fails at once through onFailure with a null call, and nothing is sent over the
    // network.
    if ("shareplugin.getsonginfo_open" == method) {
        callback.onFailure(null, Throwable())
        return
    }
    val retrofit: Retrofit = ApiClient.getRetrofit()
    val api: ApiClient.ApiService = retrofit.create<ApiClient.ApiService>(ApiClient.ApiService::class.java)
    if (isPathRequest) { // 路径形式
        val call: Call<ResponseBody?>? =
            api.postPathTid180(path, apiParams, 1)
        // If no call is returned, the callback is never invoked.
        call?.enqueue(callback) // 异步方式调用
    } else { // 路径参数形式
        val call: Call<ResponseBody?>? =
            api.postPathTid335(path, apiParams, 1)
        call?.enqueue(callback) // 异步方式调用
    }
}
