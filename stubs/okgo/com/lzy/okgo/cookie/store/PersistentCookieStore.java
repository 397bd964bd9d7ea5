// Stand-in for OkGo 2.x (com.lzy.okgo, not served): cookie store kept in SharedPreferences.
package com.lzy.okgo.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;

import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Keeps cookies in memory by domain and name, and writes each one to the "okgo_cookie"
 * preferences of OkGo's context so they outlive the process. Without a context (OkGo.init not
 * called yet) the cookies stay in memory only.
 */
public class PersistentCookieStore implements CookieStore {

    private static final String PREFS_NAME = "okgo_cookie";

    private final Map<String, Cookie> cookies = new LinkedHashMap<>();
    private SharedPreferences prefs;

    public PersistentCookieStore() {
        Context context = OkGo.getContext();
        if (context != null) {
            prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
                String key = entry.getKey();
                int split = key.indexOf('|');
                if (split <= 0 || !(entry.getValue() instanceof String)) continue;
                HttpUrl url = HttpUrl.parse("http://" + key.substring(0, split) + "/");
                Cookie cookie = url == null ? null : Cookie.parse(url, (String) entry.getValue());
                if (cookie != null) {
                    cookies.put(key, cookie);
                }
            }
        }
    }

    private static String keyOf(Cookie cookie) {
        return cookie.domain() + "|" + cookie.name() + "|" + cookie.path();
    }

    @Override
    public synchronized void saveCookie(HttpUrl url, List<Cookie> newCookies) {
        SharedPreferences.Editor editor = prefs == null ? null : prefs.edit();
        for (Cookie cookie : newCookies) {
            String key = keyOf(cookie);
            // A cookie already expired on arrival is how a server deletes it.
            if (cookie.expiresAt() < System.currentTimeMillis()) {
                cookies.remove(key);
                if (editor != null) editor.remove(key);
            } else {
                cookies.put(key, cookie);
                // Session cookies live for this process only.
                if (editor != null && cookie.persistent()) editor.putString(key, cookie.toString());
            }
        }
        if (editor != null) editor.apply();
    }

    @Override
    public synchronized List<Cookie> loadCookie(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        long now = System.currentTimeMillis();
        Iterator<Map.Entry<String, Cookie>> it = cookies.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, Cookie> entry = it.next();
            Cookie cookie = entry.getValue();
            if (cookie.expiresAt() < now) {
                it.remove();
                if (prefs != null) prefs.edit().remove(entry.getKey()).apply();
            } else if (cookie.matches(url)) {
                result.add(cookie);
            }
        }
        return result;
    }
}
