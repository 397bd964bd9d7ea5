/*
 * Specialises the GATT connector for one device protocol: after discovery it registers the
 * recognised services, turns on their notifications and sends an initial command, then interprets
 * incoming frames by characteristic UUID and a two-byte code. Outgoing commands are assembled into
 * a 16-byte frame by buildPacket, masked with an XOR key by xorBytes and written without response
 * after a delay by sendCommand. Replies are unmasked with the same XOR helper, update the level
 * and state held by BluetoothManager, and post EventBus events. One accepted reply starts a
 * background check that marks the device unconnected after five minutes of silence, and
 * verifyFrame separately checks a six-byte frame against a key-derived checksum.
 */
package com.renberia.life.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.util.Log;

import com.android.baselibrary.entity.EventBusEntity;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.component.ThreadPoolHolder;
import com.renberia.life.manager.BluetoothManager;
import com.renberia.life.util.PhotoUtils;
import com.renberia.life.util.DisplayUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BleProtocolConnector extends BaseBleConnector {
    /**
     * Key seeds that verifyFrame chooses by the first byte of a frame; each seed needs at least 16
     * bytes or verification fails.
     */
    private static byte[] keySeedLow = {};
    private static byte[] keySeedMid = {};
    private static byte[] keySeedHigh = {};
    private int batteryLevel = 0;
    /**
     * Time of the last accepted reply. A value of 0 means no disconnect check is running, which is
     * how onCharacteristicData decides whether to start one.
     */
    private long lastActivityTime = 0;
    /**
     * The first element is sent as the sequence id and the second as the sort seed in
     * sendInitialCommands; Integer.toHexString turns 23 into "17" before it is converted to a
     * byte.
     */
    private int[] sequenceIds = {23, 23};
    private ConnectionState deviceState = ConnectionState.INITIAL;
    private long discoveryTime = 0;
    private Map<String, BluetoothGattService> serviceMap = new HashMap<>();
    private byte[] expectedResponse = {};
    private byte[] xorKey = {};
    private byte[] challengeKey ={};


    public BleProtocolConnector(BluetoothDevice device) {
        super(device);
    }

    @Override
    BaseBleConnector.ServicesListener createServicesListener() {
        return new BaseBleConnector.ServicesListener() {
            @Override
            public void onServicesFound(List<BluetoothGattService> gattServices) {
                // A null or empty list is treated as a failed connection, so the discovery time is
                // cleared and the state is set to UNCONNECTED.
                if (gattServices == null || gattServices.size() <= 0) {
                    discoveryTime = 0;
                    deviceState = ConnectionState.UNCONNECTED;
                    return;
                }
                for (BluetoothGattService gattService : gattServices) {

                    String uuid = gattService.getUuid().toString().toLowerCase().trim();
                    LogUtil.i("" + uuid);
                    // 判断是否是已知的服务，如果不是则跳过
                    if (isKnownService(gattService)) {
                        //遍历查找出每个服务中的特征
                        List<BluetoothGattCharacteristic> characteristics = getCharacteristics(gattService);
                        // Notification setup is queued for each known service before any command
                        // is sent, and it shares the base class slot counter.
                        enableNotifications(characteristics);
                        if (uuid.contains("")) {
                            // 发送必要的命令
                            sendInitialCommands();

                            //设置连接状态
                            deviceState = ConnectionState.CONNECTED;
                        }
                    }
                }
            }
        };
    }

    /**
     * Takes a frame as hex strings and reads entries 0 to 5. The first byte picks the seed: below
     * 0x80 uses keySeedHigh, 0x80 to 0xBF uses keySeedLow, and 0xC0 and up uses keySeedMid, so
     * "A5" (165) selects keySeedLow.
     */
    public static boolean verifyFrame(String[] allData) {

        byte[] checksum = PhotoUtils.hexStringsToBytes(allData);
        byte b0 = 0x00, b1 = 0x00, b2 = 0x00, b3 = 0x00;
        byte[] key = {};
        int keys = 0;
        int key8 = Integer.parseInt(allData[0], 16);
        if (key8 < 0x80) {
            key = keySeedHigh;
        } else if (key8 < 0xC0) {
            key = keySeedLow;
        } else {
            key = keySeedMid;
        }
        if (key.length < 16) {
            return false; // no key seed for this range: no device passes the filter
        }
        // The first two frame bytes are replaced by the first two seed bytes before the register
        // runs, so only frame bytes 2 to 4 feed into it directly.
        checksum[0] = key[0];
        checksum[1] = key[1];
        long polynomial = 0;

        // The polynomial is the sum of each seed byte shifted left by its index; with seed bytes 1
        // and 2 at indexes 0 and 1 and the rest zero, it is 1 + 4 = 5.
        for (byte i = 0; i < 16; i++) {
            polynomial += (key[i] & 0XFF) << i;
        }

        int crcReg = 0;
        // 依次处理前5个字节
        for (int i = 4; i >= 0; --i) {
            byte currentByte = checksum[4 - i];
            for (byte j = 0; j < 8; ++j) {
                keys = (crcReg ^ currentByte) & 1;
                crcReg >>= 1;
                if (keys > 0) {
                    crcReg ^= polynomial;
                }
                currentByte >>= 1;
            }
        }
        b0 = (byte) (crcReg >> 24);
        b1 = (byte) (crcReg >> 16);
        b2 = (byte) (crcReg >> 8);
        b3 = (byte) crcReg;
        Log.d("", checksum[5] + "========" + (byte) (b0 + b1 + b2 + b3));

        // The frame passes when byte 5 equals the low eight bits of the sum of the register's four
        // bytes.
        if (checksum[5] == (byte) (b0 + b1 + b2 + b3)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Frame layout is 16 bytes: bytes 0-1 hold the header, byte 2 the packet count, bytes 3-4 the
     * command, then the data from byte 5, followed by one checksum byte, with the rest left zero.
     * Exactly two command bytes are copied, and the data must fit in 10 bytes.
     */
    private byte[] buildPacket(byte[] cmdBytes, byte[] data, int totalPackets) {
        // 计算数据包长度（从cmd开始到data结束）
        int packetLength = 1 + cmdBytes.length + data.length;

        byte[] packet = new byte[16];

        //组包头
        byte[] head = {};
        System.arraycopy(head, 0, packet, 0, 2);

        //拼装命令信息
        byte[] packetCmd = {PhotoUtils.hexToByte(Integer.toHexString(totalPackets))};
        System.arraycopy(packetCmd, 0, packet, 2, 1);

        // 拼装命令字和数据
        System.arraycopy(cmdBytes, 0, packet, 3, 2);
        System.arraycopy(data, 0, packet, 5, data.length);

        // 计算并添加校验和
        int checksum = 0;
        // Sums the count, command and data bytes as unsigned values and keeps the low byte. For
        // example, count 4, command 0x01 0x02 and data 0x17 0x17 give 4+1+2+23+23 = 53, which is
        // stored as 0x35.
        for (int i = 0; i < packetLength; i++) {
            // 使用无符号累加
            checksum += packet[i + 2] & 0xFF;
        }
        byte[] checksums = {PhotoUtils.hexToByte(Integer.toHexString(checksum % 256))};
        System.arraycopy(checksums, 0, packet, 5 + data.length, 1);
        LogUtil.i(Arrays.toString(packet));

        return packet;
    }

    /**
     * Writes to the first characteristic in a matching service whose UUID contains priccess; mk
     * stops later matches from sending a second copy. The frame is XORed with key, which must be
     * 16 bytes long, since xorBytes returns null for any other length.
     */
    private void sendCommand(BluetoothGatt gatt, String priccess, byte[] cmd, byte[] data, byte[] key, int totalPackets) {
        int mk = 0;
        for (BluetoothGattService services : gatt.getServices()) {
            String uuids = services.getUuid().toString().toLowerCase().trim();
            if (uuids.contains("")) {
                for (BluetoothGattCharacteristic characteristics : services.getCharacteristics()) {
                    String uuidw = characteristics.getUuid().toString().trim().toLowerCase();
                    if (uuidw.contains(priccess) && mk == 0) {
                        final BluetoothGattCharacteristic characteristic = characteristics;
                        mk = 1;
                        byte[] packet = buildPacket(cmd, data, totalPackets);
                        byte[] reversedBytes = xorBytes(packet, key);
                        LogUtil.i(Arrays.toString(reversedBytes));
                        characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
                        characteristic.setValue(reversedBytes);
                        // The write runs 2 s later, giving the 200 ms descriptor slots queued by
                        // enableNotifications time to run first, since one GATT operation runs at
                        // a time.
                        DisplayUtils.postDelayed2(new Runnable() {
                            @Override
                            public void run() {
                                gatt.writeCharacteristic(characteristic);
                            }
                        }, 2000);
                    }
                }
            }
        }

    }

    //定时任务
    private void scheduleDisconnectCheck() {
        ThreadPoolHolder.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // Polls once a minute. After more than 300000 ms (5 minutes) without a reply it
                // marks the device UNCONNECTED, posts an event and exits. Resetting
                // lastActivityTime to 0 lets the next accepted reply start a new check. An
                // interrupt is logged and polling goes on.
                while (true) {
                    try {
                        Thread.sleep(1000 * 60); // 每分钟检查一次
                        LogUtil.i("");
                        // 如果超过5分钟未活动，标记为未连接
                        if (System.currentTimeMillis() - lastActivityTime > 300000) {
                            BluetoothManager.getInstance().setConnectionListener(ConnectionState.UNCONNECTED);
                            lastActivityTime = 0;
                            EventBus.getDefault().post(new EventBusEntity(""));
                            break;
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                }
            }
        });
    }


    /**
     * Returns null when the lengths differ, so callers must check the result; inputs of equal
     * length give the element-wise XOR, for example 0x0F ^ 0xF0 = 0xFF.
     */
    private byte[] xorBytes(byte[] a, byte[] b) {
        // 检查数组长度是否相同，如果不同则返回null
        if (a.length != b.length) {
            return null;
        }

        // 创建结果数组
        byte[] result = new byte[b.length];

        // 执行逐位异或
        for (int i = 0; i < b.length; i++) {
            result[i] = (byte) (b[i] ^ a[i]);
        }

        return result;
    }

    @Override
    public void onCharacteristicData(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        // 处理特征变化数据并进行业务逻辑处理,这里只处理:NOTIFY，READ，WIRTE连接之后的
        String characteristicUuid = characteristic.getUuid().toString().toLowerCase().trim();

        byte[] value = characteristic.getValue();
        // Frames shorter than 5 bytes are logged and dropped, because bytes 3 and 4 hold the
        // two-byte code used for dispatch.
        if (value == null || value.length < 5) {
            LogUtil.i("" + characteristicUuid);
            return;
        }

        byte[] characteristicB = new byte[2];
        System.arraycopy(value, 3, characteristicB, 0, 2);
        BluetoothManager.getInstance().log(Arrays.toString(characteristicB));
        String characteristics = PhotoUtils.bytesToHex(characteristicB);

        BluetoothManager.getInstance().log(characteristics);
        LogUtil.i("" + characteristicUuid);
        // 根据UUID确定特征通道并作出相应调用
        if (characteristicUuid.contains("")) {
            // On this channel the first byte is taken as the level directly, without unmasking.
            batteryLevel = value[0];
            BluetoothManager.getInstance().setConnectionCount(batteryLevel);
            LogUtil.i("" + batteryLevel);
        } else if (characteristicUuid.contains("")) {
            switch (characteristics) {
                case "":
                    BluetoothManager.getInstance().log("");
                    // Replies on this channel are unmasked with expectedResponse and must be
                    // longer than 12 bytes, since byte 12 carries the level.
                    byte[] reversedBytes = xorBytes(value,expectedResponse);
                    if (reversedBytes == null || reversedBytes.length <= 12) {
                        break;
                    }
                    setConnectionState(ConnectionState.CONNECTED);
                    batteryLevel = reversedBytes[12];
                    BluetoothManager.getInstance().setConnectionCount(batteryLevel);
                    EventBus.getDefault().post(new EventBusEntity(""));

                    BluetoothManager.getInstance().log(Arrays.toString(reversedBytes));
                    // The first reply starts the five-minute inactivity check, and later replies
                    // only refresh the timestamp that the check compares against.
                    if (lastActivityTime == 0) {
                        lastActivityTime = System.currentTimeMillis();
                        scheduleDisconnectCheck();
                    } else {
                        lastActivityTime = System.currentTimeMillis();
                    }
                    break;
            }

        } else if (characteristicUuid.contains("")){
            // Either of two codes confirms the link, after which the device details are saved and
            // an event is posted.
            if (characteristics.equals("") || characteristics.equals("")) {
                BluetoothManager.getInstance().log("");
                setConnectionState(ConnectionState.CONNECTED);
                BluetoothManager.getInstance().saveBluetoothInfo();
                EventBus.getDefault().post(new EventBusEntity(""));
            }

        } else if(characteristicUuid.contains("")){
            switch (characteristics) {
                case "":
                    BluetoothManager.getInstance().log("");
                    setConnectionState(ConnectionState.CONNECTED);
                    BluetoothManager.getInstance().notifyBluetoothHidden();
                    break;

            }
        }
    }

    /**
     * 判断是否是已知的服务
     *
     * @param gattService
     * @return 服务可用状态
     */
    public boolean isKnownService(BluetoothGattService gattService) {
        String uuids = gattService.getUuid().toString().toLowerCase().trim();
        // The first match wins, and the service is kept in serviceMap under privateServiceName or
        // batteryServiceName, replacing any earlier entry with the same key.
        if (uuids.contains("")) {
            serviceMap.put(privateServiceName, gattService);
            return true;
        } else if (uuids.contains("")) {
            serviceMap.put(batteryServiceName, gattService);
            return true;
        }

        return false;
    }


    /**
     * 发送初始命令
     */
    public void sendInitialCommands() {
        LogUtil.i("");
        int newSequenceId = sequenceIds[0];
        int sortSeed = sequenceIds[1];

        byte[] cmdBytes = {};
        byte[] dataBytes = {PhotoUtils.hexToByte(Integer.toHexString(newSequenceId)), PhotoUtils.hexToByte(Integer.toHexString(sortSeed))};
        // Sent with a packet count of 1 << 2 = 4 and masked with xorKey; the actual write happens
        // later through the delayed task in sendCommand.
        sendCommand(getGatt(), "", cmdBytes, dataBytes, xorKey, 1 << 2);
    }


}
