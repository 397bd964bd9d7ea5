// Stand-in for the app's backend (https://app.example/, https://robot-service.example/, QiWu SDK paths, music
// gateway, static pages): the endpoints, answered from what the app sent before and from data.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.imageio.ImageIO;

/**
 * Path table of the stand-in. Paths are relative to the host ("api/v2/user/info"); a handler
 * registered for "a/b" also gets "a/b/{id}" when no longer path is registered.
 */
class Routes {
    interface Handler {
        StubServer.Reply handle(Req r) throws Exception;
    }

    /** Thrown when a call needs a user: a bad token gives retcode 30001, a missing one HTTP 401. */
    static class AuthException extends RuntimeException {
        final StubServer.Reply reply;

        AuthException(StubServer.Reply reply) {
            super("auth");
            this.reply = reply;
        }
    }

    /** Order states in the app's codes (OrderEntity.State: unpaid 0, make_ticket 1, refunding 5, canceled 7). */
    static final int UNPAID = 0;
    static final int PAID = 1;
    static final int CANCELLED = 7;
    static final int REFUNDING = 5;
    /** A flight fare's rules, as the booking shows them (tgqShowData) and the order keeps them (tgqRule). */
    private static final String REFUND_RULE = "起飞前自愿退票收取票面价20%的手续费";
    private static final String CHANGE_RULE = "不可改期";
    private static final String SIGN_RULE = "不可签转";

    /** Transport parameters that are never data. */
    private static final Set<String> TRANSPORT = new HashSet<>(java.util.Arrays.asList(
            "appkey", "app_key", "timestamp", "verify", "uid", "q", "page", "size", "pageSize", "page_size",
            "lastId", "lang", "nickname", "oldUid", "sid", "chat_key", "_multipart"));

    private final StubServer s;
    private final Map<String, Handler> table = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();

    Routes(StubServer server) {
        this.s = server;
        dated(server.data);
        register();
    }

    /** data.json's days, counted from today: "{day+4}" in a text is that day (yyyy-MM-dd), "{seconds day+4 11:30}" that time in epoch seconds. */
    private static final java.util.regex.Pattern DAY_OFFSET = java.util.regex.Pattern.compile("\\{(seconds )?day([+-]\\d+)( \\d\\d:\\d\\d)?\\}");

