/*
 * Drives an optional wakeup engine that is loaded and called only through reflection, so nothing
 * here links to its classes at compile time. init builds the engine and gives it two dynamic
 * proxies: one answers domain and operator parse requests through the NluParser, and one fans
 * engine events out to the WakeupListeners and the ResultCallback. It then applies integer-keyed
 * options, has network changes push the server IP on the main handler, and starts the session and
 * the engine. intercept and wakeup forward results to the engine, and wakeup caches its verdict
 * for isWokenUp; release tears everything down. No method here is synchronized.
 */
package app.voice;

import audio.util.ThreadPools;

import com.altemex.sdk.SdkConfig;

import lib.json.JsonArray;
import lib.json.JsonBuilder;

import network.core.session.NetworkInfo2;
import network.core.session.NetworkSession;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public class WakeupManager {
    /**
     * Instance of the reflectively loaded engine class; null before init and after release, and
     * option calls are skipped while it is null.
     */
    private Object engine;
    private static volatile WakeupManager instance;
    /**
     * Kept until release clears it; ListenerHandler iterates this list on each engine event.
     */
    private final List<WakeupListener> listeners = new ArrayList<>();
    private ResultCallback resultCallback = null;
    private NluParser parser = null;
    private NetworkSession networkSession = null;
    private boolean initialized = false;
    /**
     * Last verdict returned by the engine's wakeup; intercept resets it to false.
     */
    private boolean wakeupResult = false;

    /**
     * Looks up the public setOption(int, Object) on every call, so primitive values arrive boxed;
     * reflective failures are printed and swallowed, and the caller never sees them.
     */
    private void setEngineOption(int op, Object value) {
        if (engine == null) {
            return;
        }

        Class<?> cls = engine.getClass();

        try {
            Method method = cls.getMethod("setOption", int.class, Object.class);
            method.invoke(engine, op, value);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    private void applyNetwork(NetworkInfo2 info) {
        setServerIp(info.ip);
    }

    private void setServerIp(String ip) {
        setEngineOption(101, ip);
    }

    private void dispatchNetwork(NetworkInfo2 info) {
        // Posts to the main handler, so the option is set on that thread whichever thread reported
        // the change; if release runs before the task, engine is null and the call does nothing.
        ThreadPools.mainHandler.post(() -> applyNetwork(info));
    }

    public static WakeupManager getInstance() {
        if (instance == null) {
            synchronized (WakeupManager.class) {
                if (instance == null) {
                    instance = new WakeupManager();
                }
            }
        }

        return instance;
    }

    public void init(Context context, SdkConfig config, NetworkSession session) {
        // Runs only while not initialized; a reflective failure is logged and leaves initialized
        // false, so a later call retries from the start.
        if (!initialized) {
            try {
                // The wakeup engine lives in an optional jar and is reached only through reflection
                Class<?> engineCls = Class.forName("com.altemex.mesh.AssistWakeupImpl");
                Constructor<?> constructor = engineCls.getConstructor(Context.class);
                this.engine = constructor.newInstance(context);

                Class<?> parserCls = Class.forName("com.altemex.mesh.IParser");
                Class<?> listenerCls = Class.forName("com.altemex.mesh.IAssistWakeupListener");

                // Both proxies use this class's loader, which must also see the engine's interface
                // classes.
                Object parserInst = Proxy.newProxyInstance(WakeupManager.class.getClassLoader(), new Class[]{parserCls}, new WakeupManager.ParserHandler());
                Method setParser = engineCls.getMethod("setNluParser", parserCls);
                setParser.invoke(engine, parserInst);
                Object listenerInst = Proxy.newProxyInstance(WakeupManager.class.getClassLoader(), new Class[]{listenerCls}, new WakeupManager.ListenerHandler());
                Method setListener = engineCls.getMethod("setListener", listenerCls);
                setListener.invoke(engine, listenerInst);

                // Options are applied before start so the engine starts with them already
                // set.
                setEngineOption(106, false);
                setEngineOption(105, config.getEngineOption());
                setAppId(config.getAppId());
                setMode(config.getMode());
                setDeviceName(config.getDeviceName());

                // The session's callback sends every network change through dispatchNetwork to set
                // the server IP option.
                this.networkSession = session;
                networkSession.setNetworkKey(config.getNetworkKey());
                networkSession.setCallback(info -> dispatchNetwork(info));

                // ParserHandler reads this field on each call rather than capturing it.
                this.parser = new DefaultNluParser();

                this.networkSession.start();

                // Started last; initialized becomes true only after start returns without
                // throwing.
                engineCls.getMethod("start").invoke(engine);

                initialized = true;

            } catch (ClassNotFoundException e) {
                Log.e("AssistWakeup", "Please input AssistWakeup jar.");
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }
        }
    }

    public void intercept(String nluResult) {
        if (!initialized) {
            return;
        }

        // Cleared before the engine sees the result, so isWokenUp reads false until the next
        // wakeup call.
        wakeupResult = false;

        Class<?> cls = engine.getClass();

        try {
            // getDeclaredMethod finds only methods declared directly on the engine class, not
            // inherited ones.
            Method method = cls.getDeclaredMethod("interceptor", String.class);
            method.invoke(engine, nluResult);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    public boolean isInitialized() {
        return initialized;
    }

    public boolean isWokenUp() {
        return wakeupResult;
    }

    public void release() {
        if (initialized) {
            Class<?> cls = engine.getClass();
            try {
                // Reflective errors here are swallowed, and teardown below goes on regardless.
                Method method = cls.getDeclaredMethod("release");
                method.invoke(engine);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            initialized = false;
            networkSession.stop();
            networkSession.setCallback(null);
            networkSession = null;
            // Listeners and the callback do not survive release and must be set again after a
            // later init.
            listeners.clear();
            resultCallback = null;
            engine = null;
        }
    }

    public void setAppId(String appId) {
        setEngineOption(100, appId);
    }

    public void setDeviceName(String deviceName) {
        setEngineOption(107, deviceName);
    }

    public void setVadEnabled(boolean enabled) {
        setEngineOption(104, enabled);
    }

    public void setResultCallback(ResultCallback callback) {
        this.resultCallback = callback;
    }

    public void addListener(WakeupListener listener) {
        listeners.add(listener);
    }

    public void setMode(int mode) {
        setEngineOption(103, mode);
    }

    public boolean wakeup(String result, float energy) {
        if (!initialized) {
            // Returns true when not initialized and when the reflective call fails, so callers
            // treat those cases as woken up; only a real engine call updates wakeupResult.
            return true;
        }

        Class<?> cls = engine.getClass();

        try {
            Method method = cls.getMethod("wakeup", String.class, float.class);
            // The engine's Boolean is unboxed and cached for isWokenUp.
            this.wakeupResult = (boolean) method.invoke(engine, result, energy);

            return wakeupResult;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        return true;
    }

    /**
     * Dispatches on method name only; "parserDoman" is matched as spelled, and any other name
     * returns an empty string.
     */
    public class ParserHandler implements InvocationHandler {
        @Override
        public Object invoke(Object proxy, Method method, Object[] args) {
            if (method.getName().equals("parserDoman")) {
                // The first argument is taken as the raw NLU result string.
                return WakeupManager.this.parser.parseDomain((String) args[0]);
            } else if (method.getName().equals("parserOperator")) {
                return WakeupManager.this.parser.parseOperator((String) args[0]);
            }
            return "";
        }
    }

    public class ListenerHandler implements InvocationHandler {
        @Override
        public Object invoke(Object proxy, Method method, Object[] args) {
            // Each listener gets the two booleans in the order the listeners were added.
            if (method.getName().equals("onAssist")) {
                for (WakeupListener listener: WakeupManager.this.listeners) {
                    listener.onAssist((Boolean) args[0], (Boolean) args[1]);
                }
            } else if (method.getName().equals("onNLu")) {
                // NLU results go only to the single callback, and are dropped while none is set.
                if (WakeupManager.this.resultCallback != null) {
                    WakeupManager.this.resultCallback.onResult((String) args[0]);
                }
                return null;
            } else if (method.getName().equals("onNode")) {
                for (WakeupListener listener : WakeupManager.this.listeners) {
                    // The node argument is converted with toString.
                    listener.onNode(args[0].toString());
                }
            }
            return null;
        }
    }

    public interface ResultCallback {
        public void onResult(String nluResult);
    }

    public interface WakeupListener {
        public void onAssist(boolean tts, boolean muted);
        public void onNode(String name);
    }

    public interface NluParser {
        public String parseDomain(String nluResult);
        public String parseOperator(String nluResult);
    }

    /**
     * Reads only the first entry of the "net_nlu" list; any missing key, empty list or malformed
     * JSON ends in the catch and yields "".
     */
    static class DefaultNluParser implements NluParser {
        @Override
        public String parseDomain(String nluResult) {
            try {
                JsonBuilder json = new JsonBuilder(nluResult);
                if (json.has("net_nlu")) {
                    String domain = ((JsonBuilder) json.getList("net_nlu").get(0)).getString("service");
                    // One error service value is mapped to "" rather than returned as a domain.
                    if (!"cn.yunzhisheng.error".equals(domain)) {
                        return domain;
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            return "";
        }

        @Override
        public String parseOperator(String nluResult) {
            try {
                JsonBuilder json = new JsonBuilder(nluResult);
                if (json.has("net_nlu")) {
                    // Follows net_nlu[0].semantic.intent.operations[0].operator; for
                    // {"net_nlu":[{"semantic":{"intent":{"operations":[{"operator":"ACT_PLAY"}]}}}]}
                    // it returns "ACT_PLAY".
                    JsonBuilder semantic = ((JsonBuilder) json.getList("net_nlu").get(0)).getObject("semantic");
                    if (semantic != null && semantic.has("intent")) {
                        JsonBuilder intent = semantic.getObject("intent");
                        if (intent.has("operations")) {
                            JsonArray operations = intent.getArray("operations");
                            if (operations != null && operations.length() > 0) {
                                return operations.getObject(0).getString("operator");
                            }
                        }
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            return "";
        }
    }
}
