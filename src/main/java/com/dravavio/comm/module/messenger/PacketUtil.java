/*
 * Frames, fragments and reassembles messages for the local datagram channel. getClientPacket wraps
 * a header and data in one frame, and disperseClientPacket cuts the frame into fragments of at
 * most 512 bytes, each with a five-byte tag of message id, index and count. On receipt,
 * getServerPacket collects fragments per sender address and message id in a static map, and
 * returns the frame once every fragment is present. parserServerPacket then checks the frame and
 * splits it back into header and data. The map and the id counter are static, so they are shared
 * by every socket in the process.
 */
package com.dravavio.comm.module.messenger;

import android.util.Log;
import android.util.SparseArray;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PacketUtil {
    private static final int packetHeader = 1;

    private static final int packetEnd = 2;

    /**
     * Fragment size including its five tag bytes, which leaves 507 bytes of frame per fragment.
     */
    private static final int packetSize = 512;

    private static final int packetTagSize = 5;
    private static final String TAG = "PacketUtil";

    // 3、数据拆分
    // data id:1byte, pid:2btyes, total:2bytes,data:507 bytes
    // 1、构造数据包
    // header:1byte header size:2bytes data size:2bytes header data content
    // end:1byte
    // 2、数据完整数据包获取
    // 总字节数是否为total size（1）、包ID与总数是否一致，不一致说明是新的总数据，不是其中的一部分（2）、总数据首位数据是否正确
    // 4、数据合并

    private static final int MAX_DATA_SIZE = 10;

    /**
     * Message id stamped on each fragment. It is incremented before use and reset at 127, so ids
     * cycle from -127 to 127 and -128 is never sent.
     */
    private static byte packetId = Byte.MIN_VALUE;

    /**
     * Per sender address, a map from message id to its fragment slots; a slot stays null until
     * that fragment arrives.
     */
    private static HashMap<String, SparseArray<byte[][]>> sData = new HashMap<>();

    public static byte[][] disperseClientPacket(byte[] packet) {
        if (packetId == Byte.MAX_VALUE) {
            packetId = Byte.MIN_VALUE;
        }
        packetId++;
        // Example: a 1100-byte frame gives 1100 / 507 = 2 with a remainder, so 3 fragments of 512,
        // 512 and 91 bytes, the last carrying 86 frame bytes.
        int packetBodySize = packetSize - packetTagSize;
        int packetNum = packet.length / packetBodySize;
        if (packetNum * packetBodySize != packet.length)
            packetNum++;
        byte[][] dispersePackets = new byte[packetNum][packetSize];
        byte[] diversePacket;
        if (packetNum > 128128) {
            Log.e(TAG, "client udp data is so much");
        }
        for (int i = 0; i < packetNum; i++) {
            if (i == packetNum - 1) {
                diversePacket = new byte[packet.length - i * packetBodySize + packetTagSize];
            } else {
                diversePacket = new byte[packetSize];
            }
            System.arraycopy(packet, i * packetBodySize, diversePacket, 5, diversePacket.length - 5);
            // Fragment layout is [id, index low, index high, count low, count high, frame
            // bytes...], with index and count as little-endian 16-bit values.
            diversePacket[0] = packetId;
            diversePacket[1] = (byte) (i & 0xFF);
            diversePacket[2] = (byte) ((i >> 8) & 0xFF);
            diversePacket[3] = (byte) (packetNum & 0xFF);
            diversePacket[4] = (byte) ((packetNum >> 8) & 0xFF);
            dispersePackets[i] = diversePacket;
        }
        return dispersePackets;
    }

    /**
     * Frame layout is [1, header size low, high, data size low, high, header, data, 2], which adds
     * 6 bytes. Sizes are kept in 16 bits, so only values up to 65535 round-trip. A 22-byte header
     * with 30 bytes of data gives a 58-byte frame.
     */
    public static byte[] getClientPacket(byte[] header, int headerSize,
                                         byte[] data, int dataSize) {
        int totalSize = packetTagSize + 1 + headerSize + dataSize;
        byte[] clientData = new byte[totalSize];
        clientData[0] = (byte) packetHeader;
        clientData[1] = (byte) (headerSize & 0xFF);
        clientData[2] = (byte) ((headerSize >> 8) & 0xFF);
        clientData[3] = (byte) (dataSize & 0xFF);
        clientData[4] = (byte) ((dataSize >> 8) & 0xFF);

        System.arraycopy(header, 0, clientData, packetTagSize, headerSize);
        System.arraycopy(data, 0, clientData, packetTagSize + headerSize, dataSize);

        clientData[totalSize - 1] = (byte) packetEnd;

        return clientData;
    }

    /**
     * The frame starts at offset 5 of the first fragment, so bytes 6 to 9 hold its two sizes; the
     * result is the full frame length.
     */
    private static int getDataSize(byte[] first) {
        byte headerSizeLowBit = first[6];
        byte headerSizeHighBit = first[7];
        byte dataSizeLowBit = first[8];
        byte dataSizeHighBit = first[9];
        int headerSize = (headerSizeLowBit & 0xFF) + ((headerSizeHighBit & 0xFF) << 8);
        int dataSize = (dataSizeLowBit & 0xFF) + ((dataSizeHighBit & 0xFF) << 8);
        return headerSize + dataSize + packetTagSize + 1;
    }

    /**
     * Every fragment but the last must be full size, and the remaining bytes must fit in the last
     * one. For the 1100-byte frame, lastSize is 1100 - 2 * 507 = 86, which must not exceed 91 - 5.
     */
    private static byte[] getServerCompleteData(byte[][] datas) {
        int bodySize = packetSize - packetTagSize;
        for (int i = 0; i < datas.length - 1; i++) {
            if (datas[i] == null || datas[i].length < packetSize) {
                return null;
            }
        }
        byte[] last = datas[datas.length - 1];
        if (datas[0].length < packetTagSize + 5 || last == null) {
            return null;
        }
        int totalSize = getDataSize(datas[0]);
        int lastSize = totalSize - (datas.length - 1) * bodySize;
        if (lastSize <= 0 || lastSize > last.length - packetTagSize) {
            Log.e(TAG, "getServerCompleteData data size error");
            return null;
        }
        byte[] totalData = new byte[totalSize];
        int dataSize = 0;
        byte[] d;
        for (int i = 0; i < datas.length; i++) {
            d = datas[i];
            if (i != datas.length - 1)
                System.arraycopy(d, packetTagSize, totalData, dataSize, packetSize - packetTagSize);
            else
                System.arraycopy(d, packetTagSize, totalData, dataSize, totalSize - dataSize);
            dataSize += packetSize - packetTagSize;
        }

        return totalData;
    }

    public static byte[] getServerPacket(String port, byte[] data, int size) {
        if (data == null || data.length < packetTagSize || size < packetTagSize) {
            return null;
        }
        SparseArray<byte[][]> pids = sData.get(port);
        if (pids == null) {
            pids = new SparseArray<>();
        }
        byte pidBit = data[0];
        byte[][] datas = pids.get(pidBit);
        if (datas == null) {
            byte numLowBit = data[3];
            byte numHighBit = data[4];
            int packetNum = (numLowBit & 0xFF) + ((numHighBit & 0xFF) << 8);
            if (packetNum <= 0) {
                Log.e(TAG, "getServerPacket packet count error");
                return null;
            }
            // The slot count comes from whichever fragment of this id arrives first; later
            // fragments must have an index below it.
            datas = new byte[packetNum][];
        }
        byte bitLow = data[1];
        byte bitHigh = data[2];
        int pid = (bitLow & 0xFF) + ((bitHigh & 0xFF) << 8);
        if (pid >= datas.length) {
            Log.e(TAG, "getServerPacket packet index error");
            return null;
        }
        // A copy is stored, so the slot does not change if the caller later changes its array.
        datas[pid] = data.clone();
        // This check runs before the put, so at most eleven ids are held per address. SparseArray
        // keeps its keys sorted, so removeAt(0) drops the entry with the lowest id.
        if (pids.size() > MAX_DATA_SIZE) {
            pids.removeAt(0);
        }
        pids.put(pidBit, datas);
        sData.put(port, pids);
        if (isCompleteData(datas)) {
            // The id is released once complete, so a later message that reuses it after the
            // counter wraps starts with fresh slots. If the frame checks then fail, null is
            // returned and the fragments are gone.
            pids.remove(pidBit);
            return getServerCompleteData(datas);
        } else {
            return null;
        }
    }

    /**
     * Checks that every slot is filled. A missing first fragment throws, is caught, and counts
     * as incomplete.
     */
    private static boolean isCompleteData(byte[][] datas) {
        try {
            byte[] data = datas[0];
            byte bitLow = data[3];
            byte bitHigh = data[4];
            int count = (bitLow & 0xFF) + ((bitHigh & 0xFF) << 8);
            if (count != datas.length) {
                Log.e(TAG, "isCompleteData-大小不一致");
                return false;
            }
            for (byte[] part : datas) {
                if (part == null) {
                    return false;
                }
            }
            if (data[packetTagSize] == packetHeader)
                return true;
            Log.e(TAG, "isCompleteData-大小一致，头数据不一致");
            return false;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Expects a whole frame as built by getClientPacket; the start and end markers must match, and
     * both sizes must add up to the length exactly. A 58-byte frame with sizes 22 and 30 passes
     * and yields a 22-byte header and 30 bytes of data.
     */
    public static List<byte[]> parserServerPacket(byte[] data) {
        if (data.length < 6) {
            Log.e(TAG, "parserServerPacket data size less than 6");
            return null;
        }
        List<byte[]> dataList = new ArrayList<>();
        byte headerByte = data[0];
        byte headerSizeLowBit = data[1];
        byte headerSizeHighBit = data[2];
        byte dataSizeLowBit = data[3];
        byte dataSizeHighBit = data[4];
        byte endByte = data[data.length - 1];

        int headerSize = (headerSizeLowBit & 0xFF) + ((headerSizeHighBit & 0xFF) << 8);
        int dataSize = (dataSizeLowBit & 0xFF) + ((dataSizeHighBit & 0xFF) << 8);
        if (headerByte != packetHeader || endByte
                != packetEnd || headerSize + packetTagSize + 1 + dataSize != data.length) {
            Log.e(TAG, "parserServerPacket data size error");
            return null;
        }
        byte[] header = new byte[headerSize];
        byte[] content = new byte[dataSize];
        System.arraycopy(data, packetTagSize, header, 0, headerSize);
        System.arraycopy(data, headerSize + packetTagSize, content, 0, dataSize);

        dataList.add(header);
        dataList.add(content);

        return dataList;

    }
}
