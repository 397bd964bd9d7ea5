/*
 * Keeps a map from command keys to registered callbacks, and runs registration, removal and
 * invocation as messages on a handler bound to the background looper. regCmd and unRegCmd only
 * post a message, so the map changes later on that thread. check and execute read the map from the
 * caller's thread. In each key's list the last entry is the newest, and it is the one check and
 * execute use. execute picks that entry and posts an invoke message, and dispatchMessage looks it
 * up again and calls onCmd.
 */
package com.dravavio.qiwu.module.cmd;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import com.dravavio.comm.Global;
import com.dravavio.comm.util.LogUtil;
import com.dravavio.qiwu.base.Module;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class CmdManagerImpl extends Module implements ICmdManager {
    /**
     * Messages on this looper run one at a time in posting order, so an unregister posted after a
     * register sees that registration.
     */
    private final Handler handler = new Handler(Global.getBackgroundHandler().getLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            CmdManagerImpl.this.dispatchMessage(msg);
        }

    };

    /**
     * Maps each key to its entries, newest last; one registration with several keys puts the same
     * CmdEntry in each list. Lists stay in the map even when emptied, so readers test size as well
     * as null.
     */
    private HashMap<String, List<CmdEntry>> commandMap=new HashMap<>();

    /**
     * type 0 registers, 1 invokes and 2 unregisters. alias starts as the first key, or stays null
     * with no keys; keys {"play","start"} give alias "play".
     */
    private Message buildMessage(int type, String cmd, ICmd callback, String... alias) {
        CmdEntry entry = new CmdEntry();
        entry.name = cmd;
        entry.callback = callback;
        entry.aliases = alias;
        if (alias != null && alias.length > 0) {
            entry.alias = alias[0];
        }
        Message message = Message.obtain();
        message.what = type;
        message.obj = entry;
        return message;
    }

    private static class CmdManagerHolder {
        private static CmdManagerImpl INSTANCE = new CmdManagerImpl();
    }

    /**
     * The holder class is initialised on first call, which creates the single instance lazily.
     */
    public static CmdManagerImpl getInstance() {
        return CmdManagerHolder.INSTANCE;
    }

    private void dispatchMessage(Message msg) {
        int code = msg.what;
        CmdEntry entry = (CmdEntry) msg.obj;
        String name = entry.name;
        String[] aliases;
        List<CmdEntry> entries;
        switch (code) {
            // The entry joins each key's list, creating the list if absent, and ends with alias
            // set to the last key. With keys {"play","start"} the one entry sits in both lists
            // with alias "start".
            case 0:
                aliases = entry.aliases;
                entry.aliases = null;
                if (aliases != null) {
                    for (String alias : aliases) {
                        entries = commandMap.get(alias);
                        if (entries == null) {
                            entries = new ArrayList<CmdEntry>();
                            synchronized (commandMap) {
                                commandMap.put(alias, entries);
                            }
                        }
                        entry.alias = alias;
                        synchronized (commandMap) {
                            entries.add(entry);
                        }
                    }

                }
                break;
            // Tries the key, then the name, and calls the newest entry found there with the
            // message's name and alias. If neither list has entries, the message is dropped.
            case 1:
                String alias = entry.alias;
                ICmd callback = entry.callback;
                entries = commandMap.get(alias);
                if (entries == null || entries.size() <= 0) {
                    entries = commandMap.get(name);
                }
                if (entries == null || entries.size() <= 0) {
                    return;
                }
                entry = entries.get(entries.size() - 1);
                if (callback instanceof Module) {
                    ((Module) callback).setTaskId(taskId);
                }
                entry.callback.onCmd(name, alias);
                break;
            // With no keys, buildMessage never set alias, so TextUtils.isEmpty is true and nothing
            // is removed.
            case 2:
                aliases = entry.aliases;
                if (aliases == null || aliases.length <= 0) {
                    if (TextUtils.isEmpty(entry.alias)) {
                        break;
                    } else {
                        removeCommand(entry, name, entry.alias, this.commandMap.get(entry.alias));
                    }
                } else {
                    for (String key : aliases) {
                        removeCommand(entry, name, key, this.commandMap.get(key));
                    }
                }
                break;
        }
    }

    @Override
    public boolean onEvent(int id, Object eventObj) {
        return false;
    }

    /**
     * Removes entries whose callback is the same object (==) and whose name is equal. The i--
     * revisits the slot the next element shifted into, so matches at 0 and 1 are both removed.
     */
    private void removeCommand(CmdEntry entry, String name, String alias, List<CmdEntry> entries) {
        if (entries == null) {
            return;
        }
        for (int i = 0; i < entries.size(); i++) {
            CmdEntry cmdEntry = entries.get(i);
            if (entry.callback == cmdEntry.callback && cmdEntry.name.equals(name)) {
                synchronized (commandMap) {
                    entries.remove(i);
                }
                i--;
            }
        }
    }

    /**
     * Returns the newest entry's name paired with cmd, or null. Only keys match, so a name
     * registered solely under other keys is not found.
     */
    @Override
    public ICmdManager.CmdData check(String cmd) {
        LogUtil.i("cmd", "check:"+cmd);
        Set<String> set = commandMap.keySet();
        List<CmdEntry> list = commandMap.get(cmd);
        if (list != null && list.size() > 0) {
            CmdEntry entry = list.get(list.size() - 1);
            return new CmdData(entry.name, cmd);
        } else {
            long longTime = SystemClock.currentThreadTimeMillis();
            for (String command : set) {
                if (command.equals(cmd)) {
                    list = commandMap.get(command);
                    if (list != null && list.size() > 0) {
                        CmdEntry entry = list.get(list.size() - 1);
                        return new CmdData(entry.name, cmd);
                    }
                }
            }
            LogUtil.i("cmd", "cmd_match:   time："+(SystemClock.currentThreadTimeMillis()-longTime));
        }
        return null;
    }

    /**
     * Requires the newest entry under alias, or else under cmd, to have a callback and a name
     * equal to cmd, unless cmd is empty. After regCmd("play", cb, "start"),
     * execute("play","start") posts an invoke and execute("stop","start") does not.
     */
    @Override
    public void execute(String cmd,String alias) {
        synchronized (commandMap) {
        List<CmdEntry> list = commandMap.get(alias);
        if (list == null || list.size() <= 0) {
           list = commandMap.get(cmd);
        }
        if (list != null && list.size() > 0) {
            CmdEntry entry = list.get(list.size() - 1);
            String aliasEntry = entry.name;
            if (entry.callback != null&&(TextUtils.isEmpty(cmd) || aliasEntry.equals(cmd))) {
                // Posts a new entry, so the shared entry held by its other alias lists keeps its alias.
                handler.sendMessage(buildMessage(1, aliasEntry, entry.callback, alias));
            }

        }
        }
    }

    /**
     * The command serves as both the name and its only key.
     */
    @Override
    public void regCmd(String cmd, ICmd callback) {
        handler.sendMessage(buildMessage(0,cmd,callback,cmd));
    }
    @Override
    public void unRegCmd(String cmd, ICmd callback) {
        handler.sendMessage(buildMessage(2,cmd,callback,cmd));
    }

    /**
     * name is not a key unless it is among keys; no keys registers nothing.
     */
    @Override
    public void regCmd(String name, ICmd callback, String... keys) {
        handler.sendMessage(buildMessage(0,name,callback,keys));
    }
    @Override
    public void unRegCmd(String name, ICmd callback, String... keys) {
        handler.sendMessage(buildMessage(2,name,callback,keys));

    }

    /**
     * alias is the key the entry was last filed under; aliases lives only while its message is
     * queued.
     */
    private class CmdEntry {
        private String name;
        private String alias;
        private ICmd callback;
        private String[] aliases;
    }

    private CmdManagerImpl(){
    }
}
