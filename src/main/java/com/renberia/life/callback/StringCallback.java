/*
 * Adapts OkGo's AbsCallback to string bodies: convertSuccess reads the response text through
 * StringConvert and closes the response before returning it.
 */
package com.renberia.life.callback;

import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okgo.request.BaseRequest;

import okhttp3.Response;

public abstract class StringCallback extends AbsCallback<String> {

	@Override public void onBefore(BaseRequest request) {
		super.onBefore(request);
    }

	@Override public String convertSuccess(Response response) throws Exception {
		String s = StringConvert.create().convertSuccess(response);
		response.close();
		return s;
	}
}
