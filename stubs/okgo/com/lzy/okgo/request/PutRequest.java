// Stand-in for OkGo 2.x (com.lzy.okgo, not served): an HTTP PUT request.
package com.lzy.okgo.request;

public class PutRequest extends BaseBodyRequest<PutRequest> {

    public PutRequest(String url) {
        super(url, "PUT");
    }
}
