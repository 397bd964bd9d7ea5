/*
 * Server end of the local datagram channel: a singleton bound to "server.messenger" that starts
 * listening in init. It remembers each sender address it hears from and dispatches each
 * reassembled message to the listener registered for byte 1 of its header. sendMessage broadcasts
 * to every remembered address.
 */
package com.dravavio.comm.module.messenger;

import android.util.Log;
import android.util.SparseArray;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * @desc 服务端接收数据使用类，客户端发送数据使用类
 */

public class MessengerServer extends MessengerSocket {
    private static MessengerServer sMessengerServer = null;
    private SparseArray<IMsgListener> listeners = new SparseArray<>();

    public static MessengerServer getInstance() {
        if (sMessengerServer == null) {
            synchronized (MessengerServer.class) {
                if (sMessengerServer == null) {
                    sMessengerServer = new MessengerServer();
                }
            }
        }
        return sMessengerServer;
    }

    /**
     * One listener per tag; adding under an existing tag replaces the previous one.
     */
    public void addMsgListener(int tag, IMsgListener listener) {
        listeners.put(tag, listener);
    }

    private List<String> portList;

    public void init() {
        init("server.messenger", "threadMessengerServer", false);
        // The receive thread adds to this list while sendMessage may iterate it on another thread;
        // a copy-on-write list lets both proceed without locking.
        portList = new CopyOnWriteArrayList<>();
        if (!isStartListener)
            startSocketListening();
    }

    @Override
    protected void onReceiveData(byte[] header, int headerSize, byte[] data, int dataSize, String port) {
        if (!portList.contains(port)) {
            portList.add(port);
        }
        // The byte is sign-extended, so a type byte above 127 gives a negative tag; messages with
        // no listener for their tag are dropped.
        int tag = header[1];
        IMsgListener listener = listeners.get(tag);
        if (listener != null) {
            listener.onMessage(tag, header, headerSize, data, dataSize, port);
        }
    }

    @Override
    public void sendMessage(byte[] header, int headerSize, byte[] data, int dataSize) {
        if (mHandler == null) {
            Log.i(TAG, "mHandler is not init, Please check process is main process");
            return;
        }
        if (mUDPSocket == null) {
            Log.i(TAG, "mUDPSocket is not init, Please check process is main process");
            return;
        }
        // Only addresses that have already sent something are reached, so before any message
        // arrives this sends nothing.
        for (String port : portList) {
            sendMessage(header, headerSize, data, dataSize, port);
        }

    }

    public interface IMsgListener {
        void onMessage(int tag, byte[] header, int headerSize, byte[] data, int dataSize, String port);
    }

}
