/*
 * Static helper for calls to the open-platform gateway, with state shared by every caller.
 * getRetrofit lazily builds one Retrofit instance on one OkHttpClient, against the gateway base
 * URL and with 60-second timeouts. setCredentials stores the app id and secret that the three
 * parameter builders read. Each builder adds identity, timestamp, nonce, method and version
 * fields, then a signature from SignUtils. ApiService declares the form POST endpoints for the
 * Retrofit instance. setSslEnabled and setCredentials take effect only if they are called before
 * the first request that needs them.
 */
package com.zaltatro.opensdk.net;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.zaltatro.opensdk.log.ApiParams;
import com.zaltatro.opensdk.signing.SignUtils;

import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 开发平台基础接口
 */
public class ApiClient {

	// 开发平台接口访问地址
	private static final String GW_URL = com.renberia.life.common.UrlConst.host("https://api.example/");

	// uuid
	private static final String uuid = generateUuid();

	private static OkHttpClient okHttpClient;

	private static Retrofit retrofit;

	/**
	 * Read only when the shared client is first built, so setSslEnabled changes nothing after the
	 * first getRetrofit call.
	 */
	private static boolean isSSLEnable = false;

	/**
	 * Start as empty strings until setCredentials runs; each builder reads them when it is called,
	 * not when it is created.
	 */
	private static String openAppId = "";

	private static String appSecret = "";

	private static Gson gson;

