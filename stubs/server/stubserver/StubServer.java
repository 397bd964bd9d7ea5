// Stand-in for the app's backend (https://app.example/, https://robot-service.example/, the music gateway,
// the record collector and the fixed IP pages): one small HTTP server on 127.0.0.1 for tests and the start command.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Usage from a test: {@code StubServer server = StubServer.start();} (sets the system properties
 * life.server, life.aes.key and life.aes.encryptKey, which UrlConst, AESUtil and the other host
 * settings read when they initialize, so start it first or preset the properties), then
 * {@code server.lastSmsCode("13800000000")}, {@code server.user(phone)}, {@code server.list(phone, "orders")},
 * {@code server.wallet(phone)}, {@code server.confirmPayment(orderId)}, {@code server.reset()}, {@code server.stop()}.
 * Standalone: {@code java stubserver.StubServer [port]} prints the -D settings for the app's JVM.
 */
public class StubServer {
    public static final String SERVER_PROPERTY = "life.server";
    public static final String DATA_PROPERTY = "life.server.data";

    private static volatile StubServer current;

    private HttpServer http;
    final String key;
    final String encryptKey;
    final JsonObject data;
    final Routes routes;

    /** Users by phone (digits of the login name, without the area prefix). */
    final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    final Map<String, String> accessTokens = new ConcurrentHashMap<>();
    final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** The wallet SMS check's token per phone, good for one SMS_TOKEN pay-password reset. */
    final Map<String, String> walletTokens = new ConcurrentHashMap<>();
    final Map<String, Integer> smsSent = new ConcurrentHashMap<>();
    final Map<String, String> imageCaptchas = new ConcurrentHashMap<>();
    /** Per-user stored lists, key "phone/kind". */
    final Map<String, JsonArray> lists = new ConcurrentHashMap<>();
    final Map<String, JsonObject> objects = new ConcurrentHashMap<>();
    final AtomicLong ids = new AtomicLong(1000);
    /** Words said into the next recorded clips (speech_asr), in order. */
    final java.util.Queue<String> speech = new java.util.concurrent.ConcurrentLinkedQueue<>();
    final List<String> log = Collections.synchronizedList(new ArrayList<String>());

    private StubServer(String key, String encryptKey, JsonObject data) {
        this.key = key;
        this.encryptKey = encryptKey;
        this.data = data;
        this.routes = new Routes(this);
    }

    /**
     * The running server of this JVM, or a new one: on the port of a life.server setting that
     * already names 127.0.0.1/localhost (so classes that read it earlier point here too), else on
     * an ephemeral port.
     */
    public static synchronized StubServer start() {
        if (current != null && current.http != null) {
            return current;
        }
        int port = 0;
        String preset = System.getProperty(SERVER_PROPERTY);
        if (preset != null) {
            java.util.regex.Matcher m = java.util.regex.Pattern
                    .compile("^http://(127\\.0\\.0\\.1|localhost):(\\d+)/?$").matcher(preset.trim());
            if (m.matches()) {
                port = Integer.parseInt(m.group(2));
            }
        }
        return start(port);
    }

    /** Forgets everything the app sent (users, tokens, codes, stored lists, request log). */
    public void reset() {
        users.clear();
        accessTokens.clear();
        refreshTokens.clear();
        smsCodes.clear();
        walletTokens.clear();
        smsSent.clear();
        imageCaptchas.clear();
        lists.clear();
        objects.clear();
        speech.clear();
        log.clear();
    }

