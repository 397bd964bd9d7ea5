/*
 * Carries log text from any process to one service process over the local datagram channel.
 * saveLog wraps the text with a JSON header marked as a log action and hands it to
 * MessengerClient, which sends it to the server address. In the process where isService is true,
 * init starts MessengerServer and registers a listener under tag 0. That listener decodes each
 * message and posts it to this class's own handler thread, which passes log payloads to LogManger.
 * The constructor always initializes the client socket, so getInstance alone is enough for
 * sending.
 */
package com.dravavio.comm.module.messenger;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

import com.dravavio.comm.module.log.LogManger;
import com.dravavio.comm.module.messenger.bean.MessageHeader;
import com.dravavio.comm.util.GsonUtil;

/**
 * @desc socket 数据发送、处理类
 */
public class MessengerControl implements IMessengerControl {
    /**
     * Action value that onHandleMessage treats as a log record to be saved.
     */
    public static final byte HEADER_TYPE_LOG = 0;

    /**
     * Must be set to true before init in the process that should receive and store logs; in any
     * other process init does nothing.
     */
    public static boolean isService = false;

    private static final String TAG = "MessengerControl";

    /**
     * First byte of the wire header; 0 means the bytes after the two prefix bytes are JSON.
     */
    private static final byte HEADER_FORMAT_TYPE_JSON = 0;

    private final Handler mHandler;

    private final HandlerThread messengerThread;

    private static IMessengerControl sMessengerControl = null;

    private ServerMsgListener mServerMsgListener;

    private MessageHeader createMessageHeader(int action) {
        MessageHeader header = new MessageHeader();
        header.setAction(action);
        return header;
    }

    /**
     * Builds the wire header as [format type, header type, headerData...], so a 20-byte JSON
     * header gives a 22-byte array. The server reads byte 1 as the listener tag, and the listener
     * skips both bytes before parsing.
     */
    private byte[] getFormatTypeHeader(byte head, byte headerType, byte[] headerData) {
        byte[] formatTypeHeader = new byte[headerData.length + 2];
        formatTypeHeader[0] = head;
        formatTypeHeader[1] = headerType;
        System.arraycopy(headerData, 0, formatTypeHeader, 2, headerData.length);
        return formatTypeHeader;
    }

    public static IMessengerControl getInstance() {
        if (sMessengerControl == null) {
            synchronized (MessengerControl.class) {
                if (sMessengerControl == null) {
                    sMessengerControl = new MessengerControl();
                }
            }
        }
        return sMessengerControl;
    }

    private MessengerControl() {
        MessengerClient.getInstance().init();
        messengerThread = new HandlerThread("messengerThread");
        messengerThread.start();
        mHandler = new Handler(messengerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                onHandleMessage(msg);
            }
        };
    }


    /**
     * Runs on messengerThread. Only messages with what 0, the tag the listener was registered
     * under, whose decoded header has the log action reach LogManger. A null header from a
     * non-JSON format is dropped.
     */
    private void onHandleMessage(Message msg) {
        if (msg != null && msg.obj instanceof ProcessMessage) {
            if (msg.what == 0) {
                ProcessMessage message = (ProcessMessage) msg.obj;
                MessageHeader header = message.getHeader();
                byte[] data = message.getData();
                if (header != null) {
                    if (header.getAction() == HEADER_TYPE_LOG) {
                        LogManger.getInstance().saveLog(new String(data));
                    }
                }
            }
        } else {
            Log.i(TAG, "message is be null or obj is error data !");
        }

    }

    private void sendUDPMessage(byte[] header, int headerSize, byte[] data, int dataSize) {
        MessengerClient.getInstance().sendMessage(header, headerSize, data, dataSize);
    }


    @Override
    public void init() {
        if (!isService) {
            return;
        }
        MessengerServer.getInstance().init();
        mServerMsgListener = new ServerMsgListener();
        // Tag 0 matches byte 1 of the headers built by saveLog, so log messages reach this
        // listener.
        MessengerServer.getInstance().addMsgListener(0, mServerMsgListener);
    }

    @Override
    public void saveLog(String text) {
        MessageHeader logHeader = createMessageHeader(HEADER_TYPE_LOG);
        byte[] headerData = GsonUtil.toJson(logHeader).getBytes();
        byte[] header = getFormatTypeHeader(HEADER_FORMAT_TYPE_JSON, (byte) 0, headerData);
        byte[] data = text.getBytes();
        Log.i(TAG, "save log");
        sendUDPMessage(header, header.length, data, data.length);
    }

    /**
     * Runs on the server's receive thread. It only decodes each message and hands it to mHandler,
     * so log writing happens on messengerThread.
     */
    private class ServerMsgListener implements MessengerServer.IMsgListener {

        @Override
        public void onMessage(int tag, byte[] header, int headerSize, byte[] data, int dataSize, String port) {
            MessageHeader messageHeader = null;
            if (header[0] == HEADER_FORMAT_TYPE_JSON) {
                // The header text starts after the format and type bytes, so headerSize - 2 bytes
                // are decoded.
                messageHeader = GsonUtil.fromJson(new String(header, 2, headerSize - 2), MessageHeader.class);
            }
            ProcessMessage message = new ProcessMessage();
            message.setHeader(messageHeader);
            message.setHeaderSize(headerSize);
            message.setData(data);
            message.setDataSize(dataSize);

            Message msg = Message.obtain();
            msg.what = tag;
            msg.obj = message;

            mHandler.sendMessage(msg);
        }
    }

    private static class ProcessMessage {
        byte[] data;
        int dataSize;
        MessageHeader header;
        int headerSize;

        public byte[] getData() {
            return data;
        }

        public int getDataSize() {
            return dataSize;
        }

        public MessageHeader getHeader() {
            return header;
        }

        public int getHeaderSize() {
            return headerSize;
        }

        public void setData(byte[] data) {
            this.data = data;
        }

        public void setDataSize(int dataSize) {
            this.dataSize = dataSize;
        }

        public void setHeader(MessageHeader header) {
            this.header = header;
        }

        public void setHeaderSize(int headerSize) {
            this.headerSize = headerSize;
        }
    }


}