	/**
	 * Uses the platform's default trust managers; returns null after printing the stack trace if
	 * the TLS context cannot be created or initialised.
	 */
	private static SSLSocketFactory createSSLSocketFactory() {
		SSLSocketFactory ssfFactory = null;
		try {
			SSLContext sc = SSLContext.getInstance("TLS");
			// 使用系统默认的证书校验
			sc.init(null, null, new SecureRandom());
			ssfFactory = sc.getSocketFactory();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ssfFactory;
	}


	/**
	 * Hashes the current millis followed by a 12-to-20-letter random string; the uuid field calls
	 * this once at class load, so every request in the process sends the same value.
	 */
	public static String generateUuid() {
		return SignUtils.sha256Hex(System.currentTimeMillis() + randomString());
	}

	/**
	 * Lazily created on first call and reused afterwards; building it also builds the shared
	 * OkHttpClient.
	 */
	public static Retrofit getRetrofit() {
		if (retrofit == null) {
			retrofit = new Retrofit.Builder()
					.baseUrl(GW_URL)
					.addConverterFactory(GsonConverterFactory.create())
					.client(createOkHttpClient()).build();
		}
		return retrofit;
	}

	/**
	 * Every key except signature is put first, so the signature covers exactly the identity,
	 * timing, method, version, optional token and business_data entries.
	 */
	public static Map<String, Object> buildSignedParams(
			Context context, String userOpenId, ApiParams apiParams,
			String businessData) {
		Map<String, Object> intelParams = new HashMap<>();
		intelParams.put("openappid", openAppId);
		intelParams.put("uuid", uuid);
		intelParams.put("timestamp", System.currentTimeMillis());
		// A fresh random UUID with its dashes stripped, so each call gets a new 32-hex-character
		// nonce.
		intelParams.put("nonce", UUID.randomUUID().toString().replaceAll("-", ""));
		intelParams.put("method", apiParams.getMethod());
		intelParams.put("v", apiParams.getVersion());
		// access_token is sent only for a real id; for example, null, "" or the placeholder "-"
		// leave the key out entirely.
		if (!TextUtils.isEmpty(userOpenId) && !"-".equals(userOpenId)) {
			intelParams.put("access_token", userOpenId);
		}
		intelParams.put("business_data", businessData);

		// Must stay the last put: the signature is computed over the map as it stands, so any
		// entry added later would be unsigned.
		intelParams.put("signature", SignUtils.signParams(intelParams, appSecret));
		return intelParams;
	}

	/**
	 * Unlike buildSignedParams, always sends both user_openid and access_token, each set to "-".
	 */
	public static Map<String, Object> buildAnonymousParams(
			Context context, ApiParams apiParams, String businessData) {
		Map<String, Object> intelParams = new HashMap<>();
		intelParams.put("openappid", openAppId);
		intelParams.put("uuid", uuid);
		intelParams.put("timestamp", System.currentTimeMillis());
		intelParams.put("nonce", UUID.randomUUID().toString().replaceAll("-", ""));
		intelParams.put("method", apiParams.getMethod());
		intelParams.put("v", apiParams.getVersion());
		intelParams.put("user_openid", "-");
		intelParams.put("access_token", "-");
		intelParams.put("business_data", businessData);

		intelParams.put("signature", SignUtils.signParams(intelParams, appSecret));
		return intelParams;
	}

	/**
	 * Adds the two "-" entries only when authenticated is true; when it is false, neither key is
	 * present in the signed map.
	 */
	public static Map<String, Object> buildParams(
			ApiParams apiParams, String businessData, boolean authenticated) {
		Map<String, Object> intelParams = new HashMap<>();
		intelParams.put("openappid", openAppId);
		intelParams.put("uuid", uuid);
		intelParams.put("timestamp", System.currentTimeMillis());
		intelParams.put("nonce", UUID.randomUUID().toString().replaceAll("-", ""));
		intelParams.put("method", apiParams.getMethod());
		intelParams.put("v", apiParams.getVersion());
		intelParams.put("business_data", businessData);
		if (authenticated) {
			intelParams.put("user_openid", "-");
			intelParams.put("access_token", "-");
		}

		intelParams.put("signature", SignUtils.signParams(intelParams, appSecret));
		return intelParams;
	}

	/**
	 * Lazily created and shared; it is separate from the converter that Retrofit creates.
	 */
	public static Gson getGson() {
		if (gson == null) {
			gson = new Gson();
		}
		return gson;
	}

	/**
	 * Builds the client at most once; the SSL factory is applied only if isSSLEnable is true at
	 * that moment.
	 */
	private static OkHttpClient createOkHttpClient() {
		if (okHttpClient == null) {
			OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
			// 连接超时为60秒
			clientBuilder.connectTimeout(60, TimeUnit.SECONDS)
					// 读取超时为60秒
					.readTimeout(60, TimeUnit.SECONDS)
					// 写入超时60秒
					.writeTimeout(60, TimeUnit.SECONDS);
			if (isSSLEnable) {
				clientBuilder.sslSocketFactory(createSSLSocketFactory());
			}
			okHttpClient = clientBuilder.build();
		}
		return okHttpClient;
	}


	/**
	 * Stores appId and appSecret for later builders and returns true unconditionally.
	 */
	public static boolean setCredentials(String appId, String access_token, String appSecret) {
		openAppId = appId;
		ApiClient.appSecret = appSecret;

		return true;
	}

	/**
	 * A coin flip picks base 65 ('A') or 97 ('a'), and 0 to 25 is added to it; for example, the
	 * lowercase branch with offset 2 gives 99, 'c'.
	 */
	private static byte randomLetter() {
		byte ch;
		byte num = (byte) ((int) (Math.random() * 2));
		if ((num % 2) == 0) {
			ch = (byte) ((byte) (int) (Math.random() * 26) + 65);
		} else {
			ch = (byte) ((byte) (int) (Math.random() * 26) + 97);
		}
		return ch;
	}

	/**
	 * 生成12到20位的随机字母串
	 */
	private static String randomString() {
		// Truncating Math.random()*9 yields 0 to 8; for example, 0.999 gives 8, and so a length of
		// 20.
		int rzlen = (int) (Math.random() * 9);
		rzlen = rzlen + 12;
		String rz = "";
		for (int i = 0; i < rzlen; i++) {
			rz = rz + (char) (randomLetter());
		}
		return rz;
	}

	public static void setSslEnabled(boolean isSSLEnable) {
		ApiClient.isSSLEnable = isSSLEnable;
	}

	/**
	 * 用于忽略证书验证的工具类
	 */
	public static class TrustAllManager implements X509TrustManager {

		@Override
		public void checkClientTrusted(X509Certificate[] chain, String authType) {
		}

		@Override
		public void checkServerTrusted(X509Certificate[] chain, String authType) {
		}

		@Override
		public X509Certificate[] getAcceptedIssuers() {
			return new X509Certificate[0];
		}

	}

	/**
	 * Retrofit endpoints. Each one form-posts the field map with an encryp_type query and a KG-TID
	 * header of 180 or 335. The path variants take an encoded relative path, so slashes are kept
	 * as is. The others post to gw or kggw.
	 */
	public interface ApiService {

		@FormUrlEncoded
		@Headers("KG-TID:180")
		@POST("{path}")
		Call<ResponseBody> postPathTid180(@Path(value = "path", encoded = true) String path,
										  @FieldMap Map<String, Object> parameters,
										  @Query("encryp_type") int encrypType);

		@FormUrlEncoded
		@Headers("KG-TID:180")
		@POST("gw")
		Call<ResponseBody> postGatewayTid180(@FieldMap Map<String, Object> parameters,
											 @Query("encryp_type") int encrypType);


		@FormUrlEncoded
		@Headers("KG-TID:335")
		@POST("{path}")
		Call<ResponseBody> postPathTid335(@Path(value = "path", encoded = true) String path,
										  @FieldMap Map<String, Object> parameters,
										  @Query("encryp_type") int encrypType);

		@FormUrlEncoded
		@Headers("KG-TID:335")
		@POST("kggw")
		Call<ResponseBody> postGatewayTid335(@FieldMap Map<String, Object> parameters,
											 @Query("encryp_type") int encrypType);
	}
}