    /**
     * Starts on 127.0.0.1:port (0 = ephemeral), reuses the AES keys already set as system
     * properties (or makes one for this run and sets both), and points life.server at itself.
     */
    public static synchronized StubServer start(int port) {
        String key = System.getProperty(Crypto.KEY_PROPERTY);
        if (!usableKey(key)) {
            key = Crypto.newKey();
            System.setProperty(Crypto.KEY_PROPERTY, key);
        }
        String encryptKey = System.getProperty(Crypto.ENCRYPT_KEY_PROPERTY);
        if (!usableKey(encryptKey)) {
            encryptKey = key;
            System.setProperty(Crypto.ENCRYPT_KEY_PROPERTY, encryptKey);
        }
        // the QiWu SDK's AesCipher (qiwu.aes.key / qiwu.aes.iv) encrypts its params like AESUtil.encrypt
        System.setProperty("qiwu.aes.key", encryptKey);
        System.setProperty("qiwu.aes.iv", com.android.baselibrary.utils.AESUtil.ENCRYPT_IV_STRING);
        StubServer server = new StubServer(key, encryptKey, loadData());
        try {
            server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("stub server could not bind 127.0.0.1:" + port, e);
        }
        server.http.createContext("/", server::serve);
        server.http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        server.http.start();
        System.setProperty(SERVER_PROPERTY, server.baseUrl());
        current = server;
        return server;
    }

