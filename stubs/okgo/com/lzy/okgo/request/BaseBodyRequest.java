// Stand-in for OkGo 2.x (com.lzy.okgo, not served): a request that carries a body.
package com.lzy.okgo.request;

import com.lzy.okgo.model.HttpParams;

import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The body is the one given with requestBody when there is one (the params are then not sent);
 * otherwise the params as a form, or as multipart when files were added.
 */
public abstract class BaseBodyRequest<R extends BaseBodyRequest> extends BaseRequest<R> {

    protected RequestBody requestBody;

    public BaseBodyRequest(String url, String method) {
        super(url, method);
    }

    /** Null goes back to sending the params. */
    @SuppressWarnings("unchecked")
    public R requestBody(RequestBody requestBody) {
        this.requestBody = requestBody;
        return (R) this;
    }

    @Override
    protected RequestBody generateRequestBody() {
        if (requestBody != null) {
            return requestBody;
        }
        if (params.fileParamsMap.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, List<String>> entry : params.urlParamsMap.entrySet()) {
                for (String value : entry.getValue()) {
                    if (value != null) {
                        form.add(entry.getKey(), value);
                    }
                }
            }
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, List<String>> entry : params.urlParamsMap.entrySet()) {
            for (String value : entry.getValue()) {
                if (value != null) {
                    multipart.addFormDataPart(entry.getKey(), value);
                }
            }
        }
        for (Map.Entry<String, List<HttpParams.FileWrapper>> entry : params.fileParamsMap.entrySet()) {
            for (HttpParams.FileWrapper wrapper : entry.getValue()) {
                RequestBody fileBody = RequestBody.create(MediaType.parse(wrapper.contentType), wrapper.file);
                multipart.addFormDataPart(entry.getKey(), wrapper.fileName, fileBody);
            }
        }
        return multipart.build();
    }
}
