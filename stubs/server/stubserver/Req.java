// Stand-in for the app's backend (robot-service / app host): one parsed HTTP request of the stand-in server.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Map;

/**
 * Method, normalised path and all parameters of a request, however the app sent them: plain query,
 * "q=" + AES query (HttpRequestBuilder GET with encryption; the QiWu SDK's unnamed), form body, JSON body or AES JSON body.
 */
public class Req {
    public final String method;
    /** Path without leading "/" or stray spaces, e.g. "api/v2/user/info". */
    public final String path;
    /** Every parameter as a JSON value (strings for query/form values). */
    public final JsonObject params = new JsonObject();
    /** The JSON body when the body was (or decrypted to) a JSON object/array. */
    public JsonElement body;
    public final String rawBody;
    public final HttpExchange exchange;

    Req(HttpExchange exchange, String decryptKey) throws IOException {
        this.exchange = exchange;
        this.method = exchange.getRequestMethod().toUpperCase();
        String p = exchange.getRequestURI().getRawPath();
        p = decode(p);
        while (p.startsWith("/") || p.startsWith(" ")) {
            p = p.substring(1);
        }
        while (p.contains("//")) {
            p = p.replace("//", "/");
        }
        this.path = p;
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            parseForm(query, decryptKey);
        }
        rawBody = readAll(exchange.getRequestBody());
        String body = rawBody.trim();
        if (!body.isEmpty()) {
            String type = header("Content-Type");
            if (body.startsWith("{") || body.startsWith("[")) {
                putJson(body);
            } else if (type != null && type.contains("x-www-form-urlencoded")) {
                parseForm(body, decryptKey);
            } else if (type != null && type.contains("multipart")) {
                // uploads: only the fact of the upload matters to the app
                params.addProperty("_multipart", "true");
            } else {
                String plain = Crypto.decrypt(body, decryptKey);
                if (plain != null && (plain.trim().startsWith("{") || plain.trim().startsWith("["))) {
                    putJson(plain.trim());
                } else if (plain != null) {
                    parseForm(plain, decryptKey);
                } else if (body.contains("=")) {
                    parseForm(body, decryptKey);
                }
            }
        }
    }

    private void putJson(String text) {
        try {
            body = new JsonParser().parse(text);
            if (body.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : body.getAsJsonObject().entrySet()) {
                    params.add(e.getKey(), e.getValue());
                }
            }
        } catch (Exception ignored) {
            // not JSON after all
        }
    }

    private void parseForm(String form, String decryptKey) {
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            if ("q".equals(k) || k.isEmpty()) { // the QiWu SDK's SignInterceptor sends its AES query unnamed
                String plain = Crypto.decrypt(v, decryptKey);
                if (plain != null) {
                    if (plain.trim().startsWith("{")) {
                        putJson(plain.trim());
                    } else {
                        parseForm(plain, decryptKey);
                    }
                    continue;
                }
            }
            params.addProperty(k, v);
        }
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    public String header(String name) {
        List<String> values = exchange.getRequestHeaders().get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    /** Parameter as a string, "" when absent. */
    public String p(String name) {
        JsonElement e = params.get(name);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** First non-empty of the given parameters. */
    public String p(String... names) {
        for (String n : names) {
            String v = p(n);
            if (!v.isEmpty()) {
                return v;
            }
        }
        return "";
    }

    public int intP(String name, int def) {
        try {
            return (int) Double.parseDouble(p(name));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** Bearer token of the Authorization header, or null. */
    public String bearer() {
        String a = header("Authorization");
        if (a != null && a.startsWith("Bearer ")) {
            String t = a.substring(7).trim();
            return t.isEmpty() ? null : t;
        }
        return null;
    }

    /** user and password of a Basic Authorization header, or null. */
    public String[] basic() {
        String a = header("Authorization");
        if (a == null || !a.startsWith("Basic ")) {
            return null;
        }
        String s = new String(Base64.getDecoder().decode(a.substring(6).trim()), StandardCharsets.UTF_8);
        int i = s.indexOf(':');
        return i < 0 ? new String[]{s, ""} : new String[]{s.substring(0, i), s.substring(i + 1)};
    }

    /** Last path segment after the given prefix ("api/v2/user/newLinkman/12" -> "12"), or "". */
    public String tail(String prefix) {
        if (path.length() > prefix.length() && path.startsWith(prefix + "/")) {
            return path.substring(prefix.length() + 1);
        }
        return "";
    }

    /** True for calls made through the QiWu SDK's Retrofit client (its own envelope). */
    public boolean fromSdk() {
        String ua = header("User-Agent");
        return ua != null && ua.contains("CentSDK/");
    }
}
