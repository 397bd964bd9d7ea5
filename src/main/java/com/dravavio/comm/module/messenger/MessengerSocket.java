/*
 * Base for both ends of a local datagram channel. init creates a handler thread and the
 * LocalUdpSocket. sendMessage queues a message to that thread, which packs header and data into
 * one frame, splits it into fragments with PacketUtil and sends each fragment.
 * startSocketListening runs a separate thread that receives fragments, reassembles them per sender
 * address, splits each complete frame into header and data and passes them to onReceiveData. close
 * stops the loop, closes the socket and quits the send thread.
 */
package com.dravavio.comm.module.messenger;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

import com.assistant.udp.DatagramLocalPacket;
import com.assistant.udp.LocalUdpSocket;

import java.util.Arrays;
import java.util.List;

/**
 * @desc 进程通信基础类，客户端发送、服务端接收
 */
public abstract class MessengerSocket {

    private static final int WHAT_SEND_MESSAGE = 1;

    /**
     * Receive buffer size; PacketUtil fragments are at most 512 bytes, so each one fits.
     */
    protected static final int MAX_PACKET_SIZE = 520;

    /**
     * Set by the receive thread when it starts and cleared by close; volatile so the loop sees a
     * close made from another thread.
     */
    protected volatile boolean isStartListener;

    protected static String TAG = "MessengerSocket";

    protected LocalUdpSocket mUDPSocket;

    protected Handler mHandler;

    private HandlerThread messengerThread;

    private Message createMessage(int what, Object obj) {
        Message msg = Message.obtain();
        msg.what = what;
        msg.obj = obj;
        return msg;
    }

    /**
     * Runs on messengerThread, so the fragments of one message go out in order and are not
     * interleaved with another message's. A RuntimeException stops only the remaining fragments of
     * that message.
     */
    private void onHandleMessage(Message msg) {

        if (msg.what == WHAT_SEND_MESSAGE) {
            try {
                SocketMessage message = (SocketMessage) msg.obj;
                byte[] header = message.getHeader();
                byte[] data = message.getData();
                int headerSize = message.getHeaderSize();
                int dataSize = message.getDataSize();
                String targetAddress = message.getTargetAddress();
                byte[] clientPacket = PacketUtil.getClientPacket(header, headerSize, data, dataSize);
                byte[][] dispersePackets = PacketUtil.disperseClientPacket(clientPacket);
                Log.i(TAG, "client send data to server. port:" + targetAddress);
                DatagramLocalPacket pak;
                for (byte[] pakData : dispersePackets) {
                    // Only logs; the oversize fragment is still sent.
                    if (pakData.length > MAX_PACKET_SIZE) {
                        Log.e(TAG, "client data is so much");
                    }
                    pak = new DatagramLocalPacket(pakData, pakData.length, targetAddress);
                    if (mUDPSocket != null) {
                        mUDPSocket.send(pak);
                    }
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }

        }
    }

    private List<byte[]> parser(String port, byte[] buffer, int size) {
        byte[] resultData;
        if ((resultData = PacketUtil.getServerPacket(port, buffer, size)) == null) {
            return null;
        } else {
            return PacketUtil.parserServerPacket(resultData);
        }
    }

    protected abstract void onReceiveData(byte[] header, int headerSize,
                                          byte[] data, int dataSize, String port);

    public abstract void sendMessage(byte[] header, int headerSize, byte[] data, int dataSize);

    public void close() {
        if (mUDPSocket != null)
            mUDPSocket.close();
        isStartListener = false;
        if (messengerThread != null)
            messengerThread.quit();
    }

    /**
     * If the socket constructor throws, the error is only printed and mUDPSocket stays null.
     * sendMessage then does nothing and the receive thread exits at once. Calling init again
     * creates another handler thread but keeps an existing socket.
     */
    protected void init(String name, String threadName, boolean forceCli) {
        messengerThread = new HandlerThread(threadName);
        messengerThread.start();
        mHandler = new Handler(messengerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                onHandleMessage(msg);
            }
        };
        try {
            if (mUDPSocket == null) {
                Log.i(TAG, "init socket address:" + name);
                mUDPSocket = new LocalUdpSocket(name, forceCli);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs init first, since mHandler is created there. The null-socket check also covers a call
     * before init, because the socket is only assigned after mHandler.
     */
    protected void sendMessage(byte[] header, int headerSize, byte[] data, int dataSize, String targetAddress) {
        if (mUDPSocket == null)
            return;
        SocketMessage message = new SocketMessage();
        message.setHeader(header);
        message.setHeaderSize(headerSize);
        message.setData(data);
        message.setDataSize(dataSize);
        message.setTargetAddress(targetAddress);
        mHandler.sendMessage(createMessage(WHAT_SEND_MESSAGE, message));
    }

    protected void startSocketListening() {

        Runnable listener = new Runnable() {

            @Override
            public void run() {
                // One buffer is reused for every datagram, so only the received bytes of it are
                // handed on. PacketUtil clones each fragment before storing it.
                byte[] buffer = new byte[MAX_PACKET_SIZE];
                DatagramLocalPacket pak = new DatagramLocalPacket(buffer, buffer.length);
                if (mUDPSocket == null)
                    return;
                Log.i(TAG, "start listener！~~~~");
                isStartListener = true;
                while (isStartListener) {
                    try {
                        mUDPSocket.receive(pak);
                        String port = pak.getAddress();
                        List<byte[]> dataList;
                        // A null result means the fragment was stored but its message is not yet
                        // complete, or the frame failed validation. Only a list with both header
                        // and data is delivered.
                        if ((dataList = parser(port, Arrays.copyOf(buffer, pak.getLength()), pak.getLength())) != null && dataList.size() > 1) {
                            byte[] header = dataList.get(0);
                            byte[] data = dataList.get(1);
                            // Called on this receive thread, so later datagrams wait until
                            // onReceiveData returns.
                            onReceiveData(header, header.length, data, data.length, pak.getAddress());
                        }
                    } catch (Exception e) {
                        // A failure on one datagram is printed and the loop continues with the
                        // next one.
                        e.printStackTrace();
                    }
                }
                isStartListener = false;
            }
        };
        new Thread(listener).start();
    }

    /**
     * Holder for one queued send. The setters keep the arrays by reference, so callers should
     * leave them unchanged until the send runs.
     */
    private class SocketMessage {
        byte[] data;
        int dataSize;
        byte[] header;
        int headerSize;
        String targetAddress;

        public byte[] getData() {
            return data;
        }

        public int getDataSize() {
            return dataSize;
        }

        public byte[] getHeader() {
            return header;
        }

        public int getHeaderSize() {
            return headerSize;
        }

        public String getTargetAddress() {
            return targetAddress;
        }

        public void setData(byte[] data) {
            this.data = data;
        }

        public void setDataSize(int dataSize) {
            this.dataSize = dataSize;
        }

        public void setHeader(byte[] header) {
            this.header = header;
        }

        public void setHeaderSize(int headerSize) {
            this.headerSize = headerSize;
        }

        public void setTargetAddress(String targetAddress) {
            this.targetAddress = targetAddress;
        }

    }
}
