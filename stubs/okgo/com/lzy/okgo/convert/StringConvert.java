// Stand-in for OkGo 2.x (com.lzy.okgo, not served): reads an OkHttp response body as text.
package com.lzy.okgo.convert;

import okhttp3.Response;
import okhttp3.ResponseBody;

public class StringConvert implements Converter<String> {

    public static StringConvert create() {
        return new StringConvert();
    }

    /**
     * Reads the whole body with the charset of its content type (UTF-8 when none is given).
     * A response without a body gives null.
     */
    @Override
    public String convertSuccess(Response response) throws Exception {
        ResponseBody body = response.body();
        return body == null ? null : body.string();
    }
}
