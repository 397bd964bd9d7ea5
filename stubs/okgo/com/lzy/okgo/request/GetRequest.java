// Stand-in for OkGo 2.x (com.lzy.okgo, not served): an HTTP GET request.
package com.lzy.okgo.request;

import okhttp3.RequestBody;

/** The params go into the query string; there is no body. */
public class GetRequest extends BaseRequest<GetRequest> {

    public GetRequest(String url) {
        super(url, "GET");
    }

    @Override
    protected RequestBody generateRequestBody() {
        return null;
    }

    @Override
    protected String generateUrl() {
        return appendQuery(url, params.urlParamsMap);
    }
}
