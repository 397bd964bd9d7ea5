/*
 * Provides static network helpers: a device ID built from the wlan0 MAC address, IPv4 int-to-text
 * conversion, query-string building, SHA-1 request signing and a connectivity check. getDeviceId
 * relies on getWlanMacAddress and its "can not get" sentinel. signParams delegates to
 * signParamsExcluding, which feeds sha1 and then toHexString. No state is kept between calls, and
 * caught failures become empty or sentinel strings or false.
 */
package app.audio.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.NetworkInterface;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * 网络工具
 */
public class NetworkUtils {
	/**
	 * 获取设备ID：去掉冒号的MAC地址，取不到时为随机UUID
	 * 
	 * @return 设备ID
	 */
	public static String getDeviceId() {
		String mac = getWlanMacAddress();
		// A fresh random UUID is returned on each call when the MAC is empty or not found, so the ID
		// stays the same only while a MAC is found.
		if(TextUtils.isEmpty(mac) || "can not get".equals(mac)){
			UUID uuid = UUID.randomUUID();
			return uuid.toString();
		}
		// A found MAC such as AA:BB:CC:DD:EE:FF becomes AABBCCDDEEFF.
		return mac.replaceAll(":", "");
	}

	/**
	 * intToIpAddress IPV4地址为32位的整型数, 例如 : ip=16777343. 根据此方法可以转换为: 127.0.0.1
	 * 
	 * @param ip
	 *            转化为整型的IP地址
	 * @return IP地址
	 */
	public static String intToIpAddress(int ip) {
		// The lowest byte of ip becomes the first octet. Shift binds tighter than &, so the last
		// term is (ip >> 24) & 0xff, which masks the sign bits spread by a negative ip.
		return (ip & 0xff) + "." + ((ip >> 8) & 0xff) + "." + ((ip >> 16) & 0xff) + "." + (ip >> 24 & 0xff);
	}

	/**
	 * buildQueryUrl 构建查询URL
	 * 
	 * @param baseUrl
	 *            基础URL
	 * @param parameters
	 *            参数
	 * @return URL
	 */
	public static String buildQueryUrl(String baseUrl, Map<String, String> parameters) {
		StringBuilder url = new StringBuilder();
		url.append(baseUrl);
		// The ? is appended even for an empty map. Only values are URL-encoded, keys go in as they
		// stand, and pairs follow the map's iteration order.
		url.append("?");

		String prefix = "";
		for (Map.Entry<String, String> entry : parameters.entrySet()) {
			url.append(prefix);
			url.append(entry.getKey());
			url.append("=");
			String value = "";
			try {
				value = URLEncoder.encode(entry.getValue(), "UTF-8");
			} catch (UnsupportedEncodingException e) {
				// leave the value empty
			}
			url.append(value);
			// The separator is set after the first pair, so & falls only between pairs; {a=1, b=x
			// y} in that order gives base?a=1&b=x+y.
			prefix = "&";
		}
		return url.toString();
	}

	/**
	 * signParams 根据输入参数生成signature
	 * 
	 * @param parameters
	 *            key-value 参数
	 * @param key
	 *            密钥
	 * @return signature值
	 */
	public static String signParams(Map<String, String> parameters, String key) {
		return signParamsExcluding(parameters, null, key);
	}

	/**
	 * signParamsExcluding 根据输入参数生成signature
	 * 
	 * @param parameters
	 *            key-value 参数
	 * @param excludingKeys
	 *            需要排除的key
	 * @param key
	 *            密钥
	 * @return signature值
	 */
	public static String signParamsExcluding(Map<String, String> parameters, List<String> excludingKeys, String key) {
		try {
			StringBuilder content = new StringBuilder();
			// Working on a copy lets excluded keys be dropped without touching the caller's map.
			List<String> keys = new ArrayList<String>(parameters.size());
			keys.addAll(parameters.keySet());
			// 去除除外参数
			if (null != excludingKeys && excludingKeys.size() > 0) {
				for (String ex : excludingKeys) {
					keys.remove(ex);
				}
			}

			Collections.sort(keys);
			// The secret wraps the sorted pairs on both ends, so {b=2, a=1} with key K hashes
			// K&a=1&b=2&K. Values are not encoded, and a null value is appended as the text null.
			content.append(key).append("&");
			for (String k : keys) {
				content.append(k);
				content.append("=");
				content.append(parameters.get(k));
				content.append("&");
			}
			content.append(key);
			byte[] sha1 = sha1(content.toString());
			return toHexString(sha1);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * Wraps any digest lookup or UTF-8 encoding error in a checked Exception for
	 * signParamsExcluding to catch.
	 */
	private static byte[] sha1(String s) throws Exception {
		try {
			MessageDigest sha = MessageDigest.getInstance("SHA-1");
			byte[] message = s.getBytes("UTF-8");
			return sha.digest(message);
		} catch (Exception ex) {
			throw new Exception(ex);
		}
	}

	private static String toHexString(byte[] bytes) {
		StringBuilder str = new StringBuilder();
		for (int i = 0; i < bytes.length; i++) {
			// Masking maps the signed byte to 0..255, so -1 gives ff. Single digits are
			// zero-padded, so 10 gives 0A, keeping two uppercase characters per byte.
			String s = Integer.toHexString(0xFF & bytes[i]);
			if (s.length() == 1) {
				str.append("0");
			}
			str.append(s.toUpperCase(Locale.getDefault()));
		}
		return str.toString();
	}

	/**
	 * isNetworkAvailable检查当前网络是否连接
	 * 
	 * @param context
	 *            上下文
	 * @return 是否连接网络
	 */
	public static boolean isNetworkAvailable(Context context) {
		try {
			ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			if (cm == null) {
				Logger.log("USC", " isNetworkAvailable cm is null!");
			} else {
				// Returns true on the first CONNECTED entry; a null service or list, or an
				// exception, gives false.
				NetworkInfo[] info = cm.getAllNetworkInfo();
				if (info != null) {
					for (int i = 0; i < info.length; i++) {
						if (info[i].getState() == NetworkInfo.State.CONNECTED) {
							return true;
						}
					}
				}
			}
		} catch (Exception ex) {
			Logger.logError("SpeechUnderstander isNetworkAvailable error");
		}
		return false;
	}

	/**
	 * 获取wlan0的MAC地址，格式为XX:XX:XX:XX:XX:XX
	 * 
	 * @return 无硬件地址时为空串，找不到wlan0或出错时为"can not get"
	 */
	public static String getWlanMacAddress() {
		try {
			List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
			for (NetworkInterface nif : all) {
				if (!nif.getName().equalsIgnoreCase("wlan0"))
					continue;
				byte[] macBytes = nif.getHardwareAddress();
				// A missing hardware address yields an empty string, which getDeviceId treats as a
				// failure.
				if (macBytes == null) {
					return "";
				}
				StringBuilder mac = new StringBuilder();
				for (Byte b : macBytes) {
					// Each byte is written as two hex digits plus a colon, and the trailing colon
					// is removed below. The length check keeps an empty address from failing
					// there.
					mac.append(String.format("%02X:", b));
				}
				if (mac.length() > 0) {
					mac.deleteCharAt(mac.length() - 1);
				}
				return mac.toString();
			}

		} catch (Exception ex) {
			ex.printStackTrace();
		}
		// Reached when no wlan0 exists or the enumeration throws.
		return "can not get";
	}
}
