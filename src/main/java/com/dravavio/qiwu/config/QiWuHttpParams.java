/*
 * Pairs a service URL with the SdkApiService to use; QiWuInitConfig keeps this object and
 * copyBuild passes it on by reference.
 */
package com.dravavio.qiwu.config;

import com.dravavio.qiwu.http.service.SdkApiService;

public class QiWuHttpParams {
    public String service_url;
    public SdkApiService mServiceApi;

    public QiWuHttpParams(String service_url, SdkApiService serviceApi) {
        this.service_url = service_url;
        mServiceApi = serviceApi;
    }
}
