package com.zaltatro.opensdk.api;

import android.app.Application;

import com.zaltatro.opensdk.callback.StatusListener;
import com.zaltatro.opensdk.kgmusicaidlcop.entity.ClientInfo;

/**
 * Registers the app using its openAppId and token. authenticate returns an int status, while
 * authorize reports its result through the callback.
 */
public interface AccountApi {

	/**
	 * @param openAppId    申请的openAppId
	 * @param openAppToken 密钥
	 * @param application  Application
	 * @param clientInfo   客户端信息
	 */
	int authenticate(String openAppId, String openAppToken, Application application, ClientInfo clientInfo);

	/**
	 * @param openAppId    申请的openAppId
	 * @param openAppToken 密钥
	 * @param callback     {@link StatusListener}
	 */
	void authorize(String openAppId, String openAppToken, StatusListener callback);

}
