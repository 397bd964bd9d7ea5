// Stand-in for OkGo 2.x (com.lzy.okgo, not served): an HTTP DELETE request.
package com.lzy.okgo.request;

public class DeleteRequest extends BaseBodyRequest<DeleteRequest> {

    public DeleteRequest(String url) {
        super(url, "DELETE");
    }
}