    private static JsonElement dated(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                f.setValue(dated(f.getValue()));
            }
        } else if (e.isJsonArray()) {
            for (int i = 0; i < e.getAsJsonArray().size(); i++) {
                e.getAsJsonArray().set(i, dated(e.getAsJsonArray().get(i)));
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            java.util.regex.Matcher m = DAY_OFFSET.matcher(e.getAsString());
            StringBuffer text = new StringBuffer();
            while (m.find()) {
                java.time.LocalDate day = java.time.LocalDate.now().plusDays(Integer.parseInt(m.group(2)));
                if (m.group(1) != null) {
                    return new JsonPrimitive(day.atTime(java.time.LocalTime.parse(m.group(3).trim())).atZone(java.time.ZoneId.systemDefault()).toEpochSecond());
                }
                m.appendReplacement(text, day.toString());
            }
            return new JsonPrimitive(m.appendTail(text).toString());
        }
        return e;
    }

    StubServer.Reply handle(Req r) throws Exception {
        String path = r.path;
        Handler h = table.get(path);
        String p = path;
        while (h == null && p.contains("/")) {
            p = p.substring(0, p.lastIndexOf('/'));
            h = table.get(p);
        }
        if (h != null) {
            return h.handle(r);
        }
        if (path.endsWith(".html") || path.isEmpty()) {
            return page(path + "?title=" + r.p("title"));
        }
        JsonElement fixed = s.data.getAsJsonObject("cms").get(path);
        if (fixed != null) {
            return s.ok(r, fixed);
        }
        return StubServer.Reply.json(404, StubServer.envelope(404, "no such endpoint: " + path, null));
    }

    // ------------------------------------------------------------------ helpers

    private void on(Handler h, String... paths) {
        for (String p : paths) {
            table.put(p, h);
        }
    }

    private StubServer.Reply ok(Req r, JsonElement payload) {
        return s.ok(r, payload);
    }

    private StubServer.Reply done(Req r) {
        return s.ok(r, new JsonObject());
    }

    /** ok(..) with "code" 0 beside the retcode: the works labels and comments answers are read on "code". */
    private StubServer.Reply okCode(Req r, JsonElement payload) {
        JsonObject o = s.okEnvelope(r, payload);
        o.addProperty("code", 0);
        return StubServer.Reply.json(200, o);
    }

    /** Phone of the caller's Bearer token; AuthException when there is none or it is unknown. */
    private String user(Req r) {
        String token = r.bearer();
        if (token == null) {
            throw new AuthException(StubServer.Reply.json(401, StubServer.envelope(401, "未登录", null)));
        }
        String phone = s.accessTokens.get(token);
        if (phone == null) {
            throw new AuthException(StubServer.fail(30001, "token无效，请重新登录"));
        }
        return phone;
    }

    /** Phone of the caller when logged in, else "guest". */
    private String userOrGuest(Req r) {
        String token = r.bearer();
        String phone = token == null ? null : s.accessTokens.get(token);
        return phone == null ? "guest" : phone;
    }

    private JsonObject data(Req r) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> e : r.params.entrySet()) {
            if (!TRANSPORT.contains(e.getKey())) {
                o.add(e.getKey(), e.getValue());
            }
        }
        return o;
    }

    private static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static double num(String s, double def) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private JsonArray arr(String name) {
        JsonElement e = s.data.get(name);
        return e == null ? new JsonArray() : e.getAsJsonArray();
    }

    private static JsonObject find(JsonArray list, String field, String value) {
        for (JsonElement e : list) {
            if (e.isJsonObject() && value.equals(str(e.getAsJsonObject(), field))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Adds item (new id) or merges it into the stored one with the same id. */
    private JsonObject upsert(JsonArray list, JsonObject item) {
        String id = str(item, "id");
        JsonObject old = id.isEmpty() ? null : find(list, "id", id);
        if (old == null) {
            if (id.isEmpty()) {
                item.addProperty("id", s.newId());
            }
            list.add(item);
            return item;
        }
        return merge(old, item);
    }

    /** Writes the item's fields over the stored one's. */
    private static JsonObject merge(JsonObject old, JsonObject item) {
        for (Map.Entry<String, JsonElement> e : item.entrySet()) {
            old.add(e.getKey(), e.getValue());
        }
        return old;
    }

    private static boolean remove(JsonArray list, String id) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isJsonObject() && id.equals(str(list.get(i).getAsJsonObject(), "id"))) {
                list.remove(i);
                return true;
            }
        }
        return false;
    }

    /** The id a DELETE/GET names: path tail, "id" or the given parameter. */
    private static String idOf(Req r, String base, String... names) {
        String tail = r.tail(base);
        if (!tail.isEmpty()) {
            return tail;
        }
        String[] all = new String[names.length + 1];
        all[0] = "id";
        System.arraycopy(names, 0, all, 1, names.length);
        return r.p(all);
    }

    /**
     * Items whose fields match the request: a parameter named like a field must be contained in
     * it; keyword/name-like parameters must appear in any text field; priceMin/priceMax bound price.
     */
    private JsonArray filter(JsonArray items, Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            boolean keep = true;
            for (Map.Entry<String, JsonElement> p : r.params.entrySet()) {
                String k = p.getKey();
                if (TRANSPORT.contains(k) || !p.getValue().isJsonPrimitive() && !(item.get(k) instanceof JsonArray)) {
                    continue;
                }
                String v = r.p(k).trim();
                if (v.isEmpty()) {
                    continue;
                }
                if (k.equals("keyword") || k.equals("keywords") || k.equals("key") || k.equals("query") || k.equals("wantHotel") || k.equals("searchText")) {
                    keep = item.toString().contains(v);
                } else if (k.equals("priceMin")) {
                    keep = num(str(item, "price"), 0) >= num(v, 0);
                } else if (k.equals("priceMax")) {
                    keep = num(str(item, "price"), 0) <= num(v, Double.MAX_VALUE);
                } else if (item.has(k) && item.get(k).isJsonPrimitive()) {
                    keep = str(item, k).contains(v) || v.contains(str(item, k)) && !str(item, k).isEmpty();
                } else if (item.has(k) && item.get(k).isJsonArray()) {
                    // a list field (labels) must share a value with the list sent (["古典"]); "[]" names none and keeps all
                    JsonElement asked = parsed(r.params, k);
                    keep = asked.isJsonArray() ? asked.getAsJsonArray().size() == 0 : item.getAsJsonArray(k).contains(new JsonPrimitive(v));
                    for (JsonElement a : asked.isJsonArray() ? asked.getAsJsonArray() : new JsonArray()) {
                        keep |= item.getAsJsonArray(k).contains(a);
                    }
                }
                if (!keep) {
                    break;
                }
            }
            if (keep) {
                out.add(item);
            }
        }
        return out;
    }

    /** The page of list named by page/size (1-based; all when not given). */
    private static JsonArray page(JsonArray list, Req r) {
        int size = r.intP("size", r.intP("pageSize", r.intP("page_size", 0)));
        int page = r.intP("page", 1);
        if (size <= 0) {
            return list;
        }
        JsonArray out = new JsonArray();
        for (int i = (Math.max(page, 1) - 1) * size; i < list.size() && out.size() < size; i++) {
            out.add(list.get(i));
        }
        return out;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    private String digits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) {
            b.append(random.nextInt(10));
        }
        return b.toString();
    }

    private StubServer.Reply page(String path) {
        JsonObject pages = s.data.getAsJsonObject("pages");
        // a page numbered by its title (protocolManage.html?title=N, Const.Protocol) where pages name it
        String numbered = path.contains("&") ? path.substring(0, path.indexOf('&')) : path;
        String key = pages.has(path) ? path : pages.has(numbered) ? numbered : path.substring(0, path.indexOf('?'));
        String title = pages.has(key) ? pages.get(key).getAsString() : key;
        return StubServer.Reply.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body><h1>" + title + "</h1><p>" + key + "</p></body></html>");
    }

    private StubServer.Reply image(String text) throws IOException {
        BufferedImage img = new BufferedImage(120, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 120, 48);
        g.setColor(Color.DARK_GRAY);
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 28));
        g.drawString(text, 16, 34);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new StubServer.Reply(200, "image/png", out.toByteArray());
    }

    /** Missing art (banners, skill icons, folders): one solid shape in a colour of the image's own, no text. */
    private StubServer.Reply art(String name) throws IOException {
        BufferedImage img = new BufferedImage(120, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xffff) / 65535f, 0.35f, 0.9f));
        g.fillRect(0, 0, 120, 48);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new StubServer.Reply(200, "image/png", out.toByteArray());
    }

    /** The audio of a data.json work's url (music/sN.mp3): half a second of a 440 Hz tone, made here as a WAV. */
    private StubServer.Reply clip(Req r) throws IOException {
        if (find(arr("music"), "url", r.path) == null) {
            return StubServer.Reply.json(404, StubServer.envelope(404, "no such work: " + r.path, null));
        }
        return tone(4000);
    }

    /** n samples (8 kHz) of a 440 Hz tone, as a WAV. */
    private static StubServer.Reply tone(int n) throws IOException {
        byte[] pcm = new byte[n];
        for (int i = 0; i < pcm.length; i++) {
            pcm[i] = (byte) (60 * Math.sin(2 * Math.PI * 440 * i / 8000));
        }
        javax.sound.sampled.AudioFormat format = new javax.sound.sampled.AudioFormat(8000, 8, 1, true, false);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.sound.sampled.AudioSystem.write(new javax.sound.sampled.AudioInputStream(new java.io.ByteArrayInputStream(pcm), format, pcm.length),
                javax.sound.sampled.AudioFileFormat.Type.WAVE, out);
        return new StubServer.Reply(200, "audio/wav", out.toByteArray());
    }

    // ------------------------------------------------------------------ account

    private JsonObject newUser(String phone, String prefix) {
        JsonObject u = new JsonObject();
        String id = s.newId();
        u.addProperty("id", id);
        u.addProperty("infoId", "info" + id);
        u.addProperty("nickName", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
        u.addProperty("userPhone", phone);
        u.addProperty("username", phone);
        u.addProperty("phonePrefix", prefix);
        u.addProperty("photoName", "");
        u.addProperty("newUser", true);
        u.add("linkMansId", new JsonArray());
        return u;
    }

    private JsonObject issueTokens(String phone) {
        String access = UUID.randomUUID().toString().replace("-", "");
        String refresh = UUID.randomUUID().toString().replace("-", "");
        s.accessTokens.put(access, phone);
        s.refreshTokens.put(refresh, phone);
        JsonObject t = StubServer.envelope(0, "success", null);
        t.addProperty("encrypt", 0);
        t.addProperty("accessToken", access);
        t.addProperty("refreshToken", refresh);
        t.addProperty("tokenType", "Bearer");
        t.addProperty("expire", 43200);
        return t;
    }

    private StubServer.Reply captchaImage(Req r) throws IOException {
        String[] basic = r.basic();
        String phone = StubServer.phoneKey(basic == null ? r.p("username") : basic[0]);
        String text = digits(4);
        s.imageCaptchas.put(phone, text);
        return image(text);
    }

    /**
     * The first code for a phone is sent straight away; later ones need the image captcha last
     * drawn for it (20002 asks the app to show it).
     */
    private StubServer.Reply smsCaptcha(Req r) {
        String[] basic = r.basic();
        if (basic == null || basic[0].trim().isEmpty()) {
            return StubServer.fail(20001, "请输入手机号");
        }
        String phone = StubServer.phoneKey(basic[0]);
        if (!phone.matches("\\d{5,15}")) {
            return StubServer.fail(20001, "手机号格式错误");
        }
        int sent = s.smsSent.containsKey(phone) ? s.smsSent.get(phone) : 0;
        if (sent > 0) {
            String expected = s.imageCaptchas.get(phone);
            if (expected == null || !expected.equalsIgnoreCase(basic[1].trim())) {
                return StubServer.fail(20002, basic[1].trim().isEmpty() ? "请输入图形验证码" : "图形验证码错误");
            }
            s.imageCaptchas.remove(phone);
        }
        s.smsSent.put(phone, sent + 1);
        s.smsCodes.put(phone, digits(4));
        JsonObject o = StubServer.envelope(0, "验证码已发送", null);
        o.addProperty("encrypt", 0);
        return StubServer.Reply.json(200, o);
    }

    /** Whether code is the SMS code last sent to phone (its phone key); a code that passes is used up. */
    private boolean smsCodePasses(String phone, String code) {
        boolean passes = code.trim().equals(s.smsCodes.get(phone));
        if (passes) {
            s.smsCodes.remove(phone);
        }
        return passes;
    }

    /** GET: SMS login (Basic phone:code); POST: refresh (Bearer refresh token); DELETE: logout. */
    private StubServer.Reply userToken(Req r) {
        if (r.method.equals("DELETE")) {
            String token = r.bearer();
            if (token != null) {
                s.accessTokens.remove(token);
            }
            JsonObject o = StubServer.envelope(0, "success", null);
            o.addProperty("encrypt", 0);
            return StubServer.Reply.json(200, o);
        }
        if (r.method.equals("POST") && r.bearer() != null) {
            String phone = s.refreshTokens.remove(r.bearer());
            if (phone == null) {
                return StubServer.fail(30002, "登录已过期，请重新登录");
            }
            return StubServer.Reply.json(200, issueTokens(phone));
        }
        String[] basic = r.basic();
        String name = basic != null ? basic[0] : r.p("username");
        String code = basic != null ? basic[1] : r.p("smsCaptcha");
        String phone = StubServer.phoneKey(name);
        if (!smsCodePasses(phone, code)) {
            return StubServer.fail(20003, "验证码错误");
        }
        if (!s.users.containsKey(phone)) {
            String prefix = name.trim().contains(" ") ? name.trim().substring(0, name.trim().indexOf(' ')) : "+86";
            s.users.put(phone, newUser(phone, prefix));
        }
        JsonObject t = issueTokens(phone);
        if (r.fromSdk()) {
            JsonObject payload = new JsonObject();
            payload.addProperty("userId", str(s.users.get(phone), "id"));
            t.addProperty("payload", payload.toString());
        }
        return StubServer.Reply.json(200, t);
    }

    private StubServer.Reply guestToken(Req r) {
        String guest = "guest-" + (r.p("extraId").isEmpty() ? s.newId() : r.p("extraId"));
        JsonObject t = issueTokens(guest);
        JsonObject payload = new JsonObject();
        payload.addProperty("userId", guest);
        payload.addProperty("extraId", guest.substring(6));
        t.addProperty("payload", payload.toString());
        return StubServer.Reply.json(200, t);
    }

    private StubServer.Reply userInfo(Req r) {
        String phone = user(r);
        JsonObject u = s.users.get(phone);
        if (u == null) {
            u = newUser(phone, "+86");
            s.users.put(phone, u);
        }
        if (!r.method.equals("GET")) {
            if (r.params.has("smsCaptcha")) {
                // a phone bound (SDK): as login, only with the code sent to it
                if (!smsCodePasses(StubServer.phoneKey(r.p("userPhone")), r.p("smsCaptcha"))) {
                    return StubServer.fail(20003, "验证码错误");
                }
            }
            for (Map.Entry<String, JsonElement> e : data(r).entrySet()) {
                if (!e.getKey().equals("id") && !e.getKey().equals("userPhone")) {
                    u.add(e.getKey(), e.getValue());
                }
            }
            u.addProperty("newUser", false);
        }
        return ok(r, u);
    }

    private StubServer.Reply userPhoto(Req r) {
        String phone = user(r);
        String name = "photo_" + s.newId() + ".jpg";
        s.users.get(phone).addProperty("photoName", name);
        JsonObject reply = StubServer.envelope(0, "success", null);
        reply.addProperty("encrypt", 1);
        reply.addProperty("payload", Crypto.encryptPayload(name, s.key));
        return StubServer.Reply.json(200, reply);
    }

    // ------------------------------------------------------------------ stored per-user lists

    /** GET list (or one by id), POST/PUT add or update, DELETE by path tail or id (several: comma-separated). */
    private Handler crud(final String base, final String kind) {
        return r -> {
            String phone = user(r);
            JsonArray list = s.listOf(phone, kind);
            switch (r.method) {
                case "DELETE": {
                    boolean gone = false;
                    for (String id : idOf(r, base).split(",")) {
                        gone |= remove(list, id);
                    }
                    return gone ? done(r) : StubServer.fail(40004, "记录不存在");
                }
                case "POST":
                case "PUT": {
                    JsonObject item = data(r);
                    if (!r.tail(base).isEmpty()) {
                        item.addProperty("id", r.tail(base));
                    }
                    if (!item.has("createTime")) {
                        item.addProperty("createTime", now());
                    }
                    return ok(r, upsert(list, item));
                }
                default: {
                    String id = r.tail(base);
                    if (!id.isEmpty()) {
                        JsonObject one = find(list, "id", id);
                        return one == null ? StubServer.fail(40004, "记录不存在") : ok(r, one);
                    }
                    return ok(r, page(list, r));
                }
            }
        };
    }

    /** Contacts: the default one (defaultLinkman) stays unique. */
    private StubServer.Reply linkmen(Req r) throws Exception {
        StubServer.Reply reply = crud("api/v2/user/newLinkman", "contacts").handle(r);
        if (!r.method.equals("GET") && !r.method.equals("DELETE") && "true".equals(r.p("defaultLinkman"))) {
            JsonArray list = s.listOf(user(r), "contacts");
            JsonElement last = null;
            for (JsonElement e : list) {
                if (str(e.getAsJsonObject(), "name").equals(r.p("name")) && str(e.getAsJsonObject(), "phone").equals(r.p("phone"))) {
                    last = e;
                }
            }
            for (JsonElement e : list) {
                e.getAsJsonObject().addProperty("defaultLinkman", e == last);
            }
        }
        return reply;
    }

    /** Travellers: contactId is their id. */
    private StubServer.Reply traveller(Req r) {
        String phone = user(r);
        JsonArray list = s.listOf(phone, "travellers");
        if (r.method.equals("DELETE")) {
            String id = idOf(r, "api/v2/user/contact", "contactId");
            JsonObject one = find(list, "contactId", id);
            if (one != null) {
                remove(list, str(one, "id"));
            }
            return one == null ? StubServer.fail(40004, "记录不存在") : done(r);
        }
        JsonObject item = data(r);
        // the app sends cName/IDType/IDNumber and reads travellers back as cname/idtype/idnumber
        for (String[] k : new String[][]{{"cName", "cname"}, {"IDType", "idtype"}, {"IDNumber", "idnumber"}}) {
            if (item.has(k[0])) {
                item.add(k[1], item.remove(k[0]));
            }
        }
        String id = str(item, "contactId");
        JsonObject old = id.isEmpty() ? null : find(list, "contactId", id);
        if (old != null) {
            item.addProperty("id", str(old, "id"));
        } else {
            id = s.newId();
            item.addProperty("contactId", id);
            item.addProperty("id", id);
        }
        return ok(r, upsert(list, item));
    }

    private StubServer.Reply travellers(Req r) {
        return ok(r, page(s.listOf(user(r), "travellers"), r));
    }

    /** Delivery addresses: the app sends gps as JSON text and reads the list back with gps as an object (TaxiAddress.GPSLocation). */
    private StubServer.Reply deliveryAddresses(Req r) throws Exception {
        if (!r.method.equals("GET") || !r.tail("api/v2/user/delivery/address").isEmpty()) {
            return crud("api/v2/user/delivery/address", "deliveryAddresses").handle(r);
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : s.listOf(user(r), "deliveryAddresses")) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            if (a.has("gps") && a.get("gps").isJsonPrimitive()) {
                a.add("gps", parsed(a, "gps"));
            }
            out.add(a);
        }
        return ok(r, page(out, r));
    }

    /** Taxi addresses: one per type (home, company, school, address_1, address_2). */
    private StubServer.Reply taxiAddress(Req r) {
        String phone = user(r);
        JsonObject all = s.objects.computeIfAbsent(phone + "/taxiAddress", k -> new JsonObject());
        if (r.method.equals("GET")) {
            String type = r.p("type");
            if (!type.isEmpty()) {
                JsonObject one = new JsonObject();
                one.addProperty("type", type);
                one.add("address", all.get(type));
                return ok(r, one);
            }
            return ok(r, all);
        }
        JsonObject item = data(r);
        String type = str(item, "type");
        item.remove("type");
        JsonElement address = item.has("address") && item.get("address").isJsonObject() ? item.get("address") : item;
        all.add(type.isEmpty() ? "home" : type, address);
        JsonObject one = new JsonObject();
        one.addProperty("type", type);
        one.add("address", address);
        return ok(r, one);
    }

    private StubServer.Reply invoiceTitles(Req r) throws Exception {
        JsonArray list = s.listOf(user(r), "invoiceTitles");
        for (int i = 0; i < list.size(); i++) {
            // the app names a title by its place in the list (InvoiceTitleBean.index)
            list.get(i).getAsJsonObject().addProperty("index", String.valueOf(i));
        }
        if (r.method.equals("DELETE")) {
            String at = r.tail("api/v2/user/invoices");
            if (!at.matches("\\d+") || Integer.parseInt(at) >= list.size()) {
                return StubServer.fail(40004, "记录不存在");
            }
            list.remove(Integer.parseInt(at));
            return done(r);
        }
        if (r.method.equals("GET")) {
            JsonObject o = new JsonObject();
            int def = 0;
            for (int i = 0; i < list.size(); i++) {
                if ("true".equals(str(list.get(i).getAsJsonObject(), "isDefault"))) {
                    def = i;
                }
            }
            o.addProperty("defaultType", def);
            o.add("list", list);
            return ok(r, o);
        }
        JsonObject item = data(r);
        String at = str(item, "index");
        if (at.matches("\\d+") && Integer.parseInt(at) < list.size()) {
            // an edited title is saved with the index it was listed under
            return ok(r, merge(list.get(Integer.parseInt(at)).getAsJsonObject(), item));
        }
        return crud("api/v2/user/invoices", "invoiceTitles").handle(r);
    }

    // ------------------------------------------------------------------ orders and payment

    JsonObject findOrder(String orderId) {
        for (Map.Entry<String, JsonArray> e : s.lists.entrySet()) {
            if (e.getKey().endsWith("/orders")) {
                JsonObject o = find(e.getValue(), "orderId", orderId);
                if (o != null) {
                    return o;
                }
            }
        }
        return null;
    }

    boolean markPaid(String orderId) {
        JsonObject o = findOrder(orderId);
        if (o == null) {
            return false;
        }
        boolean credit = !str(o, "state").equals(String.valueOf(PAID)) && str(o, "orderType").equals("recharge");
        setState(o, PAID);
        if (credit) {
            // a paid top-up (deposit) credits the wallet it was made for, at its currency
            for (Map.Entry<String, JsonArray> e : s.lists.entrySet()) {
                JsonObject d = e.getKey().endsWith("/deposits") ? find(e.getValue(), "orderId", orderId) : null;
                if (d != null) {
                    JsonObject w = wallet(e.getKey().substring(0, e.getKey().length() - "/deposits".length()));
                    String field = str(d, "currencyType").startsWith("BEAN") ? "Beans" : "Amount";
                    // a cash top-up gets the running promotion's gift in beans as the top-up screen shows it (RechargeActivity.updateAmountView):
                    // amount × giftPercent (to 2 places, cut) × exchangeRate, whole beans (data.json topUpInfo)
                    JsonObject promo = s.data.getAsJsonObject("topUpInfo").getAsJsonObject("promotion");
                    double paid = num(str(d, "amount"), 0);
                    double gift = field.equals("Amount") && "true".equals(str(promo, "enabled")) ? new java.math.BigDecimal(str(d, "amount")).multiply(new java.math.BigDecimal(str(promo, "giftPercent")))
                            .setScale(2, java.math.BigDecimal.ROUND_DOWN).multiply(new java.math.BigDecimal(str(w, "exchangeRate"))).intValue() : 0;
                    double amount = field.equals("Beans") ? paid * num(str(w, "exchangeRate"), 100) : paid;
                    w.addProperty("available" + field, String.format(Locale.US, field.equals("Beans") ? "%.0f" : "%.2f", num(str(w, "available" + field), 0) + amount));
                    w.addProperty("aggregate" + field, String.format(Locale.US, field.equals("Beans") ? "%.0f" : "%.2f", num(str(w, "aggregate" + field), 0) + amount));
                    w.addProperty("availableBeans", String.format(Locale.US, "%.0f", num(str(w, "availableBeans"), 0) + gift));
                    w.addProperty("aggregateBeans", String.format(Locale.US, "%.0f", num(str(w, "aggregateBeans"), 0) + gift));
                }
            }
        }
        return true;
    }

    private static void setState(JsonObject o, int state) {
        o.addProperty("state", state);
        o.addProperty("paid", state == PAID);
        String msg = state == UNPAID ? "待支付" : state == PAID ? "已支付" : state == CANCELLED ? "已取消" : "退款中";
        o.addProperty("stateMessage", msg);
        if (o.get("expressOrder") instanceof JsonObject) {
            o.getAsJsonObject("expressOrder").addProperty("state", state);
        }
        JsonElement stay = o.get("hotelOrder") instanceof JsonObject ? o.getAsJsonObject("hotelOrder").get("hotelOrderReturn") : null;
        if (stay instanceof JsonObject && (state == CANCELLED || state == REFUNDING)) {
            stay.getAsJsonObject().addProperty("state", state == CANCELLED ? 7 : 12); // the stay's own codes: cancelled, unsubscribed
        }
    }

    /** Price of what the order names, looked up in data.json, else the amount it sends. */
    private double priceOf(JsonObject o) {
        JsonObject booked = s.objects.get("preOrder/" + deep(o, "preOrderId"));
        if (booked != null) {
            return num(str(booked, "price"), 0);
        }
        JsonElement movie = parsed(o, "createMovieOrder");
        if (movie.isJsonObject()) {
            // a cinema order: its plan's price for each seat
            JsonObject m = movie.getAsJsonObject();
            return num(str(find(arr("plans"), "planId", str(m, "seqId")), "price"), 0) * (m.has("seat") ? m.getAsJsonArray("seat").size() : 1);
        }
        if (o.has("order_items") && o.get("order_items").isJsonArray()) {
            // a hotel order: the sum of its nights
            double sum = 0;
            for (JsonElement night : o.getAsJsonArray("order_items")) {
                sum += num(str(night.getAsJsonObject(), "price"), 0);
            }
            return sum;
        }
        for (String k : new String[]{"amount", "price", "total", "fee", "ticketPrice"}) {
            double v = num(str(o, k), -1);
            if (v > 0) {
                return v;
            }
        }
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonPrimitive() && v.getAsString().trim().startsWith("{")) {
                try {
                    v = new com.google.gson.JsonParser().parse(v.getAsString());
                } catch (Exception ignored) {
                    continue;
                }
            }
            if (v.isJsonObject()) {
                double nested = priceOf(v.getAsJsonObject());
                if (nested > 0) {
                    return nested;
                }
            }
        }
        String[][] refs = {{"hotelId", "hotels"}, {"flightId", "flights"}, {"number", "flights"}, {"trainno", "trains"},
                {"train_no", "trains"}, {"filmId", "films"}, {"foodId", "restaurants"}};
        for (String[] ref : refs) {
            String id = str(o, ref[0]);
            if (!id.isEmpty()) {
                JsonObject item = find(arr(ref[1]), ref[0].equals("number") || ref[0].startsWith("train") ? ref[0].replace("_", "") : "id", id);
                if (item != null && item.has("price")) {
                    return num(str(item, "price"), 0);
                }
            }
        }
        // a horoscope report (pair, fortune) sends no amount: its price is in data.json
        return num(str(s.data.getAsJsonObject("horoscopePrices"), str(o, "orderType")), 0);
    }

    private JsonObject createOrder(String phone, Req r, String orderType) {
        JsonObject o = data(r);
        String id = s.newId();
        o.addProperty("id", id);
        o.addProperty("orderId", "O" + id);
        if (!orderType.isEmpty()) {
            o.addProperty("orderType", orderType);
        }
        if (!o.has("orderType")) {
            // a courier or cinema order names no type
            o.addProperty("orderType", o.has("expressOrder") ? "express" : o.has("createMovieOrder") ? "movie" : r.p("type"));
        }
        double price = priceOf(o);
        JsonObject booked = s.objects.get("preOrder/" + deep(o, "preOrderId"));
        if (booked != null) {
            price *= flightOrder(phone, o, booked);
        }
        if ("takeaway".equals(str(o, "orderType"))) {
            price = takeawayOrder(o);
        }
        o.addProperty("amount", Math.round(price * 100));
        o.addProperty("total", String.format(Locale.US, "%.2f", price));
        o.addProperty("createTime", now());
        if ("taxi".equals(str(o, "orderType"))) {
            // the driver who will take it (data.json's taxiDrivers in turn); the trip shows him from state 1 on
            JsonArray drivers = arr("taxiDrivers");
            for (Map.Entry<String, JsonElement> e : drivers.get(s.listOf(phone, "orders").size() % drivers.size()).getAsJsonObject().entrySet()) {
                o.add(e.getKey(), e.getValue());
            }
        }
        JsonElement sent = parsed(o, "expressOrder");
        if (sent.isJsonObject()) {
            o.add("expressOrder", expressOrder(o, sent.getAsJsonObject()));
        }
        setState(o, UNPAID);
        if ("driving".equals(str(o, "orderType"))) {
            drivingOrder(o);
        }
        s.listOf(phone, "orders").add(o);
        return o;
    }

    /**
     * A courier order as its detail reads it (OrderDeliveryEntity): the posted DeliveryEntity with the distance in
     * metres (createExpressOrder), the amount and both ends' points (expressOrderReturn).
     */
    private static JsonObject expressOrder(JsonObject o, JsonObject sent) {
        JsonObject from = sent.getAsJsonObject("sender");
        JsonObject to = sent.getAsJsonObject("receiver");
        JsonObject detail = new JsonObject();
        for (String k : new String[]{"Lat", "Lng"}) {
            detail.addProperty("sender" + k, num(str(from, k.toLowerCase()), 0));
            detail.addProperty("receiver" + k, num(str(to, k.toLowerCase()), 0));
        }
        sent.addProperty("distance", String.valueOf(Math.round(1000 * km(str(from, "lng") + "," + str(from, "lat"), str(to, "lng") + "," + str(to, "lat")))));
        JsonObject back = new JsonObject();
        back.addProperty("amount", str(o, "total"));
        back.add("detail", detail);
        JsonObject e = new JsonObject();
        e.addProperty("orderId", str(o, "orderId"));
        e.addProperty("createTime", str(o, "createTime"));
        e.add("createExpressOrder", sent);
        e.add("expressOrderReturn", back);
        e.addProperty("countdown", countdown(o)); // seconds left to pay
        return e;
    }

    /** Seconds left to pay an unpaid order: 15 minutes from its createTime, 0 once past. */
    private static long countdown(JsonObject o) {
        return num(str(o, "state"), UNPAID) != UNPAID ? 0 : Math.max(0, 900
                - java.time.Duration.between(java.time.LocalDateTime.parse(str(o, "createTime").replace(' ', 'T')), java.time.LocalDateTime.now()).getSeconds());
    }

    /**
     * A takeaway order as its detail reads it (TakeawayOrderDetailEntity): the dishes sent (Takeaway.book's items, each
     * with its count) as items with their quantity and price, the address as recipientAddress, and its totalPrice (the
     * dishes, the shipping fee and the boxes sent), which it answers.
     */
    private static double takeawayOrder(JsonObject o) {
        double total = num(str(o, "shippingFee"), 0) + num(str(o, "boxPrice"), 0);
        JsonElement sent = parsed(o, "items");
        JsonArray items = new JsonArray();
        for (JsonElement e : sent.isJsonArray() ? sent.getAsJsonArray() : new JsonArray()) {
            JsonObject dish = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("id", (long) num(str(dish, "id"), 0));
            item.addProperty("name", str(dish, "name"));
            item.addProperty("quantity", (int) num(str(dish, "count"), 1));
            item.addProperty("price", num(str(dish, "price"), 0));
            item.addProperty("originPrice", num(str(dish, "price"), 0));
            total += num(str(dish, "price"), 0) * num(str(dish, "count"), 1);
            items.add(item);
        }
        o.add("items", items);
        o.addProperty("recipientAddress", str(o, "addressName"));
        o.addProperty("totalPrice", total);
        return total;
    }

    /**
     * A driving order as its detail reads it (DrivingOrderDetailEntity): the posted start (address, longitude,
     * latitude) and end (destinationAddress, destinationLng, destinationLat) as places with their points, the
     * estimate (the posted fee, the distance between them); it waits for a driver (10, 正在指派司机).
     */
    private static void drivingOrder(JsonObject o) {
        String[][] ends = {{"startLocation", "address", "longitude", "latitude"}, {"endLocation", "destinationAddress", "destinationLng", "destinationLat"}};
        for (String[] end : ends) {
            JsonObject place = new JsonObject();
            place.addProperty("address", str(o, end[1]));
            place.addProperty("lng", num(str(o, end[2]), 0));
            place.addProperty("lat", num(str(o, end[3]), 0));
            o.add(end[0], place);
        }
        JsonObject price = new JsonObject();
        price.addProperty("fee", num(deep(o, "fee"), 0));
        price.addProperty("distance", Math.round(10 * km(str(o, "longitude") + "," + str(o, "latitude"),
                str(o, "destinationLng") + "," + str(o, "destinationLat"))) / 10.0);
        o.add("priceEstimated", price);
        o.addProperty("timeout", 600);
        o.addProperty("state", 10);
        o.addProperty("stateMessage", "正在指派司机");
    }

    /**
     * A flight order booked on a kept pre-order: its flight (cities, airports, date and times, carrier and
     * number, cabin) and each passenger the app names (a traveller) with name, card and fare; answers the count.
     */
    private int flightOrder(String phone, JsonObject o, JsonObject booked) {
        JsonObject f = find(arr("flights"), "id", str(booked, "flightId"));
        String date = str(booked, "date");
        o.addProperty("orderType", "flight");
        o.addProperty("deptCity", str(f, "departure_city"));
        o.addProperty("arrCity", str(f, "arrival_city"));
        o.addProperty("deptAirport", str(f, "departure_airport"));
        o.addProperty("arrAirport", str(f, "arrival_airport"));
        o.addProperty("deptDate", date);
        o.addProperty("deptTime", str(f, "departure_time"));
        o.addProperty("arrDate", at(date, str(f, "departure_time"), str(f, "arrival_time")).substring(0, 10));
        o.addProperty("arrTime", str(f, "arrival_time"));
        o.addProperty("flightCom", str(f, "carrier_code"));
        o.addProperty("flightNum", str(f, "number").substring(str(f, "carrier_code").length()));
        o.addProperty("cabinText", str(f, "cabin"));
        // the fare's rules the booking showed (退改说明)
        JsonObject tgq = new JsonObject();
        tgq.addProperty("allowRefund", true);
        tgq.addProperty("tgqText", REFUND_RULE + "；" + CHANGE_RULE + "，" + SIGN_RULE);
        o.add("tgqRule", tgq);
        o.addProperty("tof", "0");
        o.addProperty("arf", "50");
        JsonElement sent = parsed(o, "passengers");
        JsonArray passengers = new JsonArray();
        for (JsonElement e : sent.isJsonArray() ? sent.getAsJsonArray() : new JsonArray()) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            JsonObject t = find(s.listOf(phone, "travellers"), "contactId", str(p, "passengerId"));
            if (t != null) { // a traveller of the user's; else the passenger as sent (the SDK's flight page names one)
                p.addProperty("name", str(t, "cname"));
                p.addProperty("cardType", (int) num(str(t, "idtype"), 1));
                p.addProperty("cardNo", str(t, "idnumber"));
                p.addProperty("ageType", (int) num(str(t, "ageType"), 0));
            }
            p.addProperty("discountPrice", str(f, "price"));
            p.addProperty("tof", "0");
            p.addProperty("arf", "50");
            passengers.add(p);
        }
        o.add("passengers", passengers);
        return Math.max(passengers.size(), 1);
    }

    private JsonObject ownOrder(Req r, String phone, String base) {
        String id = idOf(r, base, "orderId");
        if (id.startsWith("?")) {
            id = "";
        }
        id = id.replaceAll("/hide$", ""); // the SDK's DELETE …/{orderId}/hide names the order as DELETE …/{orderId}
        JsonArray list = s.listOf(phone, "orders");
        JsonObject o = find(list, "orderId", id);
        return o != null ? o : find(list, "id", id);
    }

    /** POST creates (or, when it names an existing orderId, reads); GET reads; DELETE hides. */
    private Handler orders(final String base, final String orderType) {
        return r -> {
            String phone = user(r);
            JsonObject o = ownOrder(r, phone, base);
            switch (r.method) {
                case "DELETE":
                    if (o == null) {
                        return StubServer.fail(40004, "订单不存在");
                    }
                    if (str(o, "state").equals(String.valueOf(UNPAID))) {
                        setState(o, CANCELLED);
                    }
                    o.addProperty("hidden", true);
                    return ok(r, o);
                case "GET":
                    if (o != null && o.get("expressOrder") instanceof JsonObject) {
                        o.getAsJsonObject("expressOrder").addProperty("countdown", countdown(o)); // as of now
                    }
                    if (o == null && r.tail(base).isEmpty() && r.p("orderId", "id").isEmpty()) {
                        return ok(r, visibleOrders(phone, r, orderType));
                    }
                    return o == null ? StubServer.fail(40004, "订单不存在") : ok(r, o);
                default:
                    if (o == null && r.method.equals("PUT")) {
                        return StubServer.fail(40004, "订单不存在"); // a PUT (cancel) names an order of its own
                    }
                    if (o != null && (r.method.equals("PUT") || data(r).entrySet().size() <= 2)) {
                        if (r.method.equals("PUT")) {
                            for (Map.Entry<String, JsonElement> e : data(r).entrySet()) {
                                o.add(e.getKey(), e.getValue());
                            }
                            if (data(r).has("reasonCode") || data(r).has("cancelReason") || orderType.equals("takeaway")) {
                                setState(o, CANCELLED); // a driving (reasonCode), train (cancelReason) or takeaway order's cancel
                            }
                        }
                        return ok(r, o);
                    }
                    return ok(r, created(r, createOrder(phone, r, orderType)));
            }
        };
    }

    /** A field of the object or of the objects (or JSON strings) it holds, e.g. phoneOrder.paymentType. */
    private static String deep(JsonObject o, String field) {
        String v = str(o, field);
        if (!v.isEmpty()) {
            return v;
        }
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            JsonElement x = e.getValue();
            try {
                if (x.isJsonPrimitive() && x.getAsString().trim().startsWith("{")) {
                    x = new com.google.gson.JsonParser().parse(x.getAsString());
                }
            } catch (Exception ignored) {
                continue;
            }
            if (x.isJsonObject()) {
                v = deep(x.getAsJsonObject(), field);
                if (!v.isEmpty()) {
                    return v;
                }
            }
        }
        return "";
    }

    /**
     * What order creation answers: the new order ids as an array (a taxi, driving or takeaway order: the order), or, when
     * the request names a paymentType, the id with the payment data for that channel (the order stays unpaid).
     */
    private JsonElement created(Req r, JsonObject order) {
        String payment = deep(order, "paymentType").toUpperCase(Locale.US);
        if (payment.isEmpty() && ("taxi".equals(str(order, "orderType")) || "driving".equals(str(order, "orderType")) || "takeaway".equals(str(order, "orderType")))) {
            return order; // a taxi or driving order answers with the order itself, which the home then follows
        }
        if (payment.isEmpty()) {
            JsonArray ids = new JsonArray();
            ids.add(str(order, "orderId"));
            return ids;
        }
        order.addProperty("paymentType", payment);
        JsonObject o = new JsonObject();
        o.addProperty("orderId", str(order, "orderId"));
        if (payment.contains("WALLET") || payment.contains("BEAN")) {
            JsonObject w = new JsonObject();
            w.addProperty("id", str(order, "orderId"));
            w.addProperty("amount", str(order, "total"));
            w.addProperty("status", "UNPAID");
            w.addProperty("currencyType", payment.contains("BEAN") ? "BEANS" : "CNY");
            o.addProperty("walletPaymentResult", w.toString());
        } else {
            o.addProperty("paymentSign", "out_trade_no=" + str(order, "orderId") + "&total_amount=" + str(order, "total")
                    + "&nonce=" + UUID.randomUUID().toString().replace("-", ""));
        }
        return o;
    }

    /** Order kinds of the order list (OrderEntity.Type) by the names the app sends as orderType. */
    private static final String[][] ORDER_KINDS = {{"flight", "0"}, {"air", "0"}, {"train", "2"}, {"hotel", "3"},
            {"taxi", "4"}, {"mobileCharge", "5"}, {"phone", "5"}, {"pair", "6"}, {"fortune", "7"}, {"express", "8"},
            {"delivery", "8"}, {"movie", "9"}, {"music", "10"}, {"audio", "10"}, {"food", "15"}, {"driving", "16"}};

    /** Fields of an order list entry that the app reads as numbers. */
    private static final Set<String> ORDER_INT_FIELDS = new HashSet<>(java.util.Arrays.asList("amount", "orderType", "state", "supplyType"));

    /** Fields of an order list entry that the app reads as text. */
    private static final Set<String> ORDER_TEXT_FIELDS = new HashSet<>(java.util.Arrays.asList("ariwayOrTrainType", "arrivalAirport",
            "arrivalCity", "content", "createTime", "departureAirport", "departureCity", "endAdd", "endTime", "flightType", "id",
            "number", "orderId", "paymentId", "remark", "seatType", "startAdd", "startTime", "stateMessage", "total"));

    private static int orderKind(String orderType) {
        try {
            return Integer.parseInt(orderType.trim());
        } catch (NumberFormatException e) {
            for (String[] k : ORDER_KINDS) {
                if (k[0].equalsIgnoreCase(orderType.trim())) {
                    return Integer.parseInt(k[1]);
                }
            }
        }
        return -1;
    }

    /**
     * The order list as the list screens read it: {"orders":[{"type":kind,"order":{...}}]}, each
     * order carrying only the fields of OrderEntity.OrderBean in the types it reads them as.
     */
    private static JsonObject orderList(JsonArray orders) {
        JsonArray list = new JsonArray();
        for (JsonElement e : orders) {
            JsonObject o = e.getAsJsonObject();
            int kind = orderKind(str(o, "orderType"));
            JsonObject order = new JsonObject();
            for (Map.Entry<String, JsonElement> f : o.entrySet()) {
                String k = f.getKey();
                JsonElement v = f.getValue();
                if (ORDER_TEXT_FIELDS.contains(k) && v.isJsonPrimitive()) {
                    order.addProperty(k, v.getAsString());
                } else if (k.equals("type") && v.isJsonObject()) {
                    order.add(k, v);
                } else if ((k.equals("actualId") || k.equals("userId")) && !v.isJsonNull()) {
                    order.add(k, v);
                } else if (ORDER_INT_FIELDS.contains(k) && !k.equals("orderType")) {
                    double n = num(str(o, k), Double.NaN);
                    if (!Double.isNaN(n)) {
                        order.addProperty(k, (long) n);
                    }
                }
            }
            order.addProperty("orderType", kind);
            JsonObject item = new JsonObject();
            item.addProperty("type", kind);
            item.add("order", order);
            list.add(item);
        }
        JsonObject p = new JsonObject();
        p.add("orders", list);
        return p;
    }

    /**
     * Food orders: booking (a POST that names no existing order) answers {"orderId":...} and keeps
     * the restaurant the app sends as sid (with its name, phone and address from data.json), the
     * customer's phone and the booking time in ms; the rest as for the other orders.
     */
    /**
     * Flight orders (and the SDK's, NewFlight: its booking answers the new order's id as text, which the flight page
     * sends back as it is): a GET asking for the relevant orders answers them as a list (the order itself here).
     */
    private StubServer.Reply flightOrders(Req r) throws Exception {
        String base = r.path.startsWith("api/v2/sdk/") ? "api/v2/sdk/order/flight/v2" : "api/v2/order/flight";
        if (r.method.equals("POST") && base.contains("sdk")) {
            return plain(str(createOrder(user(r), r, "flight"), "orderId"));
        }
        if (r.method.equals("GET") && !r.p("relevantOrder").isEmpty()) {
            JsonObject o = ownOrder(r, user(r), base);
            if (o == null) {
                return StubServer.fail(40004, "订单不存在");
            }
            JsonArray list = new JsonArray();
            list.add(o);
            return ok(r, list);
        }
        return orders(base, "flight").handle(r);
    }

    /**
     * Flight refund (v2): GET answers the refund reasons of data.json, each with every passenger's fees
     * (passengerId = place in the order, from 1; the fee rate of the reason taken from the fare); PUT files
     * the refund of a paid or ticketed (state 1, 2) order, which turns 退款中 (5, as the order screens read it).
     */
    private StubServer.Reply flightRefund(Req r) throws Exception {
        JsonObject o = ownOrder(r, user(r), "api/v2/order/flight/refund");
        if (o == null) {
            return StubServer.fail(40004, "订单不存在");
        }
        JsonArray passengers = o.has("passengers") ? o.getAsJsonArray("passengers") : new JsonArray();
        if (r.method.equals("GET")) {
            JsonArray reasons = new JsonArray();
            for (JsonElement e : arr("flightRefundReasons")) {
                JsonObject reason = e.getAsJsonObject().deepCopy();
                double rate = num(str(reason, "feeRate"), 0);
                JsonArray list = new JsonArray();
                for (int i = 0; i < passengers.size(); i++) {
                    JsonObject p = passengers.get(i).getAsJsonObject();
                    double fare = num(str(p, "discountPrice"), 0);
                    JsonObject base = new JsonObject();
                    base.addProperty("passengerId", String.valueOf(i + 1));
                    base.addProperty("passengerName", str(p, "name"));
                    base.addProperty("cardNum", str(p, "cardNo"));
                    base.addProperty("ticketPrice", str(p, "discountPrice"));
                    base.addProperty("disabled", String.valueOf(str(p, "state").equals("5")));
                    JsonObject fee = new JsonObject();
                    fee.addProperty("refundFee", String.format(Locale.US, "%.2f", fare * (1 - rate)));
                    fee.addProperty("returnRefundFee", String.format(Locale.US, "%.2f", fare * rate));
                    JsonObject item = new JsonObject();
                    item.add("basePassengerPriceInfo", base);
                    item.add("refundFeeInfo", fee);
                    list.add(item);
                }
                reason.add("refundPassengerPriceInfoList", list);
                reasons.add(reason);
            }
            return ok(r, reasons);
        }
        if (!str(o, "state").equals("1") && !str(o, "state").equals("2")) {
            return StubServer.fail(40032, "订单当前状态不能退票");
        }
        // the chosen passenger's ticket (passengerId = place from 1) turns 退款中; the order once all have
        int refunding = 0;
        for (int i = 0; i < passengers.size(); i++) {
            JsonObject p = passengers.get(i).getAsJsonObject();
            if (String.valueOf(i + 1).equals(r.p("passengerId"))) {
                p.addProperty("state", 5);
                p.addProperty("stateMessage", "退款中");
            }
            refunding += str(p, "state").equals("5") ? 1 : 0;
        }
        if (refunding == passengers.size()) {
            setState(o, 5);
        }
        o.addProperty("refundCause", r.p("refundCause"));
        // the order's refund and fee are the sums of its refunds
        o.addProperty("estimateRefundFee", String.format(Locale.US, "%.2f", num(str(o, "estimateRefundFee"), 0) + num(r.p("preRefundFee"), 0)));
        o.addProperty("estimateRefundPrice", String.format(Locale.US, "%.2f", num(str(o, "estimateRefundPrice"), 0) + num(r.p("preRefundPrice"), 0)));
        return ok(r, o);
    }

    private StubServer.Reply foodOrders(Req r) throws Exception {
        if (r.method.equals("POST")) {
            String phone = user(r);
            if (ownOrder(r, phone, "api/v2/order/food") == null) {
                JsonObject order = createOrder(phone, r, "food");
                if (!r.p("sid").isEmpty()) {
                    order.addProperty("foodSid", r.p("sid"));
                }
                JsonObject food = find(arr("restaurants"), "id", r.p("sid"));
                for (String k : new String[]{"poiName", "poiPhoneNum", "address"}) {
                    if (food != null && food.has(k)) {
                        order.add(k, food.get(k));
                    }
                }
                // the booked table (the detail's position line): the restaurant's table that seats the party
                double party = num(r.p("number"), 0);
                for (JsonElement t : food != null && food.has("tables") ? food.getAsJsonArray("tables") : new JsonArray()) {
                    if (num(str(t.getAsJsonObject(), "minNumber"), 0) <= party && party <= num(str(t.getAsJsonObject(), "maxNumber"), 0)) {
                        order.add("position", t.getAsJsonObject().get("tableName"));
                        break;
                    }
                }
                order.addProperty("customerPhoneNum", r.p("phone"));
                order.addProperty("bookingTime", (long) num(r.p("bookingTime"), 0) * 1000); // sent in s, read in ms
                foodState(order, 1, "待商家确认"); // a booking waits for the restaurant (OrderDetailFoodActivity's states)
                JsonElement answer = created(r, order);
                if (!answer.isJsonObject()) {
                    JsonObject o = new JsonObject();
                    o.addProperty("orderId", str(order, "orderId"));
                    answer = o;
                }
                return ok(r, answer);
            }
        }
        JsonObject booked = r.method.equals("PUT") ? ownOrder(r, user(r), "api/v2/order/food") : null;
        if (booked != null) {
            // the detail's 取消订单 (a PUT naming the order) cancels the booking
            foodState(booked, CANCELLED, "已取消");
            return ok(r, booked);
        }
        return orders("api/v2/order/food", "food").handle(r);
    }

    /** A food order's state with its message, kept in its state records (the detail's 订单状态 list). */
    private static void foodState(JsonObject o, int state, String message) {
        o.addProperty("state", state);
        o.addProperty("stateMessage", message);
        JsonObject record = new JsonObject();
        record.addProperty("state", state);
        record.addProperty("stateMessage", message);
        record.addProperty("stateTimestamp", System.currentTimeMillis());
        if (!o.has("stateRecords")) {
            o.add("stateRecords", new JsonArray());
        }
        o.getAsJsonArray("stateRecords").add(record);
    }

    private JsonArray visibleOrders(String phone, Req r, String orderType) {
        JsonArray out = new JsonArray();
        String type = orderType.isEmpty() ? r.p("orderType", "type") : orderType;
        String state = r.p("state");
        for (JsonElement e : s.listOf(phone, "orders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("hidden")) {
                continue;
            }
            if (!type.isEmpty() && !type.equals("0") && !type.equals(str(o, "orderType"))) {
                continue;
            }
            if (!state.isEmpty() && !state.equals(str(o, "state"))) {
                continue;
            }
            out.add(o);
        }
        return page(out, r);
    }

    /**
     * GET of one top-up (5), pair (6), fortune (7) or cinema (9) order answers it as OrderDetailEntity reads it:
     * {"type":kind,"phoneChargeOrder"|"pairOrder"|"fortuneOrder"|"movieOrder":{...}}, the request the app sent
     * (phoneOrder, pairOrder, fortuneOrder) as createOrder/createPairOrders/createFortuneOrder. A paid
     * horoscope order reads as completed (3): its report is ready. Anything else as for the other orders.
     */
    private StubServer.Reply orderDetail(Req r) throws Exception {
        JsonObject o = r.method.equals("GET") ? ownOrder(r, user(r), "api/v2/order") : null;
        int kind = o == null ? -1 : orderKind(str(o, "orderType"));
        if ((kind < 5 || kind > 7) && kind != 9) {
            return orders("api/v2/order", "").handle(r);
        }
        int state = (int) num(str(o, "state"), UNPAID);
        JsonObject d = new JsonObject();
        d.addProperty("orderId", str(o, "orderId"));
        d.addProperty("amount", str(o, "total"));
        d.addProperty("createTime", str(o, "createTime"));
        d.addProperty("state", kind != 5 && kind != 9 && state == PAID ? 3 : state);
        d.addProperty("countdown", state == UNPAID ? 900 : 0);
        JsonObject detail = new JsonObject();
        detail.addProperty("type", kind);
        if (kind == 5) {
            d.add("createOrder", parsed(o, "phoneOrder"));
            detail.add("phoneChargeOrder", d);
        } else if (kind == 9) {
            // the cinema order (OrderCinemaEntity): what the app sent, with the film and seats of its plan
            JsonObject sent = parsed(o, "createMovieOrder").isJsonObject() ? parsed(o, "createMovieOrder").getAsJsonObject() : new JsonObject();
            JsonObject plan = find(arr("plans"), "planId", str(sent, "seqId"));
            JsonObject back = new JsonObject();
            StringBuilder seats = new StringBuilder();
            for (JsonElement seat : sent.has("seat") ? sent.getAsJsonArray("seat") : new JsonArray()) {
                seats.append(seats.length() > 0 ? " " : "").append(str(seat.getAsJsonObject(), "row")).append("排").append(str(seat.getAsJsonObject(), "col")).append("座");
            }
            back.addProperty("movieName", str(find(arr("films"), "id", str(plan, "filmId")), "name"));
            back.addProperty("cinemaName", str(sent, "cinemaName"));
            back.addProperty("seatInfo", seats.toString());
            back.addProperty("time", str(plan, "date") + " " + str(plan, "startTime") + "-" + str(plan, "endTime"));
            back.addProperty("totalPrice", str(o, "total"));
            for (String k : new String[]{"cinemaAddress", "movieLanguage", "movieScreen", "startTime"}) {
                d.addProperty(k, str(sent, k));
            }
            d.addProperty("ticketNumber", sent.has("seat") ? sent.getAsJsonArray("seat").size() : 0);
            d.add("movieOrderReturn", back);
            detail.add("movieOrder", d);
        } else if (kind == 6) {
            d.addProperty("orderReturnMessage", "");
            JsonElement people = parsed(o, "pairOrder");
            d.add("createPairOrders", people.isJsonArray() ? people : new JsonArray());
            detail.add("pairOrder", d);
        } else {
            JsonObject req = parsed(o, "fortuneOrder").isJsonObject() ? parsed(o, "fortuneOrder").getAsJsonObject() : new JsonObject();
            String day = str(o, "createTime").length() >= 10 ? str(o, "createTime").substring(0, 10) : "";
            if (str(req, "startDate").isEmpty()) {
                req.addProperty("startDate", day);
            }
            if (str(req, "endDate").isEmpty()) {
                // from the start for the product's length (as the detail reads it: APP_SUBSCRIPTION30/60/90 1/2/3 months, else 1)
                int months = str(req, "fortuneType").startsWith("APP_SUBSCRIPTION") ? (int) num(str(req, "fortuneType").substring(16), 30) / 30 : 1;
                req.addProperty("endDate", java.time.LocalDate.parse(str(req, "startDate")).plusMonths(Math.max(months, 1)).toString());
            }
            JsonObject period = new JsonObject();
            period.addProperty("beggingDate", str(req, "startDate"));
            period.addProperty("finishDate", str(req, "endDate"));
            period.addProperty("childOrderId", str(o, "orderId"));
            JsonArray periods = new JsonArray();
            periods.add(period);
            d.addProperty("orderReturnMessage", "");
            d.addProperty("childOrderIds", str(o, "orderId"));
            d.add("createFortuneOrder", req);
            d.add("fortuneDateDetail", periods);
            detail.add("fortuneOrder", d);
        }
        return ok(r, detail);
    }

    /** A field the app sends as a JSON string (e.g. phoneOrder), parsed; JSON null when absent or not JSON. */
    private static JsonElement parsed(JsonObject o, String field) {
        try {
            JsonElement e = new com.google.gson.JsonParser().parse(str(o, field));
            return e == null ? com.google.gson.JsonNull.INSTANCE : e;
        } catch (Exception e) {
            return com.google.gson.JsonNull.INSTANCE;
        }
    }

    /**
     * Horoscope order history: the id of the caller's earlier order (not cancelled) for the same
     * request (pairOrder or fortuneOrder), as plain text; an empty payload when there is none.
     */
    private StubServer.Reply orderHistory(Req r, String field) {
        String asked = parsed(data(r), field).toString();
        for (JsonElement e : s.listOf(user(r), "orders")) {
            JsonObject o = e.getAsJsonObject();
            if (!o.has("hidden") && !str(o, "state").equals(String.valueOf(CANCELLED)) && o.has(field)
                    && parsed(o, field).toString().equals(asked)) {
                JsonObject reply = StubServer.envelope(0, "success", null);
                reply.addProperty("encrypt", 1);
                reply.addProperty("payload", Crypto.encryptPayload(str(o, "orderId"), s.key));
                return StubServer.Reply.json(200, reply);
            }
        }
        JsonObject reply = StubServer.envelope(0, "success", null);
        reply.addProperty("encrypt", 0);
        reply.addProperty("payload", "");
        return StubServer.Reply.json(200, reply);
    }

    /**
     * Orders of one tab of the order list (OrderListFragment): "state" is the tab's code (0 all,
     * 1 unpaid, 100 processing, 2 not yet travelled, 3 travelled, 200 cancelled), "orderType" the
     * kinds picked in the filter, joined by commas ("3,7,"), empty for all.
     */
    private JsonArray orderTab(String phone, Req r) {
        JsonArray out = new JsonArray();
        List<String> kinds = new ArrayList<>();
        for (String k : r.p("orderType").split(",")) {
            if (!k.trim().isEmpty()) {
                kinds.add(k.trim());
            }
        }
        String tab = r.p("state");
        for (JsonElement e : s.listOf(phone, "orders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("hidden") || (!kinds.isEmpty() && !kinds.contains(String.valueOf(orderKind(str(o, "orderType")))))) {
                continue;
            }
            int state = (int) num(str(o, "state"), UNPAID);
            boolean in;
            switch (tab) {
                case "1":
                    in = state == UNPAID;
                    break;
                case "2":
                case "3":
                    in = String.valueOf(state).equals(tab);
                    break;
                case "200":
                    in = state == CANCELLED;
                    break;
                case "100":
                    in = state != UNPAID && state != 2 && state != 3 && state != 6 && state != CANCELLED && state != 8;
                    break;
                default:
                    in = true;
            }
            if (in) {
                out.add(o);
            }
        }
        return page(out, r);
    }

    private Handler orderState(final String base, final int state) {
        return r -> {
            JsonObject o = ownOrder(r, user(r), base);
            if (o == null) {
                return StubServer.fail(40004, "订单不存在");
            }
            if (state == REFUNDING && !str(o, "state").equals(String.valueOf(PAID))) {
                return StubServer.fail(40005, "订单未支付，无法退款");
            }
            setState(o, state);
            if (!r.p("reason").isEmpty()) {
                o.addProperty("reason", r.p("reason"));
            }
            return ok(r, o);
        };
    }

    /**
     * WeChat/Alipay prepay: the order stays unpaid; no provider is contacted. For a QR code (mode QR_CODE, the SDK
     * pages' pay) WeChat's answer carries the code's contents as xml.codeUrl, Alipay's is them as plain text.
     */
    private Handler prepay(final String provider) {
        return r -> {
            String phone = user(r);
            List<JsonObject> named = payOrders(r, phone);
            if (named.isEmpty()) {
                return StubServer.fail(40004, "订单不存在");
            }
            JsonObject o = named.get(0);
            if (str(o, "state").equals(String.valueOf(PAID))) {
                return StubServer.fail(40006, "订单已支付");
            }
            JsonObject p = new JsonObject();
            String nonce = UUID.randomUUID().toString().replace("-", "");
            String trade = "out_trade_no=" + str(o, "orderId") + "&total_amount=" + str(o, "total") + "&nonce=" + nonce;
            if (provider.equals("wx")) {
                p.addProperty("appid", "wx-stub");
                p.addProperty("partnerid", "stub-partner");
                p.addProperty("prepayid", "prepay_" + str(o, "orderId"));
                p.addProperty("package", "Sign=WXPay");
                p.addProperty("noncestr", nonce);
                p.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                p.addProperty("sign", nonce.substring(0, 16).toUpperCase(Locale.US));
                if (r.p("mode").equals("QR_CODE")) {
                    p.addProperty("codeUrl", "weixin://wxpay/bizpayurl?" + trade);
                }
                // the app reads the WeChat pay data under "xml"
                JsonObject xml = new JsonObject();
                xml.add("xml", p);
                p = xml;
            } else {
                p.addProperty("orderString", trade);
            }
            o.addProperty("paymentType", provider);
            if (provider.equals("alipay") && r.p("mode").equals("QR_CODE")) {
                return plain("https://qr.alipay.com/?" + trade);
            }
            return ok(r, p);
        };
    }

    private StubServer.Reply payConfirm(Req r) {
        JsonObject o = ownOrder(r, user(r), "");
        if (o == null) {
            return StubServer.fail(40004, "订单不存在");
        }
        JsonObject p = new JsonObject();
        int state = (int) num(str(o, "state"), 0);
        p.addProperty("mark", state == PAID ? 1 : state == CANCELLED ? 0 : 2);
        p.addProperty("price", str(o, "total"));
        return ok(r, p);
    }

    // ------------------------------------------------------------------ wallet

    JsonObject wallet(String phone) {
        return s.objects.computeIfAbsent(phone + "/wallet", k -> {
            JsonObject w = new JsonObject();
            w.addProperty("userId", phone);
            w.addProperty("availableAmount", "0.00");
            w.addProperty("aggregateAmount", "0.00");
            w.addProperty("blockedAmount", "0.00");
            w.addProperty("availableBeans", "0");
            w.addProperty("aggregateBeans", "0");
            w.addProperty("blockedBeans", "0");
            w.addProperty("exchangeRate", "100");
            w.addProperty("autoPayment", false);
            w.addProperty("autoPaymentCeiling", "0");
            w.addProperty("autoPaymentNotify", true);
            w.addProperty("locked", false);
            w.addProperty("passwordExists", false);
            return w;
        });
    }

    private StubServer.Reply walletPassword(Req r) {
        String phone = user(r);
        JsonObject w = wallet(phone);
        if (r.path.endsWith("/pending")) {
            StubServer.Reply denied = checkPassword(r, w, r.p("pendingPass"));
            return denied != null ? denied : ok(r, new JsonObject());
        }
        String pass = r.p("password", "newPassword", "pendingPass");
        if (r.p("option").equals("SMS_TOKEN") && !s.walletTokens.remove(phone, r.p("pending"))) {
            return StubServer.fail(20003, "验证码已失效，请重新获取");
        }
        if (r.method.equals("PUT") && w.has("password")) {
            String old = r.p("option").equals("SMS_TOKEN") ? "" : r.p("oldPassword", "originalPassword", "pending");
            if (!old.isEmpty() && !old.equals(str(w, "password"))) {
                return StubServer.fail(50001, "原密码错误");
            }
        }
        if (pass.isEmpty()) {
            return StubServer.fail(50002, "请输入密码");
        }
        w.addProperty("password", pass);
        w.addProperty("passwordExists", true);
        JsonObject copy = w.deepCopy();
        copy.remove("password");
        return ok(r, copy);
    }

    private StubServer.Reply walletSettings(Req r) {
        JsonObject w = wallet(user(r));
        if (!r.method.equals("GET")) {
            // turning on password-free small payments needs the pay password
            if (!r.p("pendingPass").isEmpty()) {
                StubServer.Reply denied = checkPassword(r, w, r.p("pendingPass"));
                if (denied != null) {
                    return denied;
                }
            }
            for (Map.Entry<String, JsonElement> e : data(r).entrySet()) {
                if (!e.getKey().toLowerCase(Locale.US).contains("pass") && !e.getKey().endsWith("Amount")) {
                    // the app sends the notice flag as "notify"
                    w.add(e.getKey().equals("notify") ? "autoPaymentNotify" : e.getKey(), e.getValue());
                }
            }
        }
        JsonObject copy = w.deepCopy();
        copy.remove("password");
        copy.remove("errTimes");
        return ok(r, copy);
    }

    /** Top-up: a deposit order that stays unpaid until confirmed. */
    private StubServer.Reply deposits(Req r) {
        String phone = user(r);
        JsonArray list = s.listOf(phone, "deposits");
        String id = r.tail("api/v2/wallet/deposits");
        if (!id.isEmpty()) {
            JsonObject d = find(list, "id", id);
            if (d == null) {
                return StubServer.fail(40004, "记录不存在");
            }
            JsonObject order = findOrder(str(d, "orderId"));
            // the top-up screen reads WAITING_FOR_PAY / DEPOSITED
            d.addProperty("status", order != null && str(order, "state").equals(String.valueOf(PAID)) ? "DEPOSITED" : "WAITING_FOR_PAY");
            return ok(r, d);
        }
        JsonObject order = createOrder(phone, r, "recharge");
        JsonObject d = new JsonObject();
        d.addProperty("id", str(order, "id"));
        d.addProperty("orderId", str(order, "orderId"));
        d.addProperty("amount", str(order, "total"));
        d.addProperty("status", "WAITING_FOR_PAY");
        d.addProperty("currencyType", r.p("currencyType").isEmpty() ? "CNY" : r.p("currencyType"));
        if (r.p("paymentType").equals("WECHAT_PAY")) {
            JsonObject p = new JsonObject();
            String nonce = UUID.randomUUID().toString().replace("-", "");
            p.addProperty("appid", "wx-stub");
            p.addProperty("partnerid", "stub-partner");
            p.addProperty("prepayid", "prepay_" + str(order, "orderId"));
            p.addProperty("noncestr", nonce);
            p.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            p.addProperty("sign", nonce.substring(0, 16).toUpperCase(Locale.US));
            JsonObject xml = new JsonObject();
            xml.add("xml", p);
            d.addProperty("signal", xml.toString());
        } else {
            d.addProperty("signal", "out_trade_no=" + str(order, "orderId") + "&total_amount=" + str(order, "total"));
        }
        list.add(d);
        return ok(r, d);
    }

    /**
     * Orders a payment names: "idForAll" (ids joined by commas, as the pay panel sends them), else
     * the single id/orderId.
     */
    private List<JsonObject> payOrders(Req r, String phone) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray list = s.listOf(phone, "orders");
        JsonObject fee = r.p("invoiceId").isEmpty() ? null : find(list, "orderId", r.p("invoiceId"));
        if (fee != null) {
            // an invoice's fee, named by the invoice (productType INVOICE)
            out.add(fee);
            return out;
        }
        String all = r.p("idForAll");
        if (!all.isEmpty()) {
            for (String id : all.split(",")) {
                JsonObject o = find(list, "orderId", id.trim());
                if (o == null) {
                    o = find(list, "id", id.trim());
                }
                if (o != null) {
                    out.add(o);
                }
            }
            return out;
        }
        JsonObject o = ownOrder(r, phone, "");
        if (o != null) {
            out.add(o);
        }
        return out;
    }

    /**
     * Wallet (currencyType 1, coins) or beans (2) payment: a trade over the named orders. With
     * auto payment on and the sum within the small-amount ceiling and the balance, the orders are
     * paid at once (FINISH); otherwise the trade waits for the pay password (PAYING, see trade).
     */
    private StubServer.Reply walletPrepay(Req r) {
        String phone = user(r);
        List<JsonObject> named = payOrders(r, phone);
        if (named.isEmpty()) {
            return StubServer.fail(40004, "订单不存在");
        }
        JsonObject w = wallet(phone);
        boolean beans = r.p("currencyType").equals("2");
        double sum = 0;
        JsonArray ids = new JsonArray();
        for (JsonObject o : named) {
            if (str(o, "state").equals(String.valueOf(PAID))) {
                return StubServer.fail(40006, "订单已支付");
            }
            sum += num(str(o, "total"), 0);
            ids.add(str(o, "orderId"));
        }
        JsonObject trade = new JsonObject();
        String tradeId = "T" + s.newId();
        trade.addProperty("id", tradeId);
        trade.add("orderIds", ids);
        trade.addProperty("amount", String.format(Locale.US, "%.2f", sum));
        trade.addProperty("currencyType", beans ? "BEAN" : "COIN");
        s.objects.put(phone + "/trade/" + tradeId, trade);
        JsonObject p = new JsonObject();
        p.addProperty("id", tradeId);
        p.addProperty("amount", str(trade, "amount"));
        p.addProperty("currencyType", str(trade, "currencyType"));
        boolean auto = w.has("autoPayment") && w.get("autoPayment").getAsBoolean() && !beans
                && sum <= num(str(w, "autoPaymentCeiling"), 0) && sum <= num(str(w, "availableAmount"), 0);
        if (auto) {
            settleTrade(phone, w, trade);
        }
        p.addProperty("currAutoPaymentBalance", String.format(Locale.US, "%.2f",
                Math.max(0, num(str(w, "autoPaymentCeiling"), 0) - (auto ? sum : 0))));
        p.addProperty("status", auto ? "FINISH" : "PAYING");
        return ok(r, p);
    }

    /** Pays the trade's orders from the wallet (coins, or beans at the exchange rate) and books a bill. */
    private void settleTrade(String phone, JsonObject w, JsonObject trade) {
        double amount = num(str(trade, "amount"), 0);
        if (str(trade, "currencyType").equals("BEAN")) {
            double beans = amount * num(str(w, "exchangeRate"), 100);
            w.addProperty("availableBeans", String.valueOf(Math.round(num(str(w, "availableBeans"), 0) - beans)));
        } else {
            w.addProperty("availableAmount", String.format(Locale.US, "%.2f", num(str(w, "availableAmount"), 0) - amount));
        }
        JsonObject bill = new JsonObject();
        for (JsonElement id : trade.getAsJsonArray("orderIds")) {
            markPaid(id.getAsString());
            bill.addProperty("businessType", str(findOrder(id.getAsString()), "orderType").toUpperCase(Locale.US));
        }
        bill.addProperty("id", s.newId());
        bill.addProperty("amount", String.format(Locale.US, "%.2f", amount));
        bill.addProperty("billType", "EXPENDITURE");
        bill.addProperty("currencyType", str(trade, "currencyType"));
        bill.addProperty("describe", "订单支付");
        bill.addProperty("createTime", now());
        s.listOf(phone, "bills").add(bill);
        trade.addProperty("status", "FINISH");
    }

    /**
     * PUT wallet/trades/{tradeId} with the pay password ("pendingPass"): a wrong password answers
     * 70007 with errTimes (the wallet locks at 5); the right one pays the trade and answers the
     * wallet. Anything else is the bill records.
     */
    private StubServer.Reply trade(Req r) throws Exception {
        String phone = user(r);
        JsonObject trade = s.objects.get(phone + "/trade/" + r.tail("api/v2/wallet/trades"));
        if (!r.method.equals("PUT") || trade == null) {
            return crud("api/v2/wallet/trades", "bills").handle(r);
        }
        JsonObject w = wallet(phone);
        StubServer.Reply denied = checkPassword(r, w, r.p("pendingPass"));
        if (denied != null) {
            return denied;
        }
        if (!"FINISH".equals(str(trade, "status"))) {
            settleTrade(phone, w, trade);
        }
        JsonObject copy = w.deepCopy();
        copy.remove("password");
        copy.remove("errTimes");
        return ok(r, copy);
    }

    /** Null when the password is the wallet's; else the 70007 answer carrying errTimes. */
    private StubServer.Reply checkPassword(Req r, JsonObject w, String password) {
        if (w.has("locked") && w.get("locked").getAsBoolean()) {
            return StubServer.fail(70008, "账户已冻结");
        }
        if (w.has("password") && str(w, "password").equals(password)) {
            w.addProperty("errTimes", 0);
            return null;
        }
        int times = (int) num(str(w, "errTimes"), 0) + 1;
        w.addProperty("errTimes", times);
        if (times >= 5) {
            w.addProperty("locked", true);
        }
        JsonObject payload = new JsonObject();
        payload.addProperty("errTimes", String.valueOf(times));
        JsonObject o = StubServer.envelope(70007, "支付密码错误", null);
        o.addProperty("encrypt", 1);
        o.addProperty("payload", Crypto.encryptPayload(payload.toString(), s.key));
        return StubServer.Reply.json(200, o);
    }

    /**
     * Bills grouped by month from the stored ones, of the month ("yearAndMonth", yyyy-MM), the
     * businessType codes ("businessTypes") and payment kinds ("paymentTypes": COIN, BEAN by the
     * currencyType, THIRD_PARTY else) asked, each empty for all; a month's totals follow billType
     * as BillAdapter signs the rows (EXPENDITURE out, any other in). The bills are paged (page, size)
     * before they are grouped, as the list counts a page by its bills.
     */
    /** A bill's month (yyyy-MM) from its createTime, this month where it has none. */
    private String month(JsonObject bill) {
        String t = str(bill, "createTime");
        return t.length() >= 7 ? t.substring(0, 7) : now().substring(0, 7);
    }

    private StubServer.Reply bills(Req r) {
        List<String> kinds = java.util.Arrays.asList(r.p("businessTypes").split(","));
        List<String> pays = java.util.Arrays.asList(r.p("paymentTypes").split(","));
        JsonArray bills = new JsonArray();
        for (JsonElement e : s.listOf(user(r), "bills")) {
            JsonObject b = e.getAsJsonObject();
            String ym = month(b);
            String pay = str(b, "currencyType").matches("COIN|BEAN") ? str(b, "currencyType") : "THIRD_PARTY";
            if ((r.p("yearAndMonth").isEmpty() || ym.equals(r.p("yearAndMonth")))
                    && (r.p("businessTypes").isEmpty() || kinds.contains(str(b, "businessType")))
                    && (r.p("paymentTypes").isEmpty() || pays.contains(pay))) {
                bills.add(b);
            }
        }
        Map<String, JsonObject> months = new LinkedHashMap<>();
        for (JsonElement e : page(bills, r)) {
            JsonObject b = e.getAsJsonObject();
            String ym = month(b);
            JsonObject m = months.get(ym);
            if (m == null) {
                m = new JsonObject();
                m.addProperty("year", ym.substring(0, 4));
                m.addProperty("month", ym.substring(5, 7));
                m.addProperty("incomeTotal", "0.00");
                m.addProperty("expenditureTotal", "0.00");
                m.add("bills", new JsonArray());
                months.put(ym, m);
            }
            m.getAsJsonArray("bills").add(b);
            double amount = num(str(b, "amount"), 0);
            String field = str(b, "billType").equals("EXPENDITURE") ? "expenditureTotal" : "incomeTotal";
            m.addProperty(field, String.format(Locale.US, "%.2f", num(str(m, field), 0) + Math.abs(amount)));
        }
        JsonArray out = new JsonArray();
        for (JsonObject m : months.values()) {
            out.add(m);
        }
        return ok(r, out);
    }

    // ------------------------------------------------------------------ alarms, feedback, favourites

    private StubServer.Reply clocks(Req r) throws Exception {
        if (r.method.equals("POST") && !r.p("id").isEmpty()) {
            JsonObject c = find(s.listOf(user(r), "alarms"), "id", r.p("id"));
            if (c != null) {
                for (Map.Entry<String, JsonElement> e : data(r).entrySet()) {
                    c.add(e.getKey(), e.getValue());
                }
                return ok(r, c);
            }
        }
        if (r.method.equals("POST")) {
            r.params.addProperty("state", r.p("state").isEmpty() ? "1" : r.p("state"));
        }
        return crud("api/v2/remind/clock", "alarms").handle(r);
    }

    /** Ids of one-off alarms whose time has passed. */
    private StubServer.Reply clockExpire(Req r) {
        JsonArray out = new JsonArray();
        java.util.Calendar now = java.util.Calendar.getInstance();
        for (JsonElement e : s.listOf(user(r), "alarms")) {
            JsonObject c = e.getAsJsonObject();
            if (c.has("repeatType") && c.get("repeatType").toString().length() > 4) {
                continue;
            }
            java.util.Calendar at = java.util.Calendar.getInstance();
            at.set((int) num(str(c, "year"), now.get(java.util.Calendar.YEAR)), (int) num(str(c, "monthValue"), 1) - 1,
                    (int) num(str(c, "dayOfMonth"), 1), (int) num(str(c, "hour"), 0), (int) num(str(c, "minute"), 0), 0);
            if (at.before(now)) {
                out.add(str(c, "id"));
            }
        }
        return ok(r, out);
    }

    private StubServer.Reply feedback(Req r) throws Exception {
        String phone = user(r);
        JsonArray list = s.listOf(phone, "feedback");
        if (r.method.equals("POST")) {
            JsonObject f = data(r);
            f.addProperty("id", s.newId());
            f.addProperty("feedbackId", str(f, "id"));
            f.addProperty("userId", phone);
            f.addProperty("status", "待处理");
            f.addProperty("replyStatus", false);
            f.addProperty("readStatus", true);
            f.addProperty("createDate", System.currentTimeMillis());
            f.addProperty("date", System.currentTimeMillis());
            f.add("dialogues", new JsonArray());
            list.add(f);
            return ok(r, f);
        }
        if (r.method.equals("PUT")) {
            JsonObject f = find(list, "id", r.p("id", "feedbackId"));
            if (f == null) {
                return StubServer.fail(40004, "记录不存在");
            }
            f.addProperty("readStatus", true);
            return ok(r, f);
        }
        String id = r.p("id", "feedbackId");
        if (!id.isEmpty()) {
            JsonObject f = find(list, "id", id);
            return f == null ? StubServer.fail(40004, "记录不存在") : ok(r, f);
        }
        return ok(r, page(list, r));
    }

    private StubServer.Reply feedbackReply(Req r) {
        String phone = user(r);
        JsonObject f = find(s.listOf(phone, "feedback"), "id", r.p("feedbackId", "id"));
        if (f == null) {
            return StubServer.fail(40004, "记录不存在");
        }
        JsonObject d = data(r);
        d.addProperty("date", System.currentTimeMillis());
        d.addProperty("userName", str(s.users.get(phone), "nickName"));
        f.getAsJsonArray("dialogues").add(d);
        return ok(r, f);
    }

    private StubServer.Reply tips(Req r) {
        String phone = user(r);
        int unread = 0;
        for (JsonElement e : s.listOf(phone, "feedback")) {
            if (!e.getAsJsonObject().get("readStatus").getAsBoolean()) {
                unread++;
            }
        }
        int unpaid = 0;
        for (JsonElement e : s.listOf(phone, "orders")) {
            if (str(e.getAsJsonObject(), "state").equals(String.valueOf(UNPAID)) && !e.getAsJsonObject().has("hidden")) {
                unpaid++;
            }
        }
        JsonObject t = new JsonObject();
        t.addProperty("feedbackCount", unread);
        t.addProperty("noticesCount", 0);
        t.addProperty("paddingCount", unpaid);
        t.addProperty("processingCount", 0);
        t.addProperty("availableCount", 0);
        return ok(r, t);
    }

    /** One stored name per file part sent (feedback images go several at once under "file"). */
    private StubServer.Reply upload(Req r) {
        JsonArray a = new JsonArray();
        for (int at = r.rawBody.indexOf("filename="); a.size() == 0 || at >= 0; at = r.rawBody.indexOf("filename=", at + 1)) {
            a.add("upload_" + s.newId() + ".jpg");
        }
        return ok(r, a);
    }

    /**
     * Favourites: POST adds (payload carries the new favoriteId) or, when it names a favoriteId,
     * removes; DELETE removes; GET lists.
     */
    private Handler favourites(final String kind, final String key) {
        return r -> {
            String phone = user(r);
            JsonArray list = s.listOf(phone, kind);
            if (r.method.equals("GET")) {
                // the audio and the food favourites are listed apart (service AUDIO / FOOD)
                JsonArray kept = new JsonArray();
                for (JsonElement e : list) {
                    if (r.p("service").isEmpty() || r.p("service").equals(str(e.getAsJsonObject(), "service"))) {
                        kept.add(e);
                    }
                }
                return ok(r, page(kept, r));
            }
            String favoriteId = r.p("favoriteId");
            JsonObject old = favoriteId.isEmpty() ? null : find(list, "favoriteId", favoriteId);
            if (old == null && !r.p(key).isEmpty()) {
                old = find(list, key, r.p(key));
                if (old != null && r.method.equals("POST") && favoriteId.isEmpty()) {
                    return ok(r, old);
                }
            }
            if (r.method.equals("DELETE") || !favoriteId.isEmpty()) {
                if (old == null) {
                    return StubServer.fail(40004, "收藏不存在");
                }
                list.remove(old);
                return done(r);
            }
            JsonObject item = data(r);
            JsonObject source = find(arr("works"), "workName", r.p("workName"));
            if (source != null && kind.equals("worksFav")) {
                item = source.deepCopy();
            }
            item.addProperty("favoriteId", s.newId());
            item.addProperty("createTime", System.currentTimeMillis()); // CollectEntity.createTime: millis
            list.add(item);
            return ok(r, item);
        };
    }

    // ------------------------------------------------------------------ searches over data.json

    private Handler search(final String set) {
        return r -> ok(r, page(filter(arr(set), r), r));
    }

    private Handler detail(final String set, final String... keys) {
        return r -> {
            String id = "";
            for (String k : keys) {
                id = r.p(k);
                if (!id.isEmpty()) {
                    break;
                }
            }
            JsonObject item = find(arr(set), "id", id);
            return item == null ? StubServer.fail(40004, "未找到") : ok(r, item);
        };
    }

    private StubServer.Reply trainStations(Req r) {
        String no = r.p("trainno", "train_no", "trainNo", "number");
        JsonObject train = find(arr("trains"), "trainno", no);
        return ok(r, train == null ? new JsonArray() : train.getAsJsonArray("stations"));
    }

    /** The films of data.json shown at a cinema (each film names its cinemas); all of them when none is named. */
    private JsonArray cinemaFilms(String cinema) {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr("films")) {
            if (cinema.isEmpty() || e.getAsJsonObject().getAsJsonArray("cinemas").contains(new com.google.gson.JsonPrimitive(cinema))) {
                out.add(e);
            }
        }
        return out;
    }

    private StubServer.Reply cinemaPlans(Req r) {
        Map<String, JsonObject> days = new LinkedHashMap<>();
        String film = r.p("filmId", "movieId", "id");
        String cinema = r.p("cinemaId");
        String date = r.p("date");
        for (JsonElement e : arr("plans")) {
            JsonObject p = e.getAsJsonObject();
            if ((film.isEmpty() || film.equals(str(p, "filmId"))) && (cinema.isEmpty() || cinema.equals(str(p, "cinemaId")))
                    && (date.isEmpty() || date.equals(str(p, "date")))) {
                JsonObject day = days.get(str(p, "date"));
                if (day == null) {
                    day = new JsonObject();
                    day.addProperty("date", str(p, "date"));
                    day.add("planInfos", new JsonArray());
                    days.put(str(p, "date"), day);
                }
                day.getAsJsonArray("planInfos").add(p);
            }
        }
        JsonArray out = new JsonArray();
        for (JsonObject day : days.values()) {
            out.add(day);
        }
        return ok(r, out);
    }

    /** Seat map of a plan: the hall's seats, with the ones in stored movie orders taken. */
    private StubServer.Reply seats(Req r) {
        String plan = r.p("planId", "showId", "id");
        Set<String> taken = takenSeats(plan);
        JsonObject info = new JsonObject();
        info.addProperty("planId", plan);
        JsonArray list = new JsonArray();
        for (int row = 1; row <= 6; row++) {
            for (int col = 1; col <= 8; col++) {
                JsonObject seat = new JsonObject();
                String id = row + "-" + col;
                seat.addProperty("seatId", id);
                seat.addProperty("rowId", String.valueOf(row));
                seat.addProperty("columnId", String.valueOf(col));
                seat.addProperty("status", taken.contains(id) ? "LK" : "N");
                list.add(seat);
            }
        }
        info.add("seats", list);
        // the seat the app shows as chosen (SeatInfoEntity.autoSelected): the first free one, at the plan's price
        info.add("autoSelected", freeSeat(plan));
        return ok(r, info);
    }

    private StubServer.Reply foodSku(Req r) {
        JsonObject food = find(arr("restaurants"), "id", r.p("sid", "foodSid", "id", "foodId", "shopId"));
        return food == null ? StubServer.fail(40004, "未找到") : ok(r, food.has("sku") ? food.get("sku") : new JsonArray());
    }

    /** The carrier of a phone number by its prefix. */
    private static String carrier(String number) {
        return number.startsWith("13") || number.startsWith("15") ? "中国移动" : "中国联通";
    }

    /** Phone top-up fees for the number the app sends as phone_num: a list of ChargeFeeEntity. */
    private StubServer.Reply chargeFees(Req r) {
        user(r);
        String number = r.p("phone_num", "phone", "phoneNum", "number");
        String company = carrier(number);
        JsonArray fees = new JsonArray();
        for (JsonElement e : arr("rechargeAmounts")) {
            JsonObject fee = new JsonObject();
            fee.addProperty("amount", e.getAsString());
            fee.addProperty("price", e.getAsString());
            fee.addProperty("user_price", e.getAsString());
            fee.addProperty("company", company);
            fee.addProperty("province", "");
            fees.add(fee);
        }
        return ok(r, fees);
    }

    /**
     * Horoscope profile: set_fields (a JSON string) are merged into the caller's stored profile,
     * erased_fields (comma separated) removed; the app reads only the retcode.
     */
    private StubServer.Reply horoscopeQuery(Req r) {
        String key = userOrGuest(r) + "/horoscope";
        JsonObject profile = s.objects.get(key);
        if (profile == null) {
            profile = new JsonObject();
            s.objects.put(key, profile);
        }
        String set = r.p("set_fields");
        if (set.trim().startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : new com.google.gson.JsonParser().parse(set).getAsJsonObject().entrySet()) {
                if (!e.getValue().isJsonNull()) {
                    profile.add(e.getKey(), e.getValue());
                }
            }
        }
        for (String f : r.p("erased_fields").split(",")) {
            profile.remove(f.trim());
        }
        return ok(r, profile);
    }

    /**
     * Report of a paid horoscope order (orderId): the pair report (alongPairOrderReturn for one
     * person, doublePairOrderReturn for two) or the fortune report for childOrderId, from
     * data.json horoscopeReports, led by the signs of the order's birthdays. An order that is not paid gets no report.
     */
    private StubServer.Reply horoscopeReport(Req r, boolean pair) {
        String phone = user(r);
        String id = r.p("orderId", "id");
        JsonArray list = s.listOf(phone, "orders");
        JsonObject order = find(list, "orderId", id);
        if (order == null) {
            order = find(list, "id", id);
        }
        if (order == null) {
            return StubServer.fail(40004, "订单不存在");
        }
        if (!str(order, "state").equals(String.valueOf(PAID))) {
            return StubServer.fail(40005, "订单未支付");
        }
        JsonObject reports = s.data.getAsJsonObject("horoscopeReports");
        JsonObject report = new JsonObject();
        report.addProperty("orderId", str(order, "orderId"));
        // the report reads the signs its birthdays fall in first: "你是金牛座（踏实专一），ta是狮子座（热情大方）。"
        JsonElement people = parsed(order, pair ? "pairOrder" : "fortuneOrder");
        JsonArray births = people.isJsonArray() ? people.getAsJsonArray() : single(people.isJsonObject() ? people.getAsJsonObject() : new JsonObject());
        StringBuilder signs = new StringBuilder();
        for (int i = 0; i < births.size(); i++) {
            JsonObject sign = sign(str(births.get(i).getAsJsonObject(), "birth"));
            signs.append(i == 0 ? "你是" : "，ta是").append(str(sign, "name")).append("（").append(str(sign, "trait")).append("）");
        }
        signs.append("。");
        JsonObject text;
        if (pair && births.size() <= 1) {
            report.add("alongPairOrderReturn", reports.get("along").deepCopy());
            text = report.getAsJsonObject("alongPairOrderReturn").getAsJsonArray("marriagePartner").get(0).getAsJsonObject();
            text.addProperty("content", signs + str(text, "content"));
        } else if (pair) {
            report.add("doublePairOrderReturn", reports.get("double").deepCopy());
            text = report.getAsJsonObject("doublePairOrderReturn").getAsJsonObject("loveDepth");
            text.addProperty("msg", signs + str(text, "msg"));
        } else {
            for (Map.Entry<String, JsonElement> e : reports.getAsJsonObject("fortune").entrySet()) {
                report.add(e.getKey(), e.getValue().deepCopy());
            }
            report.addProperty("childOrderId", r.p("childOrderId").isEmpty() ? str(order, "orderId") : r.p("childOrderId"));
            text = report.getAsJsonObject("liveFortuneLeaveAlone").getAsJsonArray("leaveAloneRate").get(0).getAsJsonObject();
            text.addProperty("message", signs + str(text, "message"));
        }
        return ok(r, report);
    }

    /** The sign of data.json (horoscopeSigns, by the day each begins) a birthday ("yyyy-MM-dd…") falls in. */
    private JsonObject sign(String birth) {
        String day = birth.length() >= 10 ? birth.substring(5, 10) : "";
        JsonObject found = null;
        for (JsonElement e : arr("horoscopeSigns")) {
            found = day.compareTo(str(e.getAsJsonObject(), "from")) >= 0 ? e.getAsJsonObject() : found;
        }
        return found;
    }

    private StubServer.Reply newsLabels(Req r) {
        String phone = userOrGuest(r);
        JsonArray chosen = s.listOf(phone, "newsLabels");
        if (r.method.equals("PUT")) {
            while (chosen.size() > 0) {
                chosen.remove(0);
            }
            String ids = r.p("label_ids", "ids", "labelIds");
            for (String id : ids.replaceAll("[\\[\\]\"]", "").split(",")) {
                JsonObject label = find(arr("newsLabels"), "id", id.trim());
                if (label != null) {
                    chosen.add(label);
                }
            }
            return ok(r, chosen);
        }
        return ok(r, chosen.size() > 0 ? chosen : arr("newsLabels"));
    }

    /** news_url: the parts to play of one news item ("id"), as {"urls": [...]} (MusicPlayer.fetchNewsUrl). */
    private StubServer.Reply news(Req r) {
        JsonObject item = find(arr("news"), "id", r.p("id"));
        if (item == null) {
            return StubServer.fail(40004, "未找到");
        }
        JsonObject answer = new JsonObject();
        JsonArray urls = new JsonArray();
        urls.add(s.baseUrl() + str(item, "url"));
        answer.add("urls", urls);
        return ok(r, answer);
    }

    private StubServer.Reply workComments(Req r) {
        String work = r.p("workName", "workId", "id");
        JsonArray list = s.listOf("all", "comments/" + work);
        if (r.method.equals("POST")) {
            JsonObject c = data(r);
            c.addProperty("id", s.newId());
            c.addProperty("nickname", str(s.users.get(user(r)), "nickName"));
            c.addProperty("gmtCreate", String.valueOf(System.currentTimeMillis()));
            list.add(c);
            return okCode(r, c);
        }
        // the detail screen reads the list under "comments"
        JsonObject p = new JsonObject();
        p.add("comments", page(list, r));
        return okCode(r, p);
    }

    // ------------------------------------------------------------------ chat

    /**
     * The chat reply is a MsgEntity envelope (not encrypted): a few intents found by keywords give
     * the card types the chat adapters show, filled from data.json; anything else is a text reply.
     */
    /** The paid (not free) music work of data.json whose title or album the text names, or null. */
    private JsonObject paidWork(String msg) {
        for (JsonElement e : arr("music")) {
            JsonObject m = e.getAsJsonObject();
            if ("false".equals(str(m, "free")) && (msg.contains(str(m, "title")) || msg.contains(str(m, "album")))) {
                return m;
            }
        }
        return null;
    }

    private StubServer.Reply chat(Req r) {
        String msg = r.p("msg", "text", "query").trim();
        JsonObject reply = StubServer.envelope(0, "success", null);
        JsonObject d = new JsonObject();
        d.addProperty("voice_words", msg);
        List<String> cities = new ArrayList<>();
        for (JsonElement c : arr("cities")) {
            if (msg.contains(c.getAsString())) {
                cities.add(c.getAsString());
            }
        }
        cities.sort((a, b) -> msg.indexOf(a) - msg.indexOf(b));
        if (msg.contains("机票") || msg.contains("飞机") || msg.contains("航班")) {
            startAtLocation(r, cities);
            JsonArray tickets = new JsonArray();
            for (JsonElement e : arr("flights")) {
                JsonObject f = e.getAsJsonObject();
                if (cities.size() < 2 || !(str(f, "departure_city").equals(cities.get(0)) && str(f, "arrival_city").equals(cities.get(1)))) {
                    continue;
                }
                tickets.add(flightTicket(f, day(msg)));
            }
            d.addProperty("search_result_type", tickets.size() > 0 ? 2 : 0); // no flight (or fewer than two known cities): a text answer
            d.add("tickets", tickets);
            if (cities.size() >= 2) {
                d.addProperty("departure_city", cities.get(0));
                d.addProperty("arrival_city", cities.get(1));
            }
            d.addProperty("message_for_show", tickets.size() > 0 ? "为您找到" + tickets.size() + "个航班" : "没有找到符合条件的航班");
            reply.addProperty("service", "FLIGHT");
        } else if ((msg.contains("火车") && !msg.contains("火车站")) || msg.contains("高铁") || msg.contains("动车")) {
            startAtLocation(r, cities);
            JsonArray tickets = new JsonArray();
            for (JsonElement e : arr("trains")) {
                JsonObject t = e.getAsJsonObject();
                if (cities.size() < 2 || !(str(t, "start_city").equals(cities.get(0)) && str(t, "end_city").equals(cities.get(1)))) {
                    continue;
                }
                tickets.add(trainTicket(t, day(msg), tickets.size()));
            }
            d.addProperty("search_result_type", tickets.size() > 0 ? 3 : 0); // no train: a text answer
            d.add("trains", tickets);
            // the shown (first) train's supply type in data.json: 13 is booked through a 12306 account (TrainInfoActivity)
            d.addProperty("supplyType", tickets.size() > 0 ? (int) num(str(tickets.get(0).getAsJsonObject(), "supplyType"), 0) : 0);
            if (cities.size() >= 2) {
                d.addProperty("start_city", cities.get(0));
                d.addProperty("end_city", cities.get(1));
            }
            d.addProperty("message_for_show", tickets.size() > 0 ? "为您找到" + tickets.size() + "趟列车" : "没有找到符合条件的列车");
            reply.addProperty("service", "TRAIN");
        } else if (msg.contains("酒店") || msg.contains("住宿")) {
            // the card shows the best-rated hotel of the city (HotelEntity under data.result) with its cheapest room
            JsonObject best = null;
            int count = 0;
            for (JsonElement e : arr("hotels")) {
                JsonObject h = e.getAsJsonObject();
                if (!cities.isEmpty() && str(h, "city").equals(cities.get(0))) {
                    count++;
                    best = best == null || num(str(h, "score"), 0) > num(str(best, "score"), 0) ? h : best;
                }
            }
            // the stay starts on the day asked, for the nights named ("住两晚", "3晚"), else one
            java.util.regex.Matcher nights = java.util.regex.Pattern.compile("(\\d+|[一两三四五六七八九十])[晚夜]").matcher(msg);
            d.addProperty("search_result_type", best != null ? 50001 : 0); // no hotel of a known city: a text answer
            if (best != null) {
                d.add("result", hotelResult(best, day(msg), !nights.find() ? 1 : nights.group(1).matches("\\d+")
                        ? Integer.parseInt(nights.group(1)) : "一两三四五六七八九十".indexOf(nights.group(1)) + 1));
            }
            d.addProperty("message_for_show", count > 0 ? "为您找到" + count + "家酒店" : "没有找到合适的酒店");
            reply.addProperty("service", "HOTEL");
        } else if (msg.startsWith("我想看") && find(arr("films"), "name", msg.substring(3)) != null) {
            // a film chosen on the film card ("我想看…"): the cinemas showing it (200001, MovieCinemaEntity under
            // data.cinemas) with its lowest price there; the film is kept for the cinema chosen next
            JsonObject film = find(arr("films"), "name", msg.substring(3));
            s.objects.put(userOrGuest(r) + "/film", film);
            JsonArray cinemas = new JsonArray();
            for (JsonElement id : film.getAsJsonArray("cinemas")) {
                JsonObject c = find(arr("cinemas"), "id", id.getAsString());
                JsonObject item = new JsonObject();
                item.addProperty("id", str(c, "id"));
                item.addProperty("name", str(c, "name"));
                item.addProperty("address", str(c, "address"));
                item.addProperty("distance", 1.5 * (cinemas.size() + 1));
                double lowest = 0;
                for (JsonElement e : arr("plans")) {
                    JsonObject p = e.getAsJsonObject();
                    if (str(p, "filmId").equals(str(film, "id")) && str(p, "cinemaId").equals(str(c, "id"))) {
                        lowest = lowest == 0 ? num(str(p, "price"), 0) : Math.min(lowest, num(str(p, "price"), 0));
                    }
                }
                item.addProperty("lowerPrice", lowest == 0 ? "--" : String.valueOf((int) lowest));
                cinemas.add(item);
            }
            d.addProperty("search_result_type", 200001);
            d.add("cinemas", cinemas);
            d.addProperty("message_for_show", "为您找到" + cinemas.size() + "家影院正在上映" + str(film, "name"));
        } else if (msg.startsWith("我想选") && find(arr("cinemas"), "name", msg.substring(3)) != null) {
            // a cinema chosen on the cinema card ("我想选…"): the showings there of the film chosen before (else of its
            // first film): its days and the first day's showings, each a time with its plan (200003, MovieEntity under
            // data.multi: dates, timeTable)
            JsonObject cinema = find(arr("cinemas"), "name", msg.substring(3));
            JsonObject film = s.objects.get(userOrGuest(r) + "/film");
            if (film == null || !film.getAsJsonArray("cinemas").contains(new com.google.gson.JsonPrimitive(str(cinema, "id")))) {
                film = cinemaFilms(str(cinema, "id")).get(0).getAsJsonObject();
            }
            JsonArray dates = new JsonArray();
            JsonArray timeTable = new JsonArray();
            for (JsonElement e : arr("plans")) {
                JsonObject p = e.getAsJsonObject();
                if (str(p, "filmId").equals(str(film, "id")) && str(p, "cinemaId").equals(str(cinema, "id"))) {
                    if (!dates.contains(p.get("date"))) {
                        dates.add(str(p, "date"));
                    }
                    if (str(p, "date").equals(dates.get(0).getAsString())) {
                        JsonObject showing = new JsonObject();
                        for (String k : new String[]{"date", "startTime", "endTime"}) {
                            showing.addProperty(k, str(p, k));
                        }
                        JsonArray plan = new JsonArray();
                        plan.add(p);
                        showing.add("planInfos", plan);
                        timeTable.add(showing);
                    }
                }
            }
            JsonObject multi = new JsonObject();
            multi.addProperty("cinemaName", str(cinema, "name"));
            multi.addProperty("cinemaAddr", str(cinema, "address"));
            multi.addProperty("movieName", str(film, "name"));
            multi.addProperty("movieScore", str(film, "score"));
            multi.addProperty("movieTags", str(film, "tags"));
            multi.addProperty("movieCountrys", str(film, "countrys"));
            multi.addProperty("movieLength", str(film, "length"));
            multi.addProperty("queryToken", str(cinema, "id"));
            multi.addProperty("position", 0);
            multi.add("dates", dates);
            multi.add("timeTable", timeTable);
            d.addProperty("search_result_type", 200003);
            d.add("multi", multi);
            d.addProperty("message_for_show", dates.size() == 0 ? str(cinema, "name") + "暂无" + str(film, "name") + "的场次" : "请选择" + str(film, "name") + "的场次");
        } else if (msg.contains("选座") || msg.endsWith("的场次")) {
            // the seat command (200005): MsgEntity.Data.seatInfo of the first plan of the film named (or the first plan);
            // a showing chosen on the showings card ("我要看…放映的…，…19:30的场次"): that plan of the film
            JsonObject plan = arr("plans").get(0).getAsJsonObject();
            for (JsonElement e : arr("films")) {
                JsonObject named = msg.contains(str(e.getAsJsonObject(), "name"))
                        ? find(arr("plans"), "filmId", str(e.getAsJsonObject(), "id")) : null;
                plan = named == null ? plan : named;
            }
            for (JsonElement e : arr("plans")) {
                JsonObject p = e.getAsJsonObject();
                plan = msg.endsWith("的场次") && str(p, "filmId").equals(str(plan, "filmId")) && msg.contains(str(p, "startTime")) ? p : plan;
            }
            JsonObject film = find(arr("films"), "id", str(plan, "filmId"));
            JsonObject cinema = find(arr("cinemas"), "id", str(plan, "cinemaId"));
            JsonObject info = new JsonObject();
            for (String k : new String[]{"date", "startTime", "endTime", "theater", "lan", "playerType", "price"}) {
                info.addProperty(k, str(plan, k));
            }
            info.addProperty("seqId", str(plan, "planId"));
            info.addProperty("queryToken", "q" + str(plan, "planId"));
            info.addProperty("movieName", film == null ? "" : str(film, "name"));
            info.addProperty("movieLength", film == null ? "" : str(film, "length"));
            info.addProperty("cinemaName", cinema == null ? "" : str(cinema, "name"));
            info.addProperty("cinemaAddr", cinema == null ? "" : str(cinema, "address"));
            info.add("autoSelected", freeSeat(str(plan, "planId")));
            d.add("seatInfo", info);
            d.addProperty("search_result_type", 200005);
            d.addProperty("message_for_show", "已为您推荐座位，请确认");
        } else if (msg.contains("电影") || msg.contains("影院")) {
            // the film card (200000, MovieEntity under data.multi): the cinema named (or the city's, else the first),
            // the first 10 of its films in the strip, all of them counted (get_more_films lists them all)
            JsonObject cinema = arr("cinemas").get(0).getAsJsonObject();
            for (JsonElement e : arr("cinemas")) {
                JsonObject c = e.getAsJsonObject();
                cinema = msg.contains(str(c, "name")) || cities.contains(str(c, "city")) ? c : cinema;
            }
            JsonObject multi = new JsonObject();
            JsonArray movies = new JsonArray();
            JsonArray all = cinemaFilms(str(cinema, "id"));
            for (int i = 0; i < all.size() && i < 10; i++) {
                movies.add(all.get(i));
            }
            multi.add("movies", movies);
            multi.addProperty("size", all.size());
            multi.addProperty("cinemaName", str(cinema, "name"));
            multi.addProperty("cinemaAddr", str(cinema, "address"));
            multi.addProperty("queryToken", str(cinema, "id"));
            d.add("multi", multi);
            d.addProperty("search_result_type", 200000);
            d.addProperty("message_for_show", str(cinema, "name") + "正在上映" + all.size() + "部影片");
        } else if (msg.contains("购买") && paidWork(msg) != null) {
            // the pay card (80121, MusicPurchaseHelper): the paid work of data.json named by its title or album, unpaid
            JsonObject m = paidWork(msg);
            JsonObject card = new JsonObject();
            card.addProperty("workId", str(m, "id"));
            card.addProperty("title", str(m, "workName"));
            card.addProperty("price", str(m, "price"));
            card.addProperty("source", "KUGOU");
            card.addProperty("payType", 1);
            card.addProperty("paid", false);
            card.addProperty("sections", 1);
            card.addProperty("unpaidSectionsCount", 1);
            card.add("unpaidSections", new com.google.gson.JsonParser().parse("[1]"));
            d.addProperty("search_result_type", 80121);
            d.add("pay_card_data", card);
            d.addProperty("message_for_show", "购买" + str(m, "workName") + "需要" + str(m, "price") + "元");
        } else if (msg.contains("歌") || msg.contains("音乐")) {
            // the music card (80100): the works of data.json whose title or singer is named (else all), as music-SDK songs,
            // a paid one with its payType and price
            JsonArray songs = new JsonArray();
            for (JsonElement e : arr("music")) {
                JsonObject m = e.getAsJsonObject();
                JsonObject song = song(m);
                songs.add(song);
                if (msg.contains(str(m, "title")) || msg.contains(str(m, "singer"))) {
                    songs = new JsonArray();
                    songs.add(song);
                    break;
                }
            }
            d.addProperty("search_result_type", 80100);
            d.add("music_for_both_empty", songs);
            d.addProperty("message_for_show", "为您播放" + songs.get(0).getAsJsonObject().get("title").getAsString());
        } else if (msg.contains("外卖") || s.objects.containsKey(userOrGuest(r) + "/takeaway") && msg.matches("第.+个.*|.*购物车.*|选好了|是的|.*配送地址.*|帮我下单")) {
            takeaway(r, msg, d);
        } else if (msg.contains("预订") && msg.contains("桌")) {
            // the booking command (93001, data.foodBookData): the first restaurant with the table named, for the guests asked ("4位")
            JsonObject book = new JsonObject();
            java.util.regex.Matcher guests = java.util.regex.Pattern.compile("(\\d+)位").matcher(msg);
            for (JsonElement e : arr("restaurants")) {
                for (JsonElement t : e.getAsJsonObject().has("tables") ? e.getAsJsonObject().getAsJsonArray("tables") : new JsonArray()) {
                    if (!book.has("sid") && msg.contains(str(t.getAsJsonObject(), "tableName"))) {
                        book.addProperty("sid", str(e.getAsJsonObject(), "id"));
                        book.addProperty("tableName", str(t.getAsJsonObject(), "tableName"));
                        book.addProperty("number", guests.find() ? guests.group(1) : str(t.getAsJsonObject(), "minNumber"));
                    }
                }
            }
            d.addProperty("search_result_type", book.has("sid") ? 93001 : 0);
            d.add("foodBookData", book);
            d.addProperty("message_for_show", book.has("sid") ? "好的，为您预订" + str(book, "tableName") : "没有找到这张桌子");
        } else if (msg.contains("好吃") || msg.contains("餐厅") || msg.contains("美食") || msg.contains("火锅")) {
            // the food card (FoodCardEntity under data.list): data.json's restaurants of the city named ("附近": the
            // city of the user's last sent location; none sent: said in words), else all; of the cuisine named ("火锅")
            String near = msg.contains("附近") && cities.isEmpty() ? nearCity(r) : null;
            boolean lost = msg.contains("附近") && cities.isEmpty() && near == null;
            if (near != null) {
                cities.add(near);
            }
            String dish = "";
            for (JsonElement c : arr("cuisines")) {
                dish = msg.contains(c.getAsString()) ? c.getAsString() : dish;
            }
            JsonArray list = new JsonArray();
            for (JsonElement e : lost ? new JsonArray() : arr("restaurants")) {
                JsonObject f = e.getAsJsonObject();
                if ((cities.isEmpty() || cities.contains(str(f, "city"))) && (dish.isEmpty() || dish.equals(str(f, "cuisine")))) {
                    JsonObject card = new JsonObject();
                    card.addProperty("sid", str(f, "id"));
                    card.addProperty("name", str(f, "poiName"));
                    card.addProperty("address", str(f, "address"));
                    card.addProperty("phone", str(f, "poiPhoneNum"));
                    card.addProperty("cityname", str(f, "city"));
                    card.addProperty("avgprice", str(f, "price"));
                    card.addProperty("avgscore", num(str(f, "avgscore"), 0));
                    list.add(card);
                }
            }
            // 93006: the first of them takes bookings (it has its booking days), else 93003
            JsonObject first = list.size() > 0 ? find(arr("restaurants"), "id", str(list.get(0).getAsJsonObject(), "sid")) : null;
            d.addProperty("search_result_type", first == null ? 0 : first.has("sku") ? 93006 : 93003);
            d.add("list", list);
            d.addProperty("message_for_show", lost ? "还不知道您在哪里，请打开定位或说出所在城市" : list.size() > 0 ? "为您找到" + list.size() + "家美食餐厅"
                    : "没有找到" + dish + "餐厅");
            reply.addProperty("service", "FOOD");
        } else if (msg.contains("确认") && msg.contains("充值")) {
            // the top-up command (110003): the top-up card shown places its order
            d.addProperty("search_result_type", 110003);
            d.addProperty("message_for_show", "好的，为您下单");
        } else if (msg.contains("话费") || msg.contains("充值")) {
            // the top-up card (110001, TelephoneChargeEntity under data.recharge): the number (else the user's own) and amount asked
            java.util.regex.Matcher number = java.util.regex.Pattern.compile("1\\d{10}").matcher(msg);
            java.util.regex.Matcher money = java.util.regex.Pattern.compile("(\\d+)元").matcher(msg);
            JsonObject recharge = new JsonObject();
            String phone = number.find() ? number.group() : "";
            recharge.addProperty("contacts", phone.isEmpty() ? "OWN_NUMBER" : "");
            recharge.addProperty("phoneNum", phone);
            recharge.addProperty("operator", carrier(phone));
            recharge.addProperty("money", money.find() ? money.group(1) : "");
            d.addProperty("search_result_type", 110001);
            d.add("recharge", recharge);
            d.addProperty("message_for_show", "为您充值话费");
            reply.addProperty("service", "RECHARGE");
        } else if (msg.contains("景点") || msg.contains("景区")) {
            // the scenery card (81001): the city's sights of data.json under resultData (MsgEntity.Data.sceneries)
            JsonArray sights = new JsonArray();
            for (JsonElement e : arr("sceneries")) {
                if (cities.isEmpty() || str(e.getAsJsonObject(), "cityname").equals(cities.get(0))) {
                    sights.add(e.deepCopy());
                }
            }
            d.addProperty("search_result_type", sights.size() > 0 ? 81001 : 0);
            d.add("resultData", sights);
            d.addProperty("message_for_show", sights.size() > 0 ? "为您找到" + sights.size() + "个景点" : "没有找到景点");
            reply.addProperty("service", "SCENIC");
        } else if (msg.contains("新闻")) {
            // the news card (170000, MsgNewsExpand): data.json's news of the label named, else of the user's labels (news_category)
            String label = "";
            for (JsonElement e : arr("newsLabels")) {
                label = msg.contains(str(e.getAsJsonObject(), "label")) ? str(e.getAsJsonObject(), "label") : label;
            }
            JsonArray chosen = s.listOf(userOrGuest(r), "newsLabels");
            JsonArray list = new JsonArray();
            for (JsonElement e : arr("news")) {
                JsonObject n = e.getAsJsonObject();
                if (label.isEmpty() ? chosen.size() == 0 || find(chosen, "label", str(n, "label")) != null : label.equals(str(n, "label"))) {
                    JsonObject item = new JsonObject();
                    for (String k : new String[]{"id", "title", "content", "publishTimeStamp"}) {
                        item.addProperty(k, str(n, k));
                    }
                    item.addProperty("channel", str(n, "label"));
                    item.addProperty("summary", str(n, "source"));
                    list.add(item);
                }
            }
            d.addProperty("search_result_type", list.size() > 0 ? 170000 : 0);
            d.add("newsList", list);
            d.addProperty("message_for_show", list.size() > 0 ? "为您找到" + list.size() + "条新闻" : "暂时没有" + label + "新闻");
            reply.addProperty("service", "NEWS");
        } else if (msg.contains("天气")) {
            // a city not in data.json: the words before the day and "天气" ("厦门后天天气怎么样": 厦门); none named: the city
            // nearest the user's location sent (none sent: said in words, as for "附近")
            String place = msg.substring(0, msg.indexOf("天气")).replaceAll(DAY.pattern() + "|今天|未来\\d+天|早上|上午|中午|下午|晚上|的$|^(帮我)?(查一下|查查|查|看看)", "");
            String city = !cities.isEmpty() ? cities.get(0) : place.isEmpty() ? nearCity(r) : place;
            JsonObject w = city == null ? null : find(arr("weather"), "location", city);
            if (city == null) {
                d.addProperty("search_result_type", 0);
                d.addProperty("message_for_show", "还不知道您在哪里，请打开定位或说出所在城市");
                reply.addProperty("service", "WEATHER");
            } else if (w == null) {
                d.addProperty("search_result_type", 0);
                d.addProperty("message_for_show", "暂时查不到" + city + "的天气");
            } else {
                w = w.deepCopy();
                // "未来N天": the day asked (today if none) and the city's forecast days after it, N in all (as far as the forecast goes)
                java.util.regex.Matcher asked = java.util.regex.Pattern.compile("未来(\\d+)天").matcher(msg);
                int count = asked.find() ? Integer.parseInt(asked.group(1)) : 1;
                int from = ahead(msg);
                JsonArray forecast = w.has("forecast") ? (JsonArray) w.remove("forecast") : new JsonArray();
                JsonArray days = new JsonArray();
                for (int i = from; i < from + count && i <= forecast.size(); i++) {
                    JsonObject day = i == 0 ? w : forecast.get(i - 1).getAsJsonObject().deepCopy();
                    Date date = new Date(System.currentTimeMillis() + i * 24L * 3600 * 1000);
                    day.addProperty("location", city);
                    day.addProperty("date", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date));
                    day.addProperty("dayOfWeek", new SimpleDateFormat("EEEE", Locale.CHINA).format(date));
                    days.add(day);
                }
                JsonArray weathers = new JsonArray();
                weathers.add(days);
                java.util.regex.Matcher named = DAY.matcher(msg);
                String when = named.find() ? named.group() : "今天";
                JsonObject first = days.size() > 0 ? days.get(0).getAsJsonObject() : null;
                d.addProperty("search_result_type", first == null ? 0 : 4);
                d.add("weathers", weathers);
                d.addProperty("message_for_show", first == null ? "暂时查不到" + city + when + "的天气"
                        : city + when + str(first, "weather") + "，" + str(first, "low") + "到" + str(first, "high") + "摄氏度");
                reply.addProperty("service", "WEATHER");
            }
        } else if (msg.contains("闹钟") || msg.contains("提醒")) {
            clockAnswer(userOrGuest(r), msg, d);
            reply.addProperty("service", "REMINDER");
        } else if (msg.contains("快递") && msg.contains("下单")) {
            // the courier command (91001): the courier card shown places its order
            d.addProperty("search_result_type", 91001);
            d.addProperty("message_for_show", "好的，为您下单");
        } else if (msg.contains("快递") || msg.contains("闪送") || msg.contains("跑腿")) {
            courier(r, msg, d);
            reply.addProperty("service", "ERRAND");
        } else if (msg.equals("显示导航") || msg.equals("结束导航")) {
            // the navigation commands: show the hidden navigation again (10006) or end it (10004); the app acts on the code
            d.addProperty("search_result_type", msg.equals("显示导航") ? 10006 : 10004);
            d.addProperty("message_for_show", msg.equals("显示导航") ? "好的，继续为您导航" : "导航已结束");
            reply.addProperty("service", "NAVIGATION");
        } else if (msg.contains("公交") || msg.contains("地铁") || msg.contains("导航")) {
            busRoute(r, msg, d);
            reply.addProperty("service", "NAVIGATION");
        } else if (msg.contains("打车") || msg.contains("叫车") || msg.contains("叫辆车") || msg.contains("叫个车") || msg.contains("代驾")) {
            rideCard(r, msg, d);
            reply.addProperty("service", msg.contains("代驾") ? "DRIVING" : "TAXI");
        } else if (msg.contains("打电话") || msg.startsWith("打给") || msg.startsWith("呼叫")) {
            // a call (100001, MsgCallPhoneExpand): the contact named, one of the phone book names the app uploaded
            // (api/v2/phone/usernames) if the words hold one, else the words after "打电话给"/"打给"/"呼叫" or between "给" and "打电话"
            String name = msg.replaceAll("^.*(打电话给|打给|呼叫)", "").replaceAll("^.*给(.+?)打.*电话.*$", "$1");
            JsonObject uploaded = s.objects.get(userOrGuest(r) + "/phoneUsernames");
            for (String n : uploaded == null ? new String[0] : str(uploaded, "usernames").split("@@@")) {
                name = !n.isEmpty() && msg.contains(n) ? n : name;
            }
            JsonObject call = new JsonObject();
            call.addProperty("contacts", name);
            call.add("targetCondition", new JsonObject());
            d.add("call", call);
            d.addProperty("search_result_type", 100001);
            d.addProperty("message_for_show", "正在为您查找" + name);
            reply.addProperty("service", "CALL");
        } else if (msg.contains("耳机")) {
            // the earphone commands (MsgBluetoothExpand): its battery (80003) or where it is (80002); the app words the answer
            d.addProperty("search_result_type", msg.contains("电量") ? 80003 : 80002);
            d.addProperty("message_for_show", "");
        } else if (msg.contains("星座") || msg.contains("运势") || msg.contains("配对") || msg.contains("合盘")) {
            horoscopeCard(msg, d);
        } else if (msg.startsWith("我要玩") && find(arr("works"), "workName", msg.substring(3)) != null) {
            // a story of data.json entered (200101, pageStatus 3): its bot lines as BotMessageManager.handleBotData reads them
            JsonObject work = find(arr("works"), "workName", msg.substring(3));
            d.addProperty("search_result_type", 200101);
            d.addProperty("title", str(work, "workName"));
            d.addProperty("pageStatus", 3);
            d.add("dialogList", work.get("dialogList"));
            d.addProperty("message_for_show", "");
        } else if (msg.isEmpty()) {
            d.addProperty("search_result_type", 1);
            d.addProperty("message_for_show", "您好，有什么可以帮您？");
        } else {
            d.addProperty("search_result_type", 0);
            d.addProperty("message_for_show", "我听到您说：“" + msg + "”。我可以帮您查机票、火车票、酒店和天气。");
        }
        // the answer text shown as the bubble (MsgEntity.getMsg)
        reply.addProperty("msg", d.get("message_for_show").getAsString());
        reply.addProperty("message", d.get("message_for_show").getAsString());
        reply.add("data", d);
        reply.addProperty("responseType", 0);
        if (r.path.equals("api/sdk/chat")) {
            // the QiWu SDK's readers (ResponseCallBack, QiWuNluImpl) read the same scene as plain text in payload, bot_ver 1
            JsonObject scene = reply.deepCopy();
            scene.addProperty("bot_ver", 1);
            reply.addProperty("encrypt", 0);
            reply.addProperty("payload", scene.toString());
        }
        return StubServer.Reply.json(200, reply);
    }

    /**
     * The takeaway dialogue, kept per user (data: TakeawayDataEntity, what Takeaway.book sends): "…外卖" opens it at the
     * store of takeawayStores named (else the first) with its menu (200302); "第N个[，M份]" puts its Nth dish in the cart
     * (200301); "…购物车" (200313), "选好了" (200303), "是的" (200305) and "帮我下单" (200304) answer the cart with its fees;
     * "…配送地址" takes the user's next saved delivery address (200300); "退出外卖" closes it (200306).
     */
    private void takeaway(Req r, String msg, JsonObject d) {
        String key = userOrGuest(r) + "/takeaway";
        if (msg.contains("退出")) {
            s.objects.remove(key);
            d.addProperty("search_result_type", 200306);
            d.addProperty("message_for_show", "已退出外卖");
            return;
        }
        JsonObject t = msg.contains("外卖") ? new JsonObject() : s.objects.get(key);
        if (!t.has("store")) {
            t.add("store", arr("takeawayStores").get(0));
            for (JsonElement e : arr("takeawayStores")) {
                t.add("store", msg.contains(str(e.getAsJsonObject(), "storeName")) ? e : t.get("store"));
            }
            t.add("items", new JsonArray());
            t.addProperty("address", 0);
            s.objects.put(key, t);
        }
        JsonObject store = t.getAsJsonObject("store");
        JsonArray dishes = store.getAsJsonArray("dishes");
        String n = "(\\d+|[一二两三四五六七八九十]+)";
        java.util.regex.Matcher pick = java.util.regex.Pattern.compile("第" + n + "个(?:.*?" + n + "份)?").matcher(msg);
        if (pick.find() && number(pick.group(1)) <= dishes.size()) {
            JsonObject item = dishes.get(number(pick.group(1)) - 1).getAsJsonObject().deepCopy();
            item.addProperty("count", pick.group(2) == null ? 1 : number(pick.group(2)));
            t.getAsJsonArray("items").add(item);
        }
        t.addProperty("address", t.get("address").getAsInt() + (msg.contains("地址") ? 1 : 0));
        JsonArray addresses = s.listOf(userOrGuest(r), "deliveryAddresses");
        JsonObject a = addresses.size() == 0 ? new JsonObject() : addresses.get(t.get("address").getAsInt() % addresses.size()).getAsJsonObject();
        JsonObject gps = parsed(a, "gps").isJsonObject() ? parsed(a, "gps").getAsJsonObject() : new JsonObject();
        for (String k : new String[]{"storeId", "storeName", "storePhone", "storeLongitude", "storeLatitude", "storePicUrl"}) {
            d.add(k, store.get(k));
        }
        d.addProperty("addressId", (long) num(str(a, "id"), 0));
        d.addProperty("addressName", str(a, "address") + str(a, "detailedAddress"));
        d.addProperty("addressLongitude", num(str(gps, "lng"), 0));
        d.addProperty("addressLatitude", num(str(gps, "lat"), 0));
        d.addProperty("recipientName", str(a, "name"));
        d.addProperty("recipientPhone", str(a, "mobile"));
        int count = 0;
        double total = num(str(store, "shippingFee"), 0);
        StringBuilder cart = new StringBuilder();
        for (JsonElement e : t.getAsJsonArray("items")) {
            int c = e.getAsJsonObject().get("count").getAsInt();
            count += c;
            total += (num(str(e.getAsJsonObject(), "price"), 0) + num(str(store, "boxPrice"), 0)) * c;
            cart.append(str(e.getAsJsonObject(), "name")).append("×").append(c).append("，");
        }
        d.addProperty("boxPrice", num(str(store, "boxPrice"), 0) * count);
        d.addProperty("deliverTimeUnixTime", System.currentTimeMillis() / 1000 + 30 * 60);
        d.add("items", t.get("items"));
        JsonObject preview = new JsonObject();
        preview.addProperty("shippingFee", str(store, "shippingFee"));
        preview.addProperty("total", String.format(Locale.US, "%.2f", total));
        d.add("previewInfo", new JsonObject());
        d.getAsJsonObject("previewInfo").add("wmOrderingPreviewOrderVo", preview);
        StringBuilder menu = new StringBuilder();
        for (int i = 0; i < dishes.size(); i++) {
            menu.append(" ").append(i + 1).append(".").append(str(dishes.get(i).getAsJsonObject(), "name")).append(str(dishes.get(i).getAsJsonObject(), "price")).append("元");
        }
        int type = msg.contains("外卖") ? 200302 : msg.contains("地址") ? 200300 : msg.contains("购物车") ? 200313
                : msg.equals("选好了") ? 200303 : msg.equals("是的") ? 200305 : msg.contains("下单") ? 200304 : 200301;
        d.addProperty("search_result_type", type);
        d.addProperty("message_for_show", type == 200302 ? str(store, "storeName") + "：" + menu.toString().trim()
                : type == 200300 || type == 200303 ? (a.has("id") ? "送到" + str(d, "addressName") : "请先添加收货地址") + "，共" + str(preview, "total") + "元"
                : cart + "共" + str(preview, "total") + "元（含配送费" + str(store, "shippingFee") + "元）");
    }

    /** A success whose payload is the text itself (encrypt 0), as the SDK reads a plain value (an order id, a QR code). */
    private static StubServer.Reply plain(String text) {
        JsonObject e = StubServer.envelope(0, "success", null);
        e.addProperty("encrypt", 0);
        e.addProperty("payload", text);
        return StubServer.Reply.json(200, e);
    }

    /** A work of data.json as a music-SDK song (MusicCardEntity), a paid one with its payType and price. */
    private static JsonObject song(JsonObject m) {
        JsonObject song = new JsonObject();
        song.addProperty("title", str(m, "title"));
        song.addProperty("albumName", str(m, "album"));
        song.addProperty("source", "KUGOU");
        song.addProperty("localId", str(m, "id"));
        song.addProperty("fileHash", str(m, "id"));
        song.addProperty("searchKey", str(m, "title"));
        song.add("singerInfos", new com.google.gson.JsonParser().parse("[{\"name\":\"" + str(m, "singer") + "\"}]"));
        if ("false".equals(str(m, "free"))) { // a paid work: the list asks to buy it (MusicListAdapter)
            song.addProperty("payType", 1);
            song.addProperty("freeSection", 0);
            song.addProperty("price", str(m, "price"));
            song.addProperty("packageId", str(m, "section").isEmpty() ? "1" : str(m, "section")); // the pay card's 第N集
        }
        return song;
    }

    /**
     * The QiWu SDK's music scenes (Bot, api/v2/sdk/chat/data): AUDIO_MUSIC_GETPLAYURL answers in data.resourceKey the audio
     * of the work asked (localId: its id or its QiWu resourceId; free works only, as music/entity-path), AUDIO_MUSIC_SEARCHSONG in
     * data.music_for_both_empty the works of data.json of the title or singer sent (a free one with its audio).
     */
    private StubServer.Reply musicScene(Req r, String scene, JsonObject asked) {
        JsonObject d = new JsonObject();
        JsonObject m = find(arr("music"), "id", str(asked, "localId"));
        m = m != null ? m : find(arr("music"), "resourceId", str(asked, "localId")); // or by its QiWu resource id
        if (scene.equals("AUDIO_MUSIC_GETPLAYURL")) {
            if (m == null || !m.has("free") || !m.get("free").getAsBoolean()) {
                return m == null ? StubServer.fail(40004, "未找到") : StubServer.fail(40003, "该资源需要购买");
            }
            d.addProperty("resourceKey", s.baseUrl() + str(m, "url"));
        } else {
            JsonArray songs = new JsonArray();
            for (JsonElement e : arr("music")) {
                m = e.getAsJsonObject();
                if (!str(asked, "title").isEmpty() && str(asked, "title").equals(str(m, "title"))
                        || !str(asked, "singer").isEmpty() && str(asked, "singer").equals(str(m, "singer"))) {
                    songs.add(song(m));
                    if (m.has("free") && m.get("free").getAsBoolean()) {
                        songs.get(songs.size() - 1).getAsJsonObject().addProperty("resourceKey", s.baseUrl() + str(m, "url"));
                    }
                }
            }
            d.addProperty("search_result_type", 80100);
            d.add("music_for_both_empty", songs);
        }
        JsonObject o = new JsonObject();
        o.add("data", d);
        return ok(r, o);
    }

    /**
     * A horoscope question (MsgConstellationExpand): the birthdays ("1990年5月1日") and genders ("男", "女"; 女 where
     * none is named) it names, in order, and the birth city of data.json it names (its province from horoscopeProvinces) go into
     * data.horoscope (ConstellationEntity); "运势" answers the fortune card (130006), two birthdays the lovers'
     * card (130005), one the pair card (130004).
     */
    private void horoscopeCard(String msg, JsonObject d) {
        JsonObject h = new JsonObject();
        java.util.regex.Matcher day = java.util.regex.Pattern.compile("(\\d{4})年(\\d{1,2})月(\\d{1,2})[日号]").matcher(msg);
        java.util.regex.Matcher gender = java.util.regex.Pattern.compile("[男女]").matcher(msg);
        for (String who : new String[]{"own", "partner"}) {
            if (day.find()) {
                java.util.Calendar c = java.util.Calendar.getInstance();
                c.clear();
                c.set(Integer.parseInt(day.group(1)), Integer.parseInt(day.group(2)) - 1, Integer.parseInt(day.group(3)));
                h.addProperty(who + "Birthday", c.getTimeInMillis());
            }
            h.addProperty(who + "Gender", gender.find() ? gender.group() : "女");
        }
        for (JsonElement c : arr("cities")) {
            if (msg.contains(c.getAsString())) {
                h.addProperty("ownBirthCity", c.getAsString());
                h.addProperty("ownBirthProvince", str(s.data.getAsJsonObject("horoscopeProvinces"), c.getAsString()));
            }
        }
        int type = msg.contains("运势") ? 130006 : h.has("partnerBirthday") ? 130005 : 130004;
        d.addProperty("search_result_type", type);
        d.add("horoscope", h);
        d.addProperty("message_for_show", type == 130006 ? "这是您的星座运势，点开看详细运势" : "点击查看你们的星座配对结果");
    }

    /**
     * A public-transport route asked in the chat (10002, MapDirectionEntity under data.direction, direction_type 1:
     * bus): to the last place of data.json the text names, from the first one it names, else from the user's
     * location sent with the message (geo[lat], geo[lng]).
     */
    private void busRoute(Req r, String msg, JsonObject d) {
        JsonObject[] trip = trip(r, msg, d);
        if (trip == null) {
            return;
        }
        boolean bus = !msg.contains("导航");
        JsonObject direction = new JsonObject();
        direction.addProperty("origin_name", str(trip[0], "name"));
        direction.addProperty("origin_gps", str(trip[0], "gps"));
        direction.addProperty("destination_name", str(trip[1], "name"));
        direction.addProperty("destination_gps", str(trip[1], "gps"));
        direction.addProperty("direction_type", bus ? 1 : 2);
        d.addProperty("search_result_type", 10002);
        d.add("direction", direction);
        d.addProperty("message_for_show", "为您规划去" + str(trip[1], "name") + (bus ? "的公交路线" : "的驾车路线"));
    }

    /**
     * The trip a question names ("导航去…" also a driving route): to the last place of data.json the text names, from
     * the first one it names, else from the user's location sent with the message (geo[lat], geo[lng]); null (and a
     * text answer asking for the places) when it names too few.
     */
    private JsonObject[] trip(Req r, String msg, JsonObject d) {
        List<JsonObject> named = new ArrayList<>();
        for (JsonElement e : arr("places")) {
            if (msg.contains(str(e.getAsJsonObject(), "name"))) {
                named.add(e.getAsJsonObject());
            }
        }
        named.sort((a, b) -> msg.indexOf(str(a, "name")) - msg.indexOf(str(b, "name")));
        String here = r.p("geo[lat]").isEmpty() ? "" : r.p("geo[lng]") + "," + r.p("geo[lat]");
        if (named.isEmpty() || (named.size() < 2 && here.isEmpty())) {
            d.addProperty("search_result_type", 0);
            d.addProperty("message_for_show", "请告诉我您要从哪里出发、去哪里");
            return null;
        }
        JsonObject from = new JsonObject();
        from.addProperty("name", named.size() > 1 ? str(named.get(0), "name") : "我的位置");
        from.addProperty("gps", named.size() > 1 ? str(named.get(0), "gps") : here);
        return new JsonObject[]{from, named.get(named.size() - 1)};
    }

    /** Straight-line km between two "lng,lat" points. */
    private static double km(String from, String to) {
        String[] a = from.split(",");
        String[] b = to.split(",");
        double lat1 = Math.toRadians(num(a[1], 0));
        double lat2 = Math.toRadians(num(b[1], 0));
        double dLng = Math.toRadians(num(b[0], 0) - num(a[0], 0));
        double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    /** A designated driver's fee: 39 yuan for the first 5 km, 4 yuan per km after; 3 minutes a km. */
    private static JsonObject drivingEstimate(double km) {
        JsonObject e = new JsonObject();
        e.addProperty("estimationFee", String.valueOf(Math.round(39 + Math.max(0, km - 5) * 4)));
        e.addProperty("estimationTime", Math.max(1, Math.round(km * 3)));
        return e;
    }

    /**
     * A taxi (90001, TaxiEntity under data.estimatePrice: 13 yuan start, 2.3 yuan per km after 3) or designated-driver
     * ("代驾", 100102, DrivingCardEntity under data.estimation with its estimationBody) card for the trip the text names.
     */
    private void rideCard(Req r, String msg, JsonObject d) {
        JsonObject[] trip = trip(r, msg, d);
        if (trip == null) {
            return;
        }
        String from = str(trip[0], "gps");
        String to = str(trip[1], "gps");
        double km = km(from, to);
        if (msg.contains("代驾")) {
            JsonObject e = drivingEstimate(km);
            JsonObject body = new JsonObject();
            body.addProperty("fee", str(e, "estimationFee"));
            body.addProperty("distance", String.format(Locale.US, "%.1f", km));
            body.addProperty("duration", str(e, "estimationTime"));
            body.addProperty("from", str(trip[0], "name"));
            body.addProperty("to", str(trip[1], "name"));
            e.add("estimationBody", body);
            e.addProperty("departure", str(trip[0], "name"));
            e.addProperty("destination", str(trip[1], "name"));
            e.addProperty("sourceGPS", from);
            e.addProperty("targetGPS", to);
            d.addProperty("search_result_type", 100102);
            d.add("estimation", e);
            d.addProperty("message_for_show", "为您叫代驾，预估" + str(e, "estimationFee") + "元");
            return;
        }
        JsonObject taxi = new JsonObject();
        taxi.addProperty("price", String.format(Locale.US, "%.2f", 13 + Math.max(0, km - 3) * 2.3));
        taxi.addProperty("car_taxi_type", "快车");
        taxi.addProperty("type", 1);
        taxi.addProperty("min_duration", Math.max(1, Math.round(km * 3)));
        taxi.addProperty("departure_name", str(trip[0], "name"));
        taxi.addProperty("destination_name", str(trip[1], "name"));
        taxi.add("departure_gps", new com.google.gson.JsonParser().parse("{lng:" + from.replace(",", ",lat:") + "}"));
        taxi.add("destination_gps", new com.google.gson.JsonParser().parse("{lng:" + to.replace(",", ",lat:") + "}"));
        d.addProperty("search_result_type", 90001);
        d.add("estimatePrice", taxi);
        d.addProperty("message_for_show", "去" + str(trip[1], "name") + "约" + str(taxi, "price") + "元，确认叫车吗？");
    }

    /**
     * Alarms ("闹钟", 92001) and reminders ("提醒", 92002) asked for in the chat: "N点[M分|半|一刻|三刻]" (the day
     * ahead() reads; 下午/晚上: after noon) is kept in the user's alarms and handed back as the clock; "删除…" answers the newest
     * one of that kind (92005) and drops it, "删除全部…" all of them (92006).
     */
    private void clockAnswer(String phone, String msg, JsonObject d) {
        String type = msg.contains("提醒") ? "REMIND" : "CLOCK";
        String kind = type.equals("REMIND") ? "提醒" : "闹钟";
        JsonArray alarms = s.listOf(phone, "alarms");
        if (msg.contains("删除") || msg.contains("取消")) {
            JsonArray gone = new JsonArray();
            for (int i = alarms.size() - 1; i >= 0 && (gone.size() == 0 || msg.contains("全部")); i--) {
                if (str(alarms.get(i).getAsJsonObject(), "type").equals(type)) {
                    gone.add(alarms.remove(i));
                }
            }
            d.addProperty("search_result_type", msg.contains("全部") ? 92006 : 92005);
            d.add("clockList", gone);
            if (gone.size() > 0) {
                d.add("clock", gone.get(0));
            }
            d.addProperty("message_for_show", gone.size() == 0 ? "没有可删除的" + kind : "已为您删除" + kind);
            return;
        }
        String n = "(\\d{1,2}|[二两三四五]?十?[一二两三四五六七八九十])";
        java.util.regex.Matcher m = java.util.regex.Pattern.compile(n + "点(?:" + n + "分|(半)|([一三])刻)?").matcher(msg);
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.add(java.util.Calendar.DAY_OF_MONTH, ahead(msg));
        JsonObject clock = new JsonObject();
        clock.addProperty("id", s.newId());
        clock.addProperty("type", type);
        clock.addProperty("state", "OPEN");
        clock.addProperty("remindContent", msg);
        boolean at = m.find();
        int hour = at ? number(m.group(1)) : 8;
        clock.addProperty("hour", hour < 12 && (msg.contains("下午") || msg.contains("晚上")) ? hour + 12 : hour);
        clock.addProperty("minute", !at ? 0 : m.group(4) != null ? 15 * number(m.group(4)) : m.group(3) != null ? 30 : m.group(2) != null ? number(m.group(2)) : 0);
        clock.addProperty("year", day.get(java.util.Calendar.YEAR));
        clock.addProperty("monthValue", day.get(java.util.Calendar.MONTH) + 1);
        clock.addProperty("dayOfMonth", day.get(java.util.Calendar.DAY_OF_MONTH));
        clock.addProperty("androidId", Integer.parseInt(str(clock, "id")));
        clock.add("repeatType", new JsonArray()); // no repeat, as the app's own saves send it
        alarms.add(clock);
        d.addProperty("search_result_type", type.equals("REMIND") ? 92002 : 92001);
        d.add("clock", clock);
        d.addProperty("message_for_show", "好的，已为您设置" + kind + "：" + msg);
    }

    /** An hour or minute in digits or words ("七", "十二", "二十一", "三十五"): 十 is 10 (二十 20 …), plus the last word's place in 一…九 (两 as 二). */
    private static int number(String n) {
        String h = n.replace("两", "二");
        return h.matches("\\d+") ? Integer.parseInt(h) : (h.contains("十") ? 10 * Math.max(1, "一二三四五六七八九".indexOf(h.charAt(0)) + 1) : 0) + "一二三四五六七八九".indexOf(h.substring(h.length() - 1)) + 1;
    }

    /**
     * A flight of data.json in FlightTicketEntity's per-leg list form, on the given day: the card reads
     * full "yyyy-MM-dd HH:mm" times, the booking screen sends back the flight's "params" (QUNAR channel).
     */
    private static JsonObject flightTicket(JsonObject f, String date) {
        JsonObject t = new JsonObject();
        t.addProperty("departure_city", str(f, "departure_city"));
        t.addProperty("arrival_city", str(f, "arrival_city"));
        t.addProperty("price", str(f, "price"));
        t.addProperty("stop", false);
        String[] lists = {"departure_time", "arrival_time", "carrier", "carrier_code", "number", "departure_airport",
                "departure_airport_code", "arrival_airport", "arrival_airport_code", "aircraft", "cabin", "departure_city_code", "arrival_city_code"};
        for (String k : lists) {
            JsonArray a = new JsonArray();
            a.add(k.endsWith("_time") ? at(date, str(f, "departure_time"), str(f, k)) : str(f, k));
            t.add(k, a);
        }
        JsonObject params = new JsonObject();
        params.addProperty("channel", "QUNAR");
        params.addProperty("departure_dpt", str(f, "departure_airport_code"));
        params.addProperty("departure_arr", str(f, "arrival_airport_code"));
        params.addProperty("departure_date", date);
        params.addProperty("departure_flightNum", str(f, "number"));
        params.addProperty("departure_cabin", str(f, "cabin"));
        params.addProperty("departure_price", str(f, "price"));
        t.addProperty("params", params.toString());
        // the card reads the duration in minutes and the aircraft's full name
        String[] hm = str(f, "duration").replaceAll("[^0-9]+", " ").trim().split(" ");
        JsonArray minutes = new JsonArray();
        minutes.add(String.valueOf(Integer.parseInt(hm[0]) * 60 + (hm.length > 1 ? Integer.parseInt(hm[1]) : 0)));
        t.add("duration", minutes);
        t.add("flightTypeFullName", t.get("aircraft"));
        return t;
    }

    /**
     * Price estimate from the straight-line distance between userGPS and targetGPS ("lng,lat"):
     * 10 yuan start plus 2.5 yuan per km.
     */
    private StubServer.Reply estimate(Req r) {
        double km = 0;
        String from = r.p("userGPS", "startGPS", "origin");
        String to = r.p("targetGPS", "endGPS", "destination");
        if (from.split(",").length == 2 && to.split(",").length == 2) {
            km = km(from, to);
        }
        JsonObject p = new JsonObject();
        p.addProperty("distance", String.format(Locale.US, "%.1f", km));
        p.addProperty("price", String.format(Locale.US, "%.2f", 10 + km * 2.5));
        p.addProperty("duration", String.valueOf(Math.round(km * 2 + 5)));
        return ok(r, p);
    }

    /** Ctrip/12306 account of the train jobs: login keeps the account, passengers are the travellers. */
    private StubServer.Reply trainAccount(Req r) {
        String phone = user(r);
        JsonObject acc = s.objects.computeIfAbsent(phone + "/trainAccount", k -> {
            JsonObject a = new JsonObject();
            a.addProperty("isLogin", false);
            a.addProperty("state", 0);
            a.add("history", new JsonArray());
            return a;
        });
        String action = r.path.substring(r.path.lastIndexOf('/') + 1);
        switch (action) {
            case "login":
            case "switch": {
                if (r.method.equals("GET")) {
                    // login state: 0 not signed in, 2 signed in and waiting for the SMS check, 4 ready to book
                    return ok(r, acc);
                }
                String account = r.p("account", "username", "account12306", "userName12306");
                if (account.isEmpty() || (action.equals("login") && r.p("password", "accountPassword", "userPass12306").isEmpty())) {
                    return StubServer.fail(60001, "请输入账号和密码");
                }
                acc.addProperty("account", account);
                acc.addProperty("userName12306", account);
                acc.addProperty("isLogin", true);
                // a new account is checked once by the code 12306 "sends" to it (lastSmsCode(account))
                boolean verified = s.objects.containsKey("12306/" + account);
                acc.addProperty("state", verified ? 4 : 2);
                acc.addProperty("stateMessage", verified ? "已登录" : "待核验");
                acc.addProperty("stateTimestamp", System.currentTimeMillis());
                if (!verified) {
                    s.smsCodes.put(account, digits(6));
                }
                acc.addProperty("loginTime", System.currentTimeMillis());
                boolean known = false;
                for (JsonElement e : acc.getAsJsonArray("history")) {
                    known |= e.getAsString().equals(account);
                }
                if (!known) {
                    acc.getAsJsonArray("history").add(account);
                }
                return ok(r, acc);
            }
            case "logout":
                acc.addProperty("isLogin", false);
                acc.addProperty("state", 0);
                return ok(r, acc);
            case "history": {
                // Account12306Bean: the accounts signed in before, the current one marked
                JsonArray out = new JsonArray();
                for (JsonElement e : acc.getAsJsonArray("history")) {
                    JsonObject a = new JsonObject();
                    a.addProperty("userName12306", e.getAsString());
                    a.addProperty("currentLoginOn", e.getAsString().equals(str(acc, "account")) && acc.get("isLogin").getAsBoolean());
                    out.add(a);
                }
                return ok(r, out);
            }
            case "passenger": {
                if (!r.method.equals("GET")) {
                    return traveller(r);
                }
                // the account's passengers are the user's travellers; each mobile still waits for its
                // check SMS (the code the passenger sends to 12306)
                JsonArray out = new JsonArray();
                for (JsonElement e : s.listOf(phone, "travellers")) {
                    JsonObject t = e.getAsJsonObject();
                    JsonObject p = new JsonObject();
                    p.addProperty("id", str(t, "contactId"));
                    p.addProperty("certificateName", str(t, "cname"));
                    p.addProperty("certificateNo", str(t, "idnumber"));
                    p.addProperty("certificateType", 1);
                    p.addProperty("contactMobile", str(t, "contactPhone"));
                    p.addProperty("passengerType", 1);
                    p.addProperty("mobileVerifyStatus", 0);
                    p.addProperty("verifyCode", 100000 + Math.abs(str(t, "contactPhone").hashCode() % 900000));
                    p.addProperty("expireTime", new SimpleDateFormat("HH:mm", Locale.CHINA)
                            .format(new Date(System.currentTimeMillis() + 30 * 60 * 1000L)) + "前有效");
                    out.add(p);
                }
                return ok(r, out);
            }
            case "sms_verify_account": {
                String account = str(acc, "account");
                if (r.method.equals("POST")) {
                    if (account.isEmpty() || !r.p("verifyCode").equals(s.smsCodes.get(account))) {
                        return StubServer.fail(40601, "验证码错误");
                    }
                    s.objects.put("12306/" + account, new JsonObject());
                    acc.addProperty("state", 4);
                    acc.addProperty("stateMessage", "已登录");
                }
                JsonObject p = new JsonObject();
                p.addProperty("state", s.objects.containsKey("12306/" + account) ? 1 : 0);
                return ok(r, p);
            }
            case "verify_code":
                s.smsCodes.put(phone, digits(6));
                acc.addProperty("verifying", true);
                return ok(r, acc);
            case "verify_result": {
                boolean passed = r.p("code", "smsCode", "verifyCode").equals(s.smsCodes.get(phone));
                acc.addProperty("isVerification", passed);
                JsonObject p = new JsonObject();
                p.addProperty("passed", passed);
                return ok(r, p);
            }
            default:
                return ok(r, acc);
        }
    }

    /**
     * Train ticket refund: GET answers one ticket's fees (TrainRefundEntity), PUT starts the refund of
     * the issued tickets named in longElecNoList (ticket and order state 12, 退票中).
     */
    private StubServer.Reply trainRefund(Req r) {
        JsonObject o = find(s.listOf(user(r), "orders"), "orderId", r.p("orderId"));
        if (o == null) {
            return StubServer.fail(40004, "订单不存在");
        }
        JsonArray tickets = o.has("tickets") && o.get("tickets").isJsonArray() ? o.getAsJsonArray("tickets") : new JsonArray();
        if (r.method.equals("GET")) {
            JsonObject t = find(tickets, "ticketId", r.p("ticketId"));
            if (t == null) {
                return StubServer.fail(40004, "车票不存在");
            }
            double price = num(str(t, "ticketPrice"), 0);
            double charge = Math.round(price * 5) / 100.0;
            JsonObject fee = new JsonObject();
            fee.addProperty("ticketPrice", str(t, "ticketPrice"));
            fee.addProperty("chargeFee", String.format(Locale.US, "%.2f", charge));
            fee.addProperty("fixChargeFee", "0");
            fee.addProperty("refundFee", String.format(Locale.US, "%.2f", price - charge));
            return ok(r, fee);
        }
        int refunded = 0;
        for (JsonElement e : tickets) {
            JsonObject t = e.getAsJsonObject();
            if (str(t, "state").equals("2") && r.p("longElecNoList").contains("\"" + str(t, "longElecNo") + "\"")) {
                t.addProperty("state", 12);
                t.addProperty("stateMessage", "退票中");
                refunded++;
            }
        }
        if (refunded == 0) {
            return StubServer.fail(40005, "没有可退的车票");
        }
        o.addProperty("state", "12");
        o.addProperty("stateMessage", "退票中");
        return ok(r, o);
    }

    /** Train service fees (TrainFee) for each ticket type asked: 0 with a 12306 account, 2 bought by the agent. */
    private StubServer.Reply trainServiceFee(Req r) {
        JsonArray fees = new JsonArray();
        for (String type : (r.p("ticketType").isEmpty() ? "0,2" : r.p("ticketType")).split(",")) {
            boolean account = type.trim().equals("0");
            JsonObject fee = new JsonObject();
            fee.addProperty("supplyType", r.intP("supplyType", 0));
            fee.addProperty("ticketType", Integer.parseInt(type.trim()));
            fee.addProperty("ticketChannel", account ? "12306" : "agent");
            fee.addProperty("ticketChannelDesc", account ? "12306账号购票" : "代购出票");
            JsonObject service = new JsonObject();
            service.addProperty("totalFee", account ? 0 : 5);
            service.add("feeDetails", new JsonArray());
            fee.add("serviceFee", service);
            fees.add(fee);
        }
        return ok(r, fees);
    }

    private StubServer.Reply takeawayAccount(Req r) {
        String phone = user(r);
        JsonObject acc = s.objects.computeIfAbsent(phone + "/takeawayAccount", k -> {
            JsonObject a = new JsonObject();
            a.addProperty("bound", false);
            return a;
        });
        String action = r.path.substring(r.path.lastIndexOf('/') + 1);
        if (action.equals("bind")) {
            acc.addProperty("bound", true);
        } else if (action.equals("unbind")) {
            acc.addProperty("bound", false);
        } else if (action.equals("oauth-info")) {
            acc.addProperty("oauthUrl", s.baseUrl() + "static/protocolManage.html?title=takeaway");
        }
        return ok(r, acc);
    }

    /**
     * Music gateway: song play info answers a free work of data.json with its audio URL and a paid
     * one as for an unpaid user; song search filters data.json; cover/tag lookups answer the songs
     * of data.json named in business_data.
     */
    /** The audio file of a music work (bookId = the work's id): free works only, a paid one stays unbought. */
    private StubServer.Reply musicEntityPath(Req r) {
        JsonObject item = find(arr("music"), "id", r.p("bookId"));
        if (item == null) {
            return StubServer.fail(40004, "未找到");
        }
        if (!item.has("free") || !item.get("free").getAsBoolean()) {
            return StubServer.fail(40003, "该资源需要购买");
        }
        JsonObject p = new JsonObject();
        p.addProperty("filePath", s.baseUrl() + str(item, "url"));
        return ok(r, p);
    }

    private StubServer.Reply musicGateway(Req r) {
        JsonObject o = new JsonObject();
        String method = r.p("method");
        String business = r.p("business_data");
        if (method.startsWith("shareplugin.")) {
            JsonObject b = new com.google.gson.JsonParser().parse(business.isEmpty() ? "{}" : business).getAsJsonObject();
            if (method.equals("shareplugin.searchsong")) {
                // the works whose title, singer or album holds the keyword; free ones are playable
                JsonArray lists = new JsonArray();
                for (JsonElement e : arr("music")) {
                    JsonObject song = e.getAsJsonObject();
                    String key = str(b, "keyword");
                    if (!key.isEmpty() && (str(song, "title") + str(song, "singer") + str(song, "album")).contains(key)) {
                        JsonObject a = new JsonObject();
                        a.addProperty("album_audio_id", str(song, "id"));
                        a.addProperty("fileHash", str(song, "id"));
                        a.addProperty("songName", str(song, "title"));
                        a.addProperty("singerName", str(song, "singer"));
                        a.addProperty("albumName", str(song, "album"));
                        a.addProperty("sizable_cover", "");
                        a.addProperty("privilege", 8);
                        a.addProperty("privilegeType", song.has("free") && song.get("free").getAsBoolean() ? 1 : 0);
                        lists.add(a);
                    }
                }
                JsonObject d = new JsonObject();
                d.addProperty("total", lists.size());
                d.add("lists", lists);
                o.addProperty("status", 1);
                o.addProperty("error_code", 0);
                o.add("data", d);
                return StubServer.Reply.json(200, o);
            }
            // song play info (album_audio_id or hash = the work's id): a URL for free works only
            JsonObject song = find(arr("music"), "id", str(b, "album_audio_id"));
            song = song != null ? song : find(arr("music"), "id", str(b, "hash"));
            if (song == null || !song.has("free") || !song.get("free").getAsBoolean()) {
                o.addProperty("status", 0);
                o.addProperty("error_code", song == null ? 20004 : 20010);
                o.addProperty("errcode", 0);
                o.addProperty("error", song == null ? "未找到该歌曲" : "该歌曲需要购买后播放");
                return StubServer.Reply.json(200, o);
            }
            JsonObject d = new JsonObject();
            d.addProperty("url", s.baseUrl() + str(song, "url"));
            d.addProperty("songname", str(song, "title"));
            d.addProperty("author_name", str(song, "singer"));
            d.addProperty("album_audio_id", str(song, "id"));
            d.addProperty("privilege", 8);
            JsonObject album = new JsonObject();
            album.addProperty("album_name", str(song, "album"));
            d.add("album_info", album);
            JsonObject audio = new JsonObject();
            audio.addProperty("hash", str(song, "id"));
            audio.addProperty("privilege", 8);
            audio.addProperty("timelength", 200000);
            d.add("audio_info", audio);
            o.addProperty("status", 1);
            o.addProperty("error_code", 0);
            o.add("data", d);
            return StubServer.Reply.json(200, o);
        }
        JsonArray data = new JsonArray();
        for (JsonElement e : arr("music")) {
            JsonObject song = e.getAsJsonObject();
            if (business.contains("\"" + str(song, "id") + "\"")) {
                JsonObject item = new JsonObject();
                JsonObject album = new JsonObject();
                album.addProperty("cover", "");
                album.addProperty("name", str(song, "album"));
                item.add("albumInfo", album);
                item.addProperty("status", 1);
                item.add("tags", new JsonArray());
                data.add(item);
            }
        }
        o.addProperty("status", 1);
        o.addProperty("error_code", 0);
        o.add("data", data);
        return StubServer.Reply.json(200, o);
    }

    private StubServer.Reply version(Req r) {
        JsonObject p = new JsonObject();
        p.add("android", s.data.get("version"));
        return ok(r, p);
    }

    private StubServer.Reply timestamp(Req r) {
        JsonObject o = StubServer.envelope(0, "success", null);
        o.addProperty("latestNoticePublishing", "");
        return StubServer.Reply.json(200, o);
    }

    private StubServer.Reply geo(Req r) {
        s.objects.put(userOrGuest(r) + "/geo", data(r));
        return done(r);
    }

    /**
     * The city of data.json's cityGps nearest to the location sent with the message (geo[lat], geo[lng]: the app's
     * and the SDK's chat), else to the user's last location sent (api/chat/geo), or null.
     */
    private String nearCity(Req r) {
        JsonObject sent = s.objects.get(userOrGuest(r) + "/geo");
        JsonObject geo = new JsonObject();
        geo.addProperty("lat", r.p("geo[lat]"));
        geo.addProperty("lng", r.p("geo[lng]"));
        if (str(geo, "lat").isEmpty() && sent != null && !str(sent, "geo").isEmpty()) {
            geo = new com.google.gson.JsonParser().parse(str(sent, "geo")).getAsJsonObject();
        }
        if (str(geo, "lat").isEmpty()) {
            return null;
        }
        String here = str(geo, "lng") + "," + str(geo, "lat");
        String city = null;
        JsonObject gps = s.data.getAsJsonObject("cityGps");
        for (Map.Entry<String, JsonElement> c : gps.entrySet()) {
            if (city == null || km(here, c.getValue().getAsString()) < km(here, gps.get(city).getAsString())) {
                city = c.getKey();
            }
        }
        return city;
    }

    /** A trip naming only where it goes (the home's 明天飞上海的机票) starts in the city the user was last located in. */
    private void startAtLocation(Req r, List<String> cities) {
        String located = cities.size() == 1 ? nearCity(r) : null;
        if (located != null && !located.equals(cities.get(0))) {
            cities.add(0, located);
        }
    }

    // ------------------------------------------------------------------ answers computed for the cards

    /** The day a chat query names: 明天, 大后天, 后天, [下]周X / [下]星期X (X 一…日/天); none names today. */
    private static final java.util.regex.Pattern DAY = java.util.regex.Pattern.compile("明天|大后天|后天|(下?)(?:周|星期)([一二三四五六日天])");

    /** How many days after today the day the query names falls ("N天后": N). */
    private static int ahead(String msg) {
        java.util.regex.Matcher m = DAY.matcher(msg);
        java.util.regex.Matcher after = java.util.regex.Pattern.compile("(\\d+)天后").matcher(msg);
        if (after.find()) {
            return Integer.parseInt(after.group(1));
        }
        if (!m.find()) {
            return 0;
        }
        if (m.group(2) == null) {
            return m.group().equals("明天") ? 1 : m.group().equals("大后天") ? 3 : 2;
        }
        int today = (java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_WEEK) + 5) % 7; // 0 Monday … 6 Sunday
        int asked = Math.min("一二三四五六日天".indexOf(m.group(2)), 6);
        return m.group(1).isEmpty() ? (asked - today + 7) % 7 : 7 - today + asked;
    }

    /** The day a chat query asks about (yyyy-MM-dd). */
    private static String day(String msg) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.add(java.util.Calendar.DATE, ahead(msg));
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(c.getTime());
    }

    /** "date HH:mm" of a time of a trip leaving at start on date; a time before start falls on the next day. */
    private static String at(String date, String start, String time) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
            Date t = f.parse(date + " " + time);
            if (time.compareTo(start) < 0) {
                t = new Date(t.getTime() + 24L * 3600 * 1000);
            }
            return f.format(t);
        } catch (java.text.ParseException e) {
            return date + " " + time;
        }
    }

    /** A train of data.json as the chat's train card reads it: full times, its seats (trainSeats) and the cheapest as trainTicket. */
    private JsonObject trainTicket(JsonObject t, String date, int index) {
        JsonObject copy = t.deepCopy();
        copy.remove("stations");
        String start = str(t, "departuretime");
        copy.addProperty("departuretime", at(date, start, start));
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        try {
            long leave = f.parse(str(copy, "departuretime")).getTime();
            copy.addProperty("arrivaltime", f.format(new Date(leave + (long) num(str(t, "costtime"), 0) * 60000)));
        } catch (java.text.ParseException e) {
            copy.addProperty("arrivaltime", at(date, start, str(t, "arrivaltime")));
        }
        copy.addProperty("trainIndex", index);
        double base = num(str(t, "ticketPrice"), 0);
        JsonArray seats = new JsonArray();
        for (JsonElement e : arr("trainSeats")) {
            JsonObject seat = new JsonObject();
            seat.addProperty("name", str(e.getAsJsonObject(), "name"));
            seat.addProperty("seatClass", str(e.getAsJsonObject(), "seatClass"));
            seat.addProperty("number", (int) num(str(e.getAsJsonObject(), "number"), 0));
            seat.addProperty("price", String.format(Locale.US, "%.1f", base * num(str(e.getAsJsonObject(), "rate"), 1)));
            seats.add(seat);
        }
        copy.add("allSeats", seats);
        JsonObject ticket = new JsonObject();
        JsonObject cheapest = seats.size() == 0 ? new JsonObject() : seats.get(0).getAsJsonObject();
        ticket.addProperty("ticketPrice", str(cheapest, "price"));
        ticket.addProperty("seatClass", str(cheapest, "seatClass"));
        ticket.addProperty("ticketType", str(cheapest, "name"));
        copy.add("trainTicket", ticket);
        return copy;
    }

    /** The rooms of a hotel (data.json hotelRooms), each with its lowest product price. */
    private JsonArray rooms(String hotelId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr("hotelRooms")) {
            JsonObject room = e.getAsJsonObject();
            if (hotelId.equals(str(room, "hotelId"))) {
                JsonObject copy = room.deepCopy();
                // room pictures named in data.json are served as stand-in art from this server
                JsonArray images = new JsonArray();
                for (JsonElement name : copy.getAsJsonArray("image_urls")) {
                    images.add(s.baseUrl() + "api/v1/hotel/images/" + name.getAsString());
                }
                copy.add("image_urls", images);
                double min = Double.MAX_VALUE;
                for (JsonElement p : copy.getAsJsonArray("products")) {
                    min = Math.min(min, num(str(p.getAsJsonObject(), "price"), Double.MAX_VALUE));
                }
                copy.addProperty("min_price", (int) (min == Double.MAX_VALUE ? 0 : min));
                out.add(copy);
            }
        }
        return out;
    }

    /** The chat's hotel answer (HotelEntity): the hotel with its cheapest room for the nights from date. */
    private JsonObject hotelResult(JsonObject hotel, String date, int nights) {
        JsonObject product = null;
        String roomName = "";
        for (JsonElement e : rooms(str(hotel, "id"))) {
            for (JsonElement p : e.getAsJsonObject().getAsJsonArray("products")) {
                if (product == null || num(str(p.getAsJsonObject(), "price"), 0) < num(str(product, "price"), 0)) {
                    product = p.getAsJsonObject().deepCopy();
                    roomName = str(e.getAsJsonObject(), "room_type_name");
                }
            }
        }
        product = product == null ? new JsonObject() : product;
        product.addProperty("room_type_name", roomName);
        product.addProperty("general_score", num(str(hotel, "score"), 0));
        JsonObject h = hotel.deepCopy();
        h.addProperty("distance", str(hotel, "distance").replaceAll("[^0-9.]", ""));
        product.add("hotel", h);
        JsonObject infos = new JsonObject();
        infos.add("mostGeneralScoreProductBo", product);
        String leave = date;
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            leave = f.format(new Date(f.parse(date).getTime() + nights * 24L * 3600 * 1000));
        } catch (java.text.ParseException ignored) {
            // date is always yyyy-MM-dd here
        }
        JsonObject criteria = new JsonObject();
        criteria.addProperty("city", str(hotel, "city"));
        criteria.addProperty("enterTime", date);
        criteria.addProperty("leaveTime", leave);
        JsonObject result = new JsonObject();
        result.addProperty("city", str(hotel, "city"));
        result.addProperty("arrival_date", date);
        result.addProperty("departure_date", leave);
        result.addProperty("room_amount", 1);
        result.add("hotel_criteria", criteria);
        result.add("product_infos", infos);
        return result;
    }

    /** Hotel info (HotelInfo): {hotel, rooms} of the hotelId asked for. */
    private StubServer.Reply hotelInfo(Req r) {
        JsonObject hotel = find(arr("hotels"), "id", r.p("hotelId", "id"));
        if (hotel == null) {
            return StubServer.fail(40004, "未找到");
        }
        JsonObject info = new JsonObject();
        info.add("hotel", hotel);
        JsonArray rooms = rooms(str(hotel, "id"));
        // each product's nightly plans (price, policy) over the stay asked for, which the order sends back
        java.time.LocalDate day = java.time.LocalDate.now();
        java.time.LocalDate leave = day.plusDays(1);
        try {
            day = java.time.LocalDate.parse(r.p("enterTime").substring(0, 10));
            leave = java.time.LocalDate.parse(r.p("leaveTime").substring(0, 10));
        } catch (RuntimeException ignored) {
            // no stay sent: one night from today
        }
        for (JsonElement room : rooms) {
            for (JsonElement e : room.getAsJsonObject().getAsJsonArray("products")) {
                JsonObject product = e.getAsJsonObject();
                JsonArray plans = new JsonArray();
                for (java.time.LocalDate d = day; d.isBefore(leave) || plans.size() == 0; d = d.plusDays(1)) {
                    JsonObject plan = new JsonObject();
                    plan.addProperty("date", d.toString());
                    plan.add("price", product.get("price"));
                    plan.add("settle_price", product.get("price"));
                    plan.addProperty("meal", str(product, "meal"));
                    plan.add("cancel_policy", product.get("cancel_policy"));
                    plans.add(plan);
                }
                product.add("plans", plans);
            }
        }
        info.add("rooms", rooms);
        return ok(r, info);
    }

    /**
     * Flight booking (BookingFlightPresenter, NewFlight.getInfo): the flight the app names by departure_flightNum / departure_no
     * on its date, as [[{preOrderId, flightInfo, priceInfo}]]; the preOrderId is kept for the order.
     */
    private StubServer.Reply flightBooking(Req r) {
        user(r);
        JsonObject f = find(arr("flights"), "number", r.p("departure_flightNum", "departure_no"));
        if (f == null) {
            return StubServer.fail(40004, "该航班已售完");
        }
        String date = r.p("departure_date", "departure_at");
        date = date.length() >= 10 ? date.substring(0, 10) : day("");
        JsonObject info = new JsonObject();
        info.addProperty("dptCity", str(f, "departure_city"));
        info.addProperty("arrCity", str(f, "arrival_city"));
        info.addProperty("dpt", str(f, "departure_airport_code"));
        info.addProperty("arr", str(f, "arrival_airport_code"));
        info.addProperty("dptAirport", str(f, "departure_airport"));
        info.addProperty("arrAirport", str(f, "arrival_airport"));
        info.addProperty("dptDate", date);
        info.addProperty("arrDate", at(date, str(f, "departure_time"), str(f, "arrival_time")).substring(0, 10));
        info.addProperty("dptTime", str(f, "departure_time"));
        info.addProperty("arrTime", str(f, "arrival_time"));
        info.addProperty("flightNum", str(f, "number"));
        info.addProperty("carrier", str(f, "carrier_code"));
        info.addProperty("carrierName", str(f, "carrier"));
        info.addProperty("cabin", str(f, "cabin"));
        info.addProperty("cbcn", str(f, "cabin"));
        info.addProperty("planeCode", str(f, "aircraft"));
        String[] hm = str(f, "duration").replaceAll("[^0-9]+", " ").trim().split(" ");
        info.addProperty("flightTimes", String.valueOf(Integer.parseInt(hm[0]) * 60 + (hm.length > 1 ? Integer.parseInt(hm[1]) : 0)));
        String price = str(f, "price");
        JsonObject priceInfo = new JsonObject();
        priceInfo.addProperty("price", price);
        priceInfo.addProperty("barePrice", price);
        priceInfo.addProperty("ticketPrice", price);
        priceInfo.addProperty("basePrice", price);
        priceInfo.addProperty("childPrice", String.valueOf(Math.round(num(price, 0) / 2)));
        priceInfo.addProperty("babyPrice", String.valueOf(Math.round(num(price, 0) / 10)));
        priceInfo.addProperty("tof", "0");
        priceInfo.addProperty("arf", "50");
        priceInfo.addProperty("supportChild", true);
        priceInfo.addProperty("supportChildBuyAdult", true);
        JsonObject option = new JsonObject();
        String preOrderId = "P" + s.newId();
        option.addProperty("preOrderId", preOrderId);
        option.addProperty("bookingStatus", "BOOKING_SUCCESS");
        option.add("flightInfo", info);
        option.add("priceInfo", priceInfo);
        // the fare's rules (退改签规则, 行李额说明): a voluntary refund keeps 20% of the fare
        JsonObject tgq = new JsonObject();
        tgq.addProperty("tgqText", "经济舱");
        tgq.addProperty("returnRule", REFUND_RULE);
        tgq.addProperty("changeRule", CHANGE_RULE);
        tgq.addProperty("baggageText", "免费托运行李20公斤");
        tgq.addProperty("signText", SIGN_RULE);
        option.add("tgqShowData", tgq);
        option.addProperty("baggageMessage", "成人免费托运行李20公斤，手提行李5公斤");
        JsonObject kept = new JsonObject();
        kept.addProperty("flightId", str(f, "id"));
        kept.addProperty("price", num(price, 0) + 50);
        kept.addProperty("date", date);
        s.objects.put("preOrder/" + preOrderId, kept);
        JsonArray legs = new JsonArray();
        legs.add(option);
        JsonArray options = new JsonArray();
        options.add(legs);
        return ok(r, options);
    }

    /** Seats of a plan taken by stored cinema orders ("row-col"). */
    private Set<String> takenSeats(String plan) {
        Set<String> taken = new HashSet<>();
        for (Map.Entry<String, JsonArray> e : s.lists.entrySet()) {
            if (e.getKey().endsWith("/orders")) {
                for (JsonElement o : e.getValue()) {
                    if (plan.equals(str(o.getAsJsonObject(), "planId"))) {
                        for (String seat : str(o.getAsJsonObject(), "seats").split("[,|]")) {
                            taken.add(seat.trim());
                        }
                    }
                    // cinema orders as the app sends them: createMovieOrder {seqId, seat:[{row, col}]}
                    JsonElement m = o.getAsJsonObject().get("createMovieOrder");
                    if (m != null && m.isJsonObject() && plan.equals(str(m.getAsJsonObject(), "seqId")) && m.getAsJsonObject().has("seat")) {
                        for (JsonElement seat : m.getAsJsonObject().getAsJsonArray("seat")) {
                            taken.add(str(seat.getAsJsonObject(), "row") + "-" + str(seat.getAsJsonObject(), "col"));
                        }
                    }
                }
            }
        }
        return taken;
    }

    /** The seat recommended for a plan (SeatInfoEntity.autoSelected): the first free one of the hall, at the plan's price. */
    private JsonArray freeSeat(String plan) {
        Set<String> taken = takenSeats(plan);
        JsonObject planInfo = find(arr("plans"), "planId", plan);
        JsonArray auto = new JsonArray();
        for (int row = 1; row <= 6 && auto.size() == 0; row++) {
            for (int col = 1; col <= 8 && auto.size() == 0; col++) {
                if (!taken.contains(row + "-" + col)) {
                    JsonObject chosen = new JsonObject();
                    chosen.addProperty("no", row + "-" + col);
                    chosen.addProperty("row", String.valueOf(row));
                    chosen.addProperty("col", String.valueOf(col));
                    chosen.addProperty("price", planInfo == null ? "" : str(planInfo, "price"));
                    auto.add(chosen);
                }
            }
        }
        return auto;
    }

    /**
     * The courier card (91000, data.info as DeliveryEntity): the sender is the user's default delivery address
     * (else the first), the receiver the stored address whose name the query names (else the next one).
     */
    private void courier(Req r, String msg, JsonObject d) {
        JsonArray addresses = s.listOf(userOrGuest(r), "deliveryAddresses");
        if (addresses.size() < 2) {
            d.addProperty("search_result_type", 0);
            d.addProperty("message_for_show", "请先在常用地址里添加寄件和收件地址");
            return;
        }
        JsonObject sender = addresses.get(0).getAsJsonObject();
        for (JsonElement e : addresses) {
            sender = str(e.getAsJsonObject(), "defaultParam").equals("true") ? e.getAsJsonObject() : sender;
        }
        JsonObject receiver = null;
        for (JsonElement e : addresses) {
            JsonObject a = e.getAsJsonObject();
            if (a != sender && (receiver == null || !str(a, "name").isEmpty() && msg.contains(str(a, "name")))) {
                receiver = a;
            }
        }
        JsonObject info = new JsonObject();
        info.add("sender", person(sender));
        info.add("receiver", person(receiver));
        info.addProperty("goods", "文件");
        d.addProperty("search_result_type", 91000);
        d.add("info", info);
        d.addProperty("message_for_show", "请确认寄件信息，" + str(sender, "name") + "寄给" + str(receiver, "name"));
    }

    /** A stored delivery address as DeliveryEntity.PersonBean. */
    private static JsonObject person(JsonObject a) {
        JsonObject p = new JsonObject();
        for (String k : new String[]{"name", "mobile", "address", "location", "province", "city", "district"}) {
            p.addProperty(k, str(a, k));
        }
        p.addProperty("addressDetails", str(a, "detailedAddress"));
        p.addProperty("designated", str(a, "detailedAddress"));
        JsonElement gps = parsed(a, "gps");
        if (gps.isJsonObject()) {
            p.add("gps", gps);
        }
        return p;
    }

    /**
     * Errand price (RefreshErrandEntity): the straight-line distance between sender and receiver (their gps),
     * 12 yuan start, 2 yuan per km and 2 yuan per kg above 1.
     */
    private StubServer.Reply errandPrice(Req r) {
        JsonElement from = parsed(data(r), "sender");
        JsonElement to = parsed(data(r), "receiver");
        double km = 0;
        if (from.isJsonObject() && to.isJsonObject() && from.getAsJsonObject().has("gps") && to.getAsJsonObject().has("gps")) {
            JsonObject a = from.getAsJsonObject().getAsJsonObject("gps");
            JsonObject b = to.getAsJsonObject().getAsJsonObject("gps");
            km = km(str(a, "lng") + "," + str(a, "lat"), str(b, "lng") + "," + str(b, "lat"));
        }
        int weight = Math.max(1, (int) num(r.p("weight"), 1));
        JsonObject p = new JsonObject();
        p.addProperty("amount", String.format(Locale.US, "%.2f", 12 + km * 2 + (weight - 1) * 2));
        p.addProperty("distance", String.format(Locale.US, "%.1f", km));
        p.addProperty("weight", weight);
        p.addProperty("state", 0);
        return ok(r, p);
    }

    /**
     * Orders that can still be invoiced, as InvoiceListPresenter reads them (InvoiceEntity): paid orders of the
     * kind the app sends as "type" (1 flights, 3 hotels, 4 taxis, 8 deliveries; empty for all) not yet in an invoice.
     */
    private StubServer.Reply invoiceableOrders(Req r) {
        String phone = user(r);
        JsonObject issued = find(s.listOf(phone, "invoices"), "id", r.p("invoiceId"));
        if (issued != null) {
            // the journeys of an issued invoice (InvoiceJourneyActivity): its own orders, a plain list
            JsonArray journeys = new JsonArray();
            for (JsonElement id : issued.getAsJsonArray("orderIds")) {
                JsonObject o = find(s.listOf(phone, "orders"), "orderId", id.getAsString());
                if (o != null) {
                    journeys.add(invoiceRow(o));
                }
            }
            return ok(r, journeys);
        }
        String type = r.p("type", "orderType");
        Set<String> invoiced = new HashSet<>();
        for (JsonElement e : s.listOf(phone, "invoices")) {
            JsonElement ids = parsed(e.getAsJsonObject(), "orderIds");
            for (JsonElement id : ids.isJsonArray() ? ids.getAsJsonArray() : new JsonArray()) {
                invoiced.add(id.getAsString());
            }
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : s.listOf(phone, "orders")) {
            JsonObject o = e.getAsJsonObject();
            int kind = orderKind(str(o, "orderType"));
            if (o.has("hidden") || !invoiceable(o) || invoiced.contains(str(o, "orderId"))
                    || (!type.isEmpty() && kind != (type.equals("1") ? 0 : (int) num(type, -2)))) {
                continue;
            }
            out.add(invoiceRow(o));
        }
        return ok(r, page(out, r));
    }

    /** A paid order can be invoiced; a trip (taxi 4, courier 8, driving 16) once it has ended (3, 已完成), being paid before or as it ends. */
    private static boolean invoiceable(JsonObject o) {
        int kind = orderKind(str(o, "orderType"));
        int done = kind == 4 || kind == 8 || kind == 16 ? 3 : PAID;
        // a flight once ticketed (state 2, 出票成功) too
        return str(o, "state").equals(String.valueOf(done)) || kind == 0 && str(o, "state").equals("2");
    }

    /** An order as an invoice row (InvoiceAdapter, InvoiceJourneyEntity): its list form, with the hotel stay, flight, taxi trip or courier route of the order. */
    private JsonObject invoiceRow(JsonObject o) {
        int kind = orderKind(str(o, "orderType"));
        JsonObject item = orderList(single(o)).getAsJsonArray("orders").get(0).getAsJsonObject().getAsJsonObject("order");
        item.addProperty("startTime", str(o, "createTime").length() >= 16 ? str(o, "createTime").substring(0, 16) : now().substring(0, 16));
        if (kind == 3) {
            // a hotel row (InvoiceAdapter): hotel, room type, rooms, stay dates and nights of the hotelOrder sent
            item.addProperty("number", deep(o, "hotel_name"));
            item.addProperty("seatType", deep(o, "room_type_name"));
            item.addProperty("amount", (int) num(deep(o, "room_nums"), 1));
            item.addProperty("startTime", deep(o, "arrival_date"));
            item.addProperty("endTime", deep(o, "departure_date"));
            try {
                SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                long nights = (f.parse(deep(o, "departure_date")).getTime() - f.parse(deep(o, "arrival_date")).getTime()) / 86400000L;
                item.addProperty("endAdd", String.valueOf(nights));
            } catch (java.text.ParseException bad) {
                item.addProperty("endAdd", "1");
            }
        } else if (kind == 0) {
            // a flight row: the cities, carrier and number, cabin and departure of the flight booked
            item.addProperty("startAdd", str(o, "deptCity"));
            item.addProperty("endAdd", str(o, "arrCity"));
            item.addProperty("number", str(o, "flightCom") + str(o, "flightNum"));
            item.addProperty("seatType", str(o, "cabinText"));
            item.addProperty("startTime", str(o, "deptDate") + " " + str(o, "deptTime"));
        } else if (kind == 4) {
            // a taxi row: the car's plate, where the trip began and ended
            item.addProperty("number", str(o, "driverCard"));
            item.addProperty("startAdd", str(o, "fromAddr"));
            item.addProperty("endAdd", str(o, "toAddr"));
        } else if (kind == 8) {
            // a courier row: the sender's and the receiver's address
            for (String[] end : new String[][]{{"sender", "startAdd"}, {"receiver", "endAdd"}}) {
                String person = deep(o, end[0]);
                item.addProperty(end[1], person.startsWith("{") ? deep(new com.google.gson.JsonParser().parse(person).getAsJsonObject(), "address") : person);
            }
        }
        return item;
    }

    /**
     * The invoice of one order (InvoiceDetailPresenter2 reads InvoiceDetailEntity): the requested invoice that
     * holds the order, with its id as invoiceId; no payload while the order has none (the detail then offers 开具发票).
     */
    private StubServer.Reply orderInvoice(Req r) {
        String orderId = r.p("orderId", "id");
        for (JsonElement e : s.listOf(user(r), "invoices")) {
            JsonElement ids = parsed(e.getAsJsonObject(), "orderIds");
            if (ids.isJsonArray() && ids.getAsJsonArray().contains(new com.google.gson.JsonPrimitive(orderId))) {
                JsonObject invoice = e.getAsJsonObject().deepCopy();
                invoice.addProperty("invoiceId", str(invoice, "id"));
                return ok(r, invoice);
            }
        }
        return ok(r, null);
    }

    private static JsonArray single(JsonObject o) {
        JsonArray a = new JsonArray();
        a.add(o);
        return a;
    }

    /**
     * A requested invoice (POST invoice): stored with its orders, their summed price (invoicePrice), the order
     * kind as the history reads it (orderTypeEnum, the app's type code) and state 2 (开票中).
     */
    private StubServer.Reply requestInvoice(Req r) throws Exception {
        if (!r.method.equals("POST")) {
            return crud("api/v2/invoice", "invoices").handle(r);
        }
        String phone = user(r);
        JsonObject invoice = data(r);
        JsonElement ids = parsed(invoice, "orderIds");
        double price = 0;
        for (JsonElement id : ids.isJsonArray() ? ids.getAsJsonArray() : new JsonArray()) {
            JsonObject o = find(s.listOf(phone, "orders"), "orderId", id.getAsString());
            if (o == null || !invoiceable(o)) {
                return StubServer.fail(40004, "订单不可开票");
            }
            price += num(str(o, "total"), 0);
        }
        invoice.add("orderIds", ids.isJsonArray() ? ids : new JsonArray());
        JsonElement msg = parsed(invoice, "invoiceMsg");
        if (msg.isJsonObject()) {
            invoice.add("invoiceMsg", msg);
        }
        invoice.addProperty("id", s.newId());
        invoice.addProperty("invoicePrice", String.format(Locale.US, "%.2f", price));
        invoice.addProperty("orderTypeEnum", (int) num(str(invoice, "orderType"), 1));
        invoice.addProperty("state", 2);
        invoice.addProperty("createTime", now());
        s.listOf(phone, "invoices").add(invoice);
        return ok(r, invoice);
    }

    /**
     * A paper invoice asked for (POST invoice/v1): stored as a requested invoice, answered with its
     * invoiceId and the 20.00 fee to pay (amount); the fee is kept as a hidden order under the
     * invoice's id, which the pay panel names as invoiceId.
     */
    private StubServer.Reply requestPaperInvoice(Req r) throws Exception {
        JsonArray invoices = s.listOf(user(r), "invoices");
        int before = invoices.size();
        StubServer.Reply stored = requestInvoice(r);
        if (invoices.size() == before) {
            return stored;
        }
        JsonObject invoice = invoices.get(before).getAsJsonObject();
        invoice.addProperty("invoiceId", str(invoice, "id"));
        invoice.addProperty("amount", "20.00");
        JsonObject fee = new JsonObject();
        fee.addProperty("id", str(invoice, "id"));
        fee.addProperty("orderId", str(invoice, "id"));
        fee.addProperty("orderType", "invoice");
        fee.addProperty("total", "20.00");
        fee.addProperty("createTime", now());
        fee.addProperty("hidden", true);
        setState(fee, UNPAID);
        s.listOf(user(r), "orders").add(fee);
        return ok(r, invoice);
    }

    /** The caller's tasks: a copy of data.json tasks that keeps the caller's own status and remaining times. */
    private JsonArray tasks(Req r) {
        String phone = userOrGuest(r);
        JsonArray own = s.listOf(phone, "tasks");
        if (own.size() == 0) {
            for (JsonElement e : arr("tasks")) {
                own.add(e.getAsJsonObject().deepCopy());
            }
        }
        return own;
    }

    /** Actions the task centre listens for today (TaskListenEntity): those of the caller's tasks in progress. */
    private StubServer.Reply listenActions(Req r) {
        JsonArray actions = new JsonArray();
        for (JsonElement e : tasks(r)) {
            if (str(e.getAsJsonObject(), "status").equals("IN_PROGRESS")) {
                actions.add(str(e.getAsJsonObject(), "action"));
            }
        }
        JsonObject p = new JsonObject();
        p.add("actions", actions);
        p.addProperty("queryTime", now());
        return ok(r, p);
    }

    /**
     * A user action checked against the tasks (TaskCheck2Entity): the task in progress with that action counts
     * it once; done, a daily task's beans are credited at once, another task waits for its award. Daily tasks pass without a prompt.
     */
    private StubServer.Reply checkAction(Req r) {
        JsonObject task = null;
        for (JsonElement e : tasks(r)) {
            JsonObject t = e.getAsJsonObject();
            if (str(t, "action").equals(r.p("action")) && str(t, "status").equals("IN_PROGRESS")) {
                task = t;
            }
        }
        JsonObject check = new JsonObject();
        if (task != null) {
            int left = (int) num(str(task, "remainTimes"), 1) - 1;
            task.addProperty("remainTimes", left);
            if (left <= 0) {
                boolean daily = str(task, "type").equals("DAILY");
                task.addProperty("status", daily ? "FINISHED" : "PENDING_RECEIVE_AWARD");
                credit(userOrGuest(r), daily ? (int) num(str(task, "beanAward"), 0) : 0);
            }
            check.addProperty("taskName", str(task, "name"));
            check.addProperty("beanAward", (int) num(str(task, "beanAward"), 0));
        }
        check.addProperty("result", task == null ? "NOT_PASS" : str(task, "type").equals("NOVICE") ? "PASS" : "PASS_BUT_NO_PROMPT");
        JsonObject p = new JsonObject();
        p.add("taskCheckRespDTO", check);
        p.add("tasksProgressDTO", progress(r));
        return ok(r, p);
    }

    /**
     * The newbie stage progress (TasksProgressDTOBean): stage 1 once no novice task is in progress; its advice is
     * the question of the first task in progress that asks 晓悟 one.
     */
    private JsonObject progress(Req r) {
        int noviceLeft = 0;
        String advice = "";
        for (JsonElement e : tasks(r)) {
            JsonObject t = e.getAsJsonObject();
            boolean open = str(t, "status").equals("IN_PROGRESS");
            noviceLeft += open && str(t, "type").equals("NOVICE") ? 1 : 0;
            advice = advice.isEmpty() && open && t.has("jump") ? str(t.getAsJsonObject("jump"), "msg") : advice;
        }
        JsonObject p = new JsonObject();
        p.addProperty("state", noviceLeft > 0 ? "STAGE_0" : "STAGE_1");
        p.addProperty("info", noviceLeft > 0 ? "还有" + noviceLeft + "个新手任务" : "新手任务已全部完成");
        p.addProperty("adviceQuery", advice);
        p.addProperty("beanNumForNextStage", 0);
        p.addProperty("beanRate", 0);
        return p;
    }

    /** A finished task's award received (TaskCheckEntity): its beans go into the wallet once. */
    private StubServer.Reply receiveAward(Req r) {
        String phone = user(r);
        JsonObject task = find(tasks(r), "id", r.p("taskId", "id"));
        if (task == null || !str(task, "status").equals("PENDING_RECEIVE_AWARD")) {
            return StubServer.fail(40004, "任务未完成或奖励已领取");
        }
        task.addProperty("status", "FINISHED");
        int beans = (int) num(str(task, "beanAward"), 0);
        credit(phone, beans);
        JsonObject p = new JsonObject();
        p.addProperty("result", "PASS");
        p.addProperty("taskName", str(task, "name"));
        p.addProperty("beanAward", beans);
        return ok(r, p);
    }

    private void credit(String phone, int beans) {
        JsonObject w = wallet(phone);
        w.addProperty("availableBeans", String.valueOf(Math.round(num(str(w, "availableBeans"), 0)) + beans));
        w.addProperty("aggregateBeans", String.valueOf(Math.round(num(str(w, "aggregateBeans"), 0)) + beans));
    }

    /** Share texts (ShareContentEntity, read as plain JSON text): data.json share with the caller's invitation link. */
    private StubServer.Reply shareContent(Req r) {
        JsonObject p = s.data.getAsJsonObject("share").deepCopy();
        JsonObject u = s.users.get(userOrGuest(r));
        // the share sheet joins host and path (linkHost + linkUrl)
        String link = "static/share.html?inviter=" + (u == null ? "" : str(u, "id"));
        p.addProperty("linkUrl", link);
        p.addProperty("wechatUrl", link);
        p.addProperty("linkHost", s.baseUrl());
        p.addProperty("wechatHost", s.baseUrl());
        JsonObject o = StubServer.envelope(0, "success", new JsonPrimitive(p.toString()));
        o.addProperty("encrypt", 0);
        return StubServer.Reply.json(200, o);
    }

    /** Birthplaces of the horoscope forms (Address2Entity): provinces of data.json divisions with their cities. */
    private StubServer.Reply birthplaces(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr("divisions")) {
            JsonObject province = e.getAsJsonObject();
            JsonArray cities = new JsonArray();
            for (JsonElement c : province.getAsJsonArray("city")) {
                cities.add(str(c.getAsJsonObject(), "name"));
            }
            JsonObject a = new JsonObject();
            a.addProperty("province", str(province, "name"));
            a.addProperty("city", cities.size() > 0 ? cities.get(0).getAsString() : "");
            a.add("citys", cities);
            out.add(a);
        }
        return ok(r, out);
    }

    // ------------------------------------------------------------------ table

    private void register() {
        // account
        on(this::captchaImage, "api/captcha/image", "api/v1/wallet/image-captcha");
        on(this::smsCaptcha, "api/captcha/sms", "api/sdk/captcha/sms");
        on(this::userToken, "api/user/token", "api/sdk/token");
        on(this::guestToken, "api/sdk/token/guest");
        on(this::userInfo, "api/v2/user/info", "api/v2/sdk/user/info");
        on(this::userPhoto, "api/v2/user/info/photo");
        on(this::version, "api/v2/app/version");
        // the update package named by the version answer's "file"
        on(r -> new StubServer.Reply(200, "application/vnd.android.package-archive", new byte[4096]), "download");
        on(this::clip, "music");
        // the QiWu SDK's TTS (QiwuTts): a clip per text of text_info_ls, 0.1 s of tone a character (tts/<text>.wav)
        on(r -> {
            if (!r.tail("api/v2/sdk/audio/tts").isEmpty()) {
                return tone(800 * Math.max(1, r.tail("api/v2/sdk/audio/tts").length() - ".wav".length()));
            }
            JsonArray audio = new JsonArray();
            for (JsonElement e : parsed(data(r), "text_info_ls").getAsJsonArray()) {
                JsonObject clip = new JsonObject();
                clip.addProperty("url", s.baseUrl() + "api/v2/sdk/audio/tts/" + java.net.URLEncoder.encode(str(e.getAsJsonObject(), "text"), "UTF-8") + ".wav");
                audio.add(clip);
            }
            JsonObject p = new JsonObject();
            p.add("audio", audio);
            return ok(r, p);
        }, "api/v2/sdk/audio/tts");
        on(this::timestamp, "api/timestamp");

        // stored per-user data
        on(this::linkmen, "api/v2/user/newLinkman");
        on(this::traveller, "api/v2/user/contact");
        on(this::travellers, "api/v2/user/contact/list");
        on(this::deliveryAddresses, "api/v2/user/delivery/address");
        on(this::taxiAddress, "api/v2/user/address");
        on(this::invoiceTitles, "api/v2/user/invoices");
        on(this::requestInvoice, "api/v2/invoice");
        on(r -> {
            // one invoice asked for by invoiceId (InvoiceDetailActivity); the rest as a record list
            if (r.method.equals("GET") && !r.p("invoiceId").isEmpty()) {
                JsonObject one = find(s.listOf(user(r), "invoices"), "id", r.p("invoiceId"));
                return one == null ? StubServer.fail(40004, "记录不存在") : ok(r, one);
            }
            if (r.method.equals("POST")) {
                return requestPaperInvoice(r);
            }
            return crud("api/v2/invoice/v1", "invoices").handle(r);
        }, "api/v2/invoice/v1");
        on(r -> ok(r, page(s.listOf(user(r), "invoices"), r)), "api/v2/invoice/list", "api/v2/invoice/history");
        on(this::invoiceableOrders, "api/v2/invoice/order/list", "api/v2/invoice/order");
        on(this::orderInvoice, "api/v2/invoice/v1/order/detail", "api/v2/invoice/order/detail");
        on(r -> ok(r, filter(arr("companies"), r)), "api/v2/invoice/number");
        on(this::clocks, "api/v2/remind/clock");
        on(r -> {
            JsonObject c = find(s.listOf(user(r), "alarms"), "id", r.p("id"));
            if (c == null) {
                return StubServer.fail(40004, "记录不存在");
            }
            for (Map.Entry<String, JsonElement> e : data(r).entrySet()) {
                c.add(e.getKey(), e.getValue());
            }
            return ok(r, c);
        }, "api/v2/remind/clock/update/time");
        on(this::clockExpire, "api/v2/remind/clock/expire");
        on(this::feedback, "api/v2/feedback");
        on(this::feedbackReply, "api/v2/feedback/reply");
        on(r -> ok(r, arr("feedbackTypes")), "api/v2/feedback/type");
        on(this::upload, "api/v2/feedback/upload", "api/feedback/save/img", "api/copywriter/upload");
        on(this::tips, "api/v2/tips");
        on(favourites("favourites", "serviceEntityId"), "api/v2/user/userFavorite", "api/v2/user/userFavorite/list");
        on(favourites("worksFav", "workName"), "api/jiaoyou/v1/works/fav");
        on(crud("api/v2/record/xiaomi", "records"), "api/v2/record/xiaomi");
        on(crud("api/v2/frontend/records", "dotRecords"), "api/v2/frontend/records");
        on(crud("api/v1/user/teach-items/mark", "teachMarks"), "api/v1/user/teach-items/mark");
        on(r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.listOf(user(r), "teachMarks")) {
                out.add(str(e.getAsJsonObject(), "item").isEmpty() ? str(e.getAsJsonObject(), "id") : str(e.getAsJsonObject(), "item"));
            }
            return ok(r, out);
        }, "api/v1/user/teach-items/completed");
        // the reward shown to a new account: the beans its novice tasks award
        on(r -> {
            int reward = 0;
            for (JsonElement t : arr("tasks")) {
                reward += str(t.getAsJsonObject(), "type").equals("NOVICE") ? (int) num(str(t.getAsJsonObject(), "beanAward"), 0) : 0;
            }
            JsonObject p = new JsonObject();
            p.addProperty("reward", String.valueOf(reward));
            return ok(r, p);
        }, "api/v1/register-reward/records");

        // orders and payment
        on(this::orderDetail, "api/v2/order", "api/order");
        on(r -> orderHistory(r, "pairOrder"), "api/v2/order/pair/history");
        on(r -> orderHistory(r, "fortuneOrder"), "api/v2/order/fortune/history");
        on(this::flightOrders, "api/v2/order/flight", "api/v2/sdk/order/flight/v2");
        on(orders("api/v2/order/taxi", "taxi"), "api/v2/order/taxi", "api/sdk/order/all/taxi");
        on(r -> {
            // the SDK's booking (Taxi.booking) keeps the answer as the order id, which its cancel sends back
            if (!r.method.equals("POST")) {
                return orders("api/v2/order/taxi", "taxi").handle(r);
            }
            return plain(str(createOrder(user(r), r, "taxi"), "orderId"));
        }, "api/sdk/order/all/taxi/v2");
        on(r -> {
            // the SDK's open taxi order (Taxi.unfinished): the user's latest taxi order not ended (3) or cancelled
            JsonObject open = null;
            for (JsonElement e : s.listOf(user(r), "orders")) {
                JsonObject o = e.getAsJsonObject();
                if ("taxi".equals(str(o, "orderType")) && !str(o, "state").equals("3") && !str(o, "state").equals(String.valueOf(CANCELLED))) {
                    open = o;
                }
            }
            return open == null ? StubServer.fail(40004, "订单不存在") : ok(r, open);
        }, "api/v2/sdk/order/taxi/query");
        on(this::foodOrders, "api/v2/order/food");
        on(orders("api/v3/order/train", "train"), "api/v3/order/train");
        on(orders("api/v2/order/driving", "driving"), "api/v2/order/driving");
        on(r -> {
            // the pay card's 立即支付 asks for the booking of the sections wanted (MusicBookingEntity), then orders it
            JsonObject m = find(arr("music"), "id", r.p("workId"));
            if (!r.method.equals("GET") || m == null) {
                return orders("api/v2/sdk/music/order", "music").handle(r);
            }
            int n = Math.max(1, r.p("wantBuySections").replaceAll("[\\[\\] ]", "").split(",").length);
            JsonObject b = new JsonObject();
            b.addProperty("workId", str(m, "id"));
            b.addProperty("workName", str(m, "workName"));
            b.addProperty("amount", String.valueOf((int) num(str(m, "price"), 0) * n));
            b.addProperty("originalFee", String.valueOf((int) num(str(m, "price"), 0) * n));
            b.addProperty("quantity", n);
            b.addProperty("goodsType", 1);
            b.addProperty("orderType", 1);
            b.addProperty("sourceType", "KUGOU");
            b.addProperty("uid", user(r));
            return ok(r, b);
        }, "api/v2/sdk/music/order");
        for (String t : new String[]{"express", "flight", "food", "hotel", "movie", "phone", "taxi"}) {
            on(orders("api/v2/sdk/order/" + t, t), "api/v2/sdk/order/" + t);
        }
        on(r -> ok(r, orderList(orderTab(user(r), r))), "api/v2/order/v1/list");
        on(r -> ok(r, visibleOrders(user(r), r, "")), "api/v2/order/list");
        on(r -> ok(r, arr("orderLabels")), "api/v2/order/label");
        on(orderState("api/v2/order/cancel", CANCELLED), "api/v2/order/cancel", "api/v2/order/taxi/cancel");
        on(r -> {
            // what cancelling a courier order would cost (DeliveryCancelPresenter reads the plain payload): a tenth
            // of a paid order's amount, nothing for an unpaid one; the order stays as it is
            JsonObject o = ownOrder(r, user(r), "api/order/express/cancel");
            if (o == null) {
                return StubServer.fail(40004, "订单不存在");
            }
            return plain(str(o, "state").equals(String.valueOf(PAID)) ? String.valueOf(Math.round(num(str(o, "total"), 0) / 10)) : "0");
        }, "api/order/express/cancel");
        on(orderState("api/v2/order/refund", REFUNDING), "api/v2/order/refund", "api/order/refund");
        on(this::flightRefund, "api/v2/order/flight/refund", "api/v2/sdk/order/flight/v2/refund");
        on(orders("api/v2/order/flight/refund/detail", ""), "api/v2/order/flight/refund/detail", "api/v2/order/train/refund/detail",
                "api/v3/order/train/refund/detail", "api/v3/order/taxi/query");
        // a taxi order's trip page (convoy) and its share texts (share), both naming the caller's order
        on(r -> {
            JsonObject o = ownOrder(r, user(r), "");
            if (o == null) {
                return StubServer.fail(40004, "订单不存在");
            }
            String page = s.baseUrl() + "static/trip.html?orderId=" + str(o, "orderId");
            JsonObject p = new JsonObject();
            if (r.path.endsWith("/share")) {
                p.addProperty("shareTitle", str(o, "fromAddr") + " - " + str(o, "toAddr"));
                p.addProperty("shareUrl", page);
                p.addProperty("sharePicture", page + "&photos=1");
            } else {
                p.addProperty("url", page);
            }
            return ok(r, p);
        }, "api/v2/order/taxi/convoy", "api/v2/order/taxi/share");
        on(r -> {
            JsonObject o = ownOrder(r, user(r), "");
            return o == null ? StubServer.fail(40004, "订单不存在") : ok(r, o.has("path") ? o.get("path") : new JsonArray());
        }, "api/v2/order/taxi/path", "api/sdk/order/all/taxi/path");
        on(r -> {
            JsonObject o = ownOrder(r, user(r), "");
            if (o == null) {
                return StubServer.fail(40004, "订单不存在");
            }
            o.add("comment", data(r));
            return ok(r, o);
        }, "api/v2/order/taxi/comment");
        on(r -> ok(r, visibleOrders(user(r), r, "express")), "api/v2/order/expressInProgress");
        on(r -> ok(r, visibleOrders(user(r), r, "driving")), "api/v2/order/driving/current");
        on(r -> ok(r, arr("cancelReasons")), "api/v2/order/driving/cancel-reasons");
        on(prepay("wx"), "api/v2/payment/wxpay/prepay", "api/v2/sdk/payment/wxpay/prepay");
        on(prepay("alipay"), "api/v2/payment/alipay/prepay", "api/v2/sdk/payment/alipay/prepay", "api/payment/alipay/prepay");
        on(this::walletPrepay, "api/v2/payment/wallet/prepay");
        on(this::payConfirm, "api/v2/order/pay/confirm", "api/v2/sdk/order/pay/confirm");

        // wallet
        on(this::walletSettings, "api/v2/wallet");
        on(r -> ok(r, s.data.get("topUpInfo")), "api/v2/wallet/top-up-info", "api/v1/wallet/top-up-amounts");
        on(this::walletPassword, "api/v2/wallet/password", "api/v2/wallet/password/pending");
        on(this::walletSettings, "api/v2/wallet/auto-payment", "api/v2/wallet/settings");
        on(r -> ok(r, arr("paymentCeilings")), "api/v2/wallet/auto-payment-ceilings");
        on(r -> {
            String phone = user(r);
            if (r.method.equals("POST")) {
                // the check: the token (for the new password) only for the code sent
                if (!r.p("code").equals(s.smsCodes.get(phone))) {
                    return StubServer.fail(20003, "验证码错误");
                }
                s.smsCodes.remove(phone);
                JsonObject p = new JsonObject();
                String token = UUID.randomUUID().toString().replace("-", "");
                s.walletTokens.put(phone, token);
                p.addProperty("token", token);
                return ok(r, p);
            }
            s.smsCodes.put(phone, digits(6));
            return done(r);
        }, "api/v2/wallet/sms-captcha");
        on(this::deposits, "api/v2/wallet/deposits");
        on(this::trade, "api/v2/wallet/trades");
        on(this::bills, "api/v2/bills");

        // searches over data.json
        on(search("hotels"), "api/v2/hotel/list", "api/sdk/v2/hotel/list", "api/v2/hotel/findall", "api/sdk/v2/hotel/findall");
        on(this::hotelInfo, "api/v2/hotel/info", "api/sdk/v2/hotel/info");
        on(detail("hotels", "hotelId", "id"), "api/v2/hotel/detail", "api/v2/hotel/price");
        on(this::flightBooking, "api/v2/flight/new/booking");
        on(search("flights"), "api/v2/flight/bookings", "api/v2/sdk/flight/bookings", "api/v2/flight/booking",
                "api/flight/booking", "api/v2/flight/choice");
        on(this::trainStations, "api/v2/trains/stations", "api/v2/sdk/trains/stations");
        on(r -> ok(r, arr("insurances")), "api/v2/trains/insurances");
        on(r -> ok(r, page(cinemaFilms(r.p("queryToken", "cinemaId")), r)), "api/v1/cinema/movies");
        on(this::cinemaPlans, "api/v1/cinema/plans");
        on(this::seats, "api/v1/cinema/seats");
        on(detail("restaurants", "sid", "foodSid", "id", "foodId", "shopId"), "api/v2/food/basic/info", "api/v2/sdk/food/basic/info");
        on(this::foodSku, "api/v2/food/sku", "api/v2/sdk/food/sku");
        on(r -> {
            // the search screen reads the list under "works"
            JsonObject p = new JsonObject();
            p.add("works", page(filter(arr("works"), r), r));
            return ok(r, p);
        }, "api/jiaoyou/v1/works/search");
        on(search("works"), "api/jiaoyou/v1/works/stored");
        on(r -> {
            JsonObject w = find(arr("works"), "workName", r.p("workName"));
            if (w == null) {
                return StubServer.fail(40004, "未找到");
            }
            JsonObject info = w.deepCopy();
            String token = r.bearer();
            String phone = token == null ? null : s.accessTokens.get(token);
            info.addProperty("favorite", phone != null && find(s.listOf(phone, "worksFav"), "workName", str(w, "workName")) != null);
            info.addProperty("totalComment", String.valueOf(s.listOf("all", "comments/" + str(w, "workName")).size())); // the comments kept
            return ok(r, info);
        }, "api/jiaoyou/v1/work/info");
        on(r -> okCode(r, arr("workLabels")), "api/jiaoyou/v1/labels");
        // no share campaign runs here: the works detail shares through the WeChat dialog
        on(r -> StubServer.fail(40004, "暂无分享活动"), "api/v2/active/share-validate");
        on(this::workComments, "api/jiaoyou/v1/work/comments");
        on(r -> {
            JsonObject w = find(arr("works"), "workName", r.p("workName"));
            return ok(r, w == null || !w.has("npcImages") ? new JsonArray() : w.get("npcImages"));
        }, "api/jiaoyou/v1/work/npc-images");
        on(r -> {
            JsonObject w = find(arr("works"), "workName", r.p("workName"));
            return ok(r, w == null || !w.has("audios") ? new JsonArray() : w.get("audios"));
        }, "api/jiaoyou/v1/works/params");
        on(this::newsLabels, "api/v2/news/label");
        on(this::news, "api/v2/news/url");
        on(search("music"), "api/v2/pull/list", "api/v2/playing/source");
        on(this::musicEntityPath, "api/v2/music/entity-path");
        on(r -> {
            // DivisionPresenter reads this payload as it comes, without decrypting it
            JsonObject o = StubServer.envelope(0, "success", filter(arr("divisions"), r));
            o.addProperty("encrypt", 0);
            return StubServer.Reply.json(200, o);
        }, "api/v2/division");
        on(this::birthplaces, "api/v2/horoscope/address");
        on(this::chargeFees, "api/v2/recharge/amount_by_phonenum");
        on(r -> {
            String phone = user(r);
            JsonObject result = new JsonObject();
            String number = r.p("phone", "phoneNum", "number");
            result.addProperty("phone", number);
            result.addProperty("area", number.startsWith("13") || number.startsWith("15") ? "中国移动" : "中国联通");
            result.add("amounts", arr("rechargeAmounts"));
            s.objects.put(phone + "/rechargeQuery", result);
            return ok(r, result);
        }, "api/v2/sdk/recharge/amount_by_phonenum", "api/v2/recharge/query");
        on(this::horoscopeQuery, "api/v2/horoscope/query");
        on(r -> horoscopeReport(r, false), "api/v2/order/fortune/detail");
        on(r -> horoscopeReport(r, true), "api/v2/order/pair/detail");
        on(r -> {
            // the task screens read one object: the task list and the time of the query
            JsonObject p = new JsonObject();
            p.add("list", filter(tasks(r), r));
            p.addProperty("queryTime", now());
            return ok(r, p);
        }, "api/v1/tasks/info");
        on(r -> {
            // the newbie stage progress, or the stage asked for
            JsonObject p = progress(r);
            if (!r.p("specifiedState").isEmpty()) {
                p.addProperty("state", r.p("specifiedState"));
            }
            return ok(r, p);
        }, "api/v1/tasks/progress");
        on(this::listenActions, "api/v2/tasks/listen-actions");
        on(this::checkAction, "api/v1/tasks/check-and-get-progress");
        on(this::receiveAward, "api/v1/tasks/award/receive");
        on(this::shareContent, "api/copywriter");
        on(r -> {
            s.objects.put(userOrGuest(r) + "/phoneUsernames", data(r));
            return done(r);
        }, "api/v2/phone/usernames");
        on(r -> {
            JsonObject names = s.objects.get(userOrGuest(r) + "/phoneUsernames");
            JsonObject p = new JsonObject();
            String name = r.p("name", "username");
            p.addProperty("name", name);
            p.addProperty("found", names != null && names.toString().contains(name));
            return ok(r, p);
        }, "api/v2/phone/query");

        // server-configured content and images
        on(r -> ok(r, s.data.getAsJsonObject("cms").has("api/guide/app/beginner-guide")
                ? s.data.getAsJsonObject("cms").get("api/guide/app/beginner-guide") : new JsonArray()), "api/guide/app");
        on(r -> ok(r, filter(s.data.getAsJsonObject("cms").getAsJsonArray("api/v2/cms/skills"), r)), "api/v2/cms/skills");
        // the start ad (AdvertisingPresenter2 reads a StartPageADBean): its image and page on this server
        on(r -> {
            JsonObject ad = s.data.getAsJsonObject("cms").getAsJsonObject("api/v2/cms/start-page-ads/enabled").deepCopy();
            for (String k : new String[]{"image", "url"}) {
                if (ad.has(k)) {
                    ad.addProperty(k, s.baseUrl() + str(ad, k));
                }
            }
            return ok(r, ad);
        }, "api/v2/cms/start-page-ads/enabled");
        on(r -> art(r.path.substring(r.path.lastIndexOf('/') + 1).replaceAll("\\..*", "")), "api/guide/resources/images",
                "api/v1/cms/skills/images", "api/v1/tasks/photos", "api/v1/cms/banner-ads/images", "api/v2/cms/start-page-ads/images",
                "api/v1/hotel/images");
        on(this::estimate, "api/v2/estimate", "api/refresh/estimate/price", "api/v2/refresh/navigation/address");
        on(this::errandPrice, "api/v2/refresh/errand/price");

        // QiWu SDK paths not shared with the app
        on(orders("api/v2/sdk/order", ""), "api/v2/sdk/order");
        for (String t : new String[]{"takeaway", "driving"}) {
            on(orders("api/v2/sdk/order/" + t, t), "api/v2/sdk/order/" + t);
        }
        on(r -> ok(r, arr("cancelReasons")), "api/v2/sdk/order/driving/cancel-reasons");
        on(r -> ok(r, visibleOrders(user(r), r, "driving")), "api/v2/sdk/order/driving/current");
        on(r -> {
            // the SDK's driver price (Driving.getEstimate) between the points sent; the driving page books with its "free"
            JsonObject p = drivingEstimate(km(r.p("startLng") + "," + r.p("startLat"), r.p("endLng") + "," + r.p("endLat")));
            p.addProperty("free", str(p, "estimationFee"));
            return ok(r, p);
        }, "api/v2/sdk/order/driving/estimate");
        on(r -> {
            // the driver's trace as DrivingTraceEntity reads it: the order's state, no stretch driven while no driver has it
            JsonObject o = ownOrder(r, user(r), "");
            if (o == null) {
                return StubServer.fail(40004, "订单不存在");
            }
            JsonObject t = new JsonObject();
            for (String k : new String[]{"orderId", "state", "stateMessage"}) {
                t.add(k, o.get(k));
            }
            t.add("drive", new JsonArray());
            return ok(r, t);
        }, "api/v2/sdk/order/driving/trace");
        on(this::takeawayAccount, "api/v2/sdk/order/takeaway/account");
        on(orders("api/v3/sdk/order/train", "train"), "api/v3/sdk/order/train");
        on(orderState("api/v3/sdk/order/train/refund", REFUNDING), "api/v3/sdk/order/train/refund");
        on(this::trainServiceFee, "api/v3/sdk/order/train/service-fee");
        on(this::trainRefund, "api/v3/order/train/refund", "api/v3/order/train/refund/detail", "api/v3/sdk/order/train/refund");
        on(this::trainAccount, "api/v3/train/ctrip", "api/v3/sdk/train");
        on(this::traveller, "api/v2/sdk/user/contact");
        on(this::travellers, "api/v2/sdk/user/contact/list");
        on(table.get("api/v2/invoice/v1"), "api/v2/sdk/invoice/v1"); // as the app's: the invoice asked, orders checked
        on(this::orderInvoice, "api/v2/sdk/invoice/v1/order/detail"); // as the app's: the order's invoice
        on(favourites("worksFav", "workName"), "api/v2/sdk/jiaoyou/works/fav");
        on(r -> {
            JsonObject p = new JsonObject();
            p.addProperty("favorite", find(s.listOf(user(r), "worksFav"), "workName", r.p("workName")) != null);
            return ok(r, p);
        }, "api/v2/sdk/jiaoyou/works/is-fav");
        on(this::version, "api/v2/sdk/app/version");
        on(this::guestToken, "api/v2/guest/token");
        on(r -> {
            String phone = user(r);
            if (!smsCodePasses(StubServer.phoneKey(r.p("phone")), r.p("code"))) {
                return StubServer.fail(20003, "验证码错误"); // as login: the code sent to that phone
            }
            s.users.remove(phone);
            s.accessTokens.values().removeIf(phone::equals);
            s.refreshTokens.values().removeIf(phone::equals);
            return done(r);
        }, "api/v2/sdk/user/deactivate");
        on(this::flightBooking, "api/v2/sdk/flight/v2/bookings");
        on(r -> {
            // the works whose bot accounts (aipioneerUsername) the list botAccounts names, as a bare list
            JsonElement ids = parsed(r.params, "botAccounts");
            JsonArray out = new JsonArray();
            for (JsonElement e : ids.isJsonArray() ? arr("works") : new JsonArray()) {
                if (ids.getAsJsonArray().contains(e.getAsJsonObject().get("aipioneerUsername"))) {
                    out.add(e);
                }
            }
            return ok(r, out);
        }, "api/jiaoyou/v1/works/search_by_id");
        on(orders("api/user/hotel/order", "hotel"), "api/user/hotel/order");
        on(r -> {
            for (JsonElement e : s.listOf(user(r), "invoiceTitles")) {
                if ("true".equals(str(e.getAsJsonObject(), "isDefault")) || r.p("id").equals(str(e.getAsJsonObject(), "id"))) {
                    return ok(r, e);
                }
            }
            JsonArray all = s.listOf(user(r), "invoiceTitles");
            return all.size() == 0 ? StubServer.fail(40004, "没有发票抬头") : ok(r, all.get(0));
        }, "api/v2/user/invoice/get-one");
        on(r -> ok(r, visibleOrders(user(r), r, "flight")), "api/v2/user/ticket/flight");

        // music gateway (ApiClient.GW_URL)
        on(this::musicGateway, "gw", "kggw");

        // chat and voice (SERVER)
        on(this::chat, "api/chat", "api/sdk/chat", "api/speech/chat");
        on(this::geo, "api/chat/geo");
        // the cloud recogniser: a clip holds the words a test said (hear), else its "no speech" reply; the app reads msg
        on(r -> {
            String said = r.rawBody.isEmpty() ? null : s.speech.poll();
            JsonObject o = StubServer.envelope(0, said == null ? "我没有听清，请重试" : said, null);
            return StubServer.Reply.json(200, o);
        }, "api/speech/asr");
        on(r -> {
            // a designated driver's price (DRIVING_PRICE_ESTIMATE, DriverPricePresenter): data is the text of
            // {estimation: {estimationFee, estimationTime}} for the start and end points asked
            JsonElement info = parsed(data(r), "extra_order_info");
            if (info.isJsonObject() && str(info.getAsJsonObject(), "scene").startsWith("AUDIO_MUSIC_")) {
                return musicScene(r, str(info.getAsJsonObject(), "scene"), parsed(info.getAsJsonObject(), "data").getAsJsonObject());
            }
            if (!info.isJsonObject() || !str(info.getAsJsonObject(), "scene").equals("DRIVING_PRICE_ESTIMATE")) {
                return ok(r, data(r));
            }
            JsonObject p = parsed(info.getAsJsonObject(), "data").getAsJsonObject();
            JsonObject price = new JsonObject();
            price.add("estimation", drivingEstimate(km(str(p, "startLng") + "," + str(p, "startLat"), str(p, "endLng") + "," + str(p, "endLat"))));
            JsonObject o = StubServer.envelope(0, "success", null);
            o.addProperty("data", price.toString());
            return StubServer.Reply.json(200, o);
        }, "api/data", "api/v2/sdk/chat/data");
    }
}