    private static boolean usableKey(String key) {
        if (key == null) {
            return false;
        }
        try {
            int n = java.util.Base64.getMimeDecoder().decode(key).length;
            return n == 16 || n == 24 || n == 32;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /** The last started server, or null. */
    public static StubServer current() {
        return current;
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
        if (current == this) {
            current = null;
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT/" */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** Base64 AES key of the payloads (life.aes.key). */
    public String aesKey() {
        return key;
    }

    /** Base64 AES key of the app's encrypted params (life.aes.encryptKey). */
    public String aesEncryptKey() {
        return encryptKey;
    }

    /** The SMS code last "sent" to this phone (with or without "+86 " prefix), or null. */
    public String lastSmsCode(String phone) {
        return smsCodes.get(phoneKey(phone));
    }

    /** What the user says into the next clip sent to the cloud recogniser (speech_asr). */
    public void hear(String text) {
        speech.add(text);
    }

    /** Text of the last captcha image made for this phone, or null. */
    public String lastImageCaptcha(String phone) {
        return imageCaptchas.get(phoneKey(phone));
    }

    /** The stored user (payload of user_info), or null before its first login. */
    public JsonObject user(String phone) {
        return users.get(phoneKey(phone));
    }

    /** Current access token of the phone's user, or null. */
    public String accessToken(String phone) {
        String p = phoneKey(phone);
        for (Map.Entry<String, String> e : accessTokens.entrySet()) {
            if (e.getValue().equals(p)) {
                return e.getKey();
            }
        }
        return null;
    }

    /**
     * The live list the server keeps for a user. Kinds: contacts, travellers, deliveryAddresses,
     * invoiceTitles, invoices, orders, bills, alarms, feedback, favourites, worksFav, comments,
     * deposits, records, taxiOrders, foodOrders, newsLabels.
     */
    public JsonArray list(String phone, String kind) {
        return listOf(phoneKey(phone), kind);
    }

    /** The user's wallet object (balance, password flag, auto-payment settings). */
    public JsonObject wallet(String phone) {
        return routes.wallet(phoneKey(phone));
    }

    /** The order with this id in any user's list, or null. */
    public JsonObject order(String orderId) {
        return routes.findOrder(orderId);
    }

    /** Marks an order paid (what the payment provider's notification would do). */
    public boolean confirmPayment(String orderId) {
        return routes.markPaid(orderId);
    }

    /** "METHOD path" of every request served, in order. */
    public List<String> requests() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    /** The data file the searches filter. */
    public JsonObject data() {
        return data;
    }

    static String phoneKey(String phone) {
        if (phone == null) {
            return "";
        }
        String p = phone.trim();
        int sp = p.lastIndexOf(' ');
        if (sp >= 0) {
            p = p.substring(sp + 1);
        }
        return p;
    }

    JsonArray listOf(String phone, String kind) {
        return lists.computeIfAbsent(phone + "/" + kind, k -> new JsonArray());
    }

    String newId() {
        return String.valueOf(ids.incrementAndGet());
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Req req = new Req(exchange, encryptKey);
            log.add(req.method + " " + req.path);
            reply = routes.handle(req);
        } catch (Routes.AuthException e) {
            reply = e.reply;
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.json(500, envelope(500, "server error: " + e, null));
        }
        byte[] bytes = reply.body;
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        exchange.close();
    }

    static JsonObject envelope(int retcode, String msg, JsonElement payload) {
        JsonObject o = new JsonObject();
        o.addProperty("retcode", retcode);
        o.addProperty("msg", msg);
        o.addProperty("message", msg);
        o.addProperty("timestamp", System.currentTimeMillis());
        if (payload != null) {
            o.add("payload", payload);
        }
        return o;
    }

    /** App envelope: payload AES-encrypted; QiWu SDK envelope: encrypt 0 and the payload as plain text. */
    Reply ok(Req req, JsonElement payload) {
        return Reply.json(200, okEnvelope(req, payload));
    }

    /** The success envelope of ok(..), with the payload encrypted unless the SDK asked. */
    JsonObject okEnvelope(Req req, JsonElement payload) {
        JsonObject o = envelope(0, "success", null);
        String text = payload == null ? "" : payload.toString();
        if (req.fromSdk()) {
            o.addProperty("encrypt", 0);
            o.addProperty("payload", text);
        } else {
            o.addProperty("encrypt", 1);
            o.addProperty("payload", Crypto.encryptPayload(text, key));
        }
        return o;
    }

    static Reply fail(int retcode, String msg) {
        JsonObject o = envelope(retcode, msg, null);
        o.addProperty("encrypt", 0);
        return Reply.json(200, o);
    }

    static JsonObject loadData() {
        String text = null;
        try {
            String path = System.getProperty(DATA_PROPERTY);
            if (path != null && new File(path).isFile()) {
                text = new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
            }
            if (text == null) {
                InputStream in = StubServer.class.getResourceAsStream("/stubserver/data.json");
                if (in != null) {
                    try (InputStream i = in) {
                        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
                        byte[] buf = new byte[8192];
                        int n;
                        while ((n = i.read(buf)) > 0) {
                            out.write(buf, 0, n);
                        }
                        text = new String(out.toByteArray(), StandardCharsets.UTF_8);
                    }
                }
            }
            // the working directory or the class output (target/classes) lies under the project
            List<File> starts = new ArrayList<>();
            starts.add(new File(System.getProperty("user.dir")).getAbsoluteFile());
            try {
                starts.add(new File(StubServer.class.getProtectionDomain().getCodeSource().getLocation().toURI()));
            } catch (Exception ignored) {
                // no code source: the working directory has to do
            }
            for (File dir : starts) {
                while (dir != null && text == null) {
                    File f = new File(dir, "stubs/server/data.json");
                    if (f.isFile()) {
                        text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
                    }
                    dir = dir.getParentFile();
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("stub server data file unreadable", e);
        }
        if (text == null) {
            throw new IllegalStateException("stub server data file not found (stubs/server/data.json or -D" + DATA_PROPERTY + ")");
        }
        return new JsonParser().parse(text).getAsJsonObject();
    }

    /** One HTTP answer. */
    static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Reply json(int status, JsonElement body) {
            return new Reply(status, "application/json;charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
        }

        static Reply html(String html) {
            return new Reply(200, "text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Runs the server until killed: {@code java stubserver.StubServer [port]}. */
    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        StubServer server = start(port);
        Map<String, String> info = new LinkedHashMap<>();
        info.put(SERVER_PROPERTY, server.baseUrl());
        info.put(Crypto.KEY_PROPERTY, server.aesKey());
        info.put(Crypto.ENCRYPT_KEY_PROPERTY, server.aesEncryptKey());
        for (Map.Entry<String, String> e : info.entrySet()) {
            System.out.println("-D" + e.getKey() + "=" + e.getValue());
        }
        Thread.currentThread().join();
    }
}
