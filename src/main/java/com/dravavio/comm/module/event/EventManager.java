package com.dravavio.comm.module.event;

import com.dravavio.comm.Global;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 模块间事件分发：模块按消息 id 注册，sendEvent 在后台线程按注册顺序通知除发送者以外的模块，
 * 某个模块的 onEvent 返回 true 后不再继续传递。
 */
public class EventManager {

    private static volatile EventManager sInstance;

    private final Map<Integer, List<IModule>> mModules = new HashMap<>();

    private EventManager() {
    }

    public static EventManager getInstance() {
        if (sInstance == null) {
            synchronized (EventManager.class) {
                if (sInstance == null) {
                    sInstance = new EventManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 同一模块对同一 id 只注册一次
     */
    public synchronized void regEvent(int msgId, IModule module) {
        if (module == null) {
            return;
        }
        List<IModule> list = mModules.get(msgId);
        if (list == null) {
            list = new ArrayList<>();
            mModules.put(msgId, list);
        }
        if (!list.contains(module)) {
            list.add(module);
        }
    }

    public synchronized void unRegEvent(int msgId, IModule module) {
        List<IModule> list = mModules.get(msgId);
        if (list != null) {
            list.remove(module);
            if (list.isEmpty()) {
                mModules.remove(msgId);
            }
        }
    }

    /**
     * @param sender 发送事件的模块，不会收到自己的事件，可为 null
     */
    public void sendEvent(final int msgId, final Object arg, final IModule sender) {
        final List<IModule> targets;
        synchronized (this) {
            List<IModule> list = mModules.get(msgId);
            if (list == null || list.isEmpty()) {
                return;
            }
            targets = new ArrayList<>(list);
        }
        Global.getBackgroundHandler().post(new Runnable() {
            @Override
            public void run() {
                for (IModule module : targets) {
                    if (module == sender) {
                        continue;
                    }
                    if (module.onEvent(msgId, arg)) {
                        break;
                    }
                }
            }
        });
    }
}
