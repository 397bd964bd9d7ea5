/*
 * Client end of the local datagram channel: a lazily created singleton that binds the
 * "client.messenger" address and sends every message to "server.messenger" through the base-class
 * send queue, while discarding anything it receives.
 */
package com.dravavio.comm.module.messenger;

/**
 * @desc 客户端发送数据使用类
 */
public class MessengerClient extends MessengerSocket {
    protected static String TAG = "MessengerClient";
    private static MessengerClient sMessengerClient = null;

    public static MessengerClient getInstance() {
        if (sMessengerClient == null) {
            synchronized (MessengerClient.class) {
                if (sMessengerClient == null) {
                    sMessengerClient = new MessengerClient();
                }
            }
        }
        return sMessengerClient;
    }

    public void init() {
        init("client.messenger", "threadMessengerClient", true);
    }

    @Override
    protected void onReceiveData(byte[] header, int headerSize, byte[] data, int dataSize, String port) {

    }

    @Override
    public void sendMessage(byte[] header, int headerSize, byte[] data, int dataSize) {
        sendMessage(header, headerSize, data, dataSize, "server.messenger");
    }

    /**
     * Listening is optional for the client, since onReceiveData discards every message.
     */
    public void startListening() {
        if (!isStartListener) {
            startSocketListening();
        }
    }

}
