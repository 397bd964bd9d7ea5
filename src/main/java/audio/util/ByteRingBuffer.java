/*
 * A fixed-size byte array that appends at writeIndex and consumes from readIndex, both measured
 * from the array start. When a write does not fit, it slides the buffer left and discards the
 * oldest data. Every public method except getCount is synchronized on the instance.
 */
package audio.util;

public class ByteRingBuffer {

    protected byte[] buffer = null;
    private volatile int writeIndex = 0; //每当写入一次, writeIndex加上写入长度;不清空则一直累加
    private int readIndex = 0;  //每当读取一次, readIndex加上读取长度;不清空则一直累加
    private final int capacity;

    public ByteRingBuffer(int initialCapacity) {
        this.capacity = initialCapacity;
        buffer = new byte[capacity];
        readIndex = 0;
    }

    public synchronized void clear() {
        readIndex = writeIndex = 0;
    }

    /**
     * Writes larger than capacity return false, and any smaller write always fits, possibly by
     * discarding old data.
     */
    public synchronized boolean write(byte[] input, int size) {
        if (this.capacity < size) {
            return false;
        }

        //writeIndex表示当前共写入字节数; this.capacity - writeIndex表示可写入字节数
        if (this.capacity - writeIndex < size) {
            //需要写入字节数 - 可写入字节数 = 超出部分，需要删除缓存前面数据
            int shift = size - (this.capacity - writeIndex);
            //将缓冲区数据左移，将前面的空间预留出来, 如果readIndex > shift, 则前面的数据被擦除后写, 缓冲中已读取部分数据
            writeIndex -= shift;
            // With capacity 10, writeIndex 10, readIndex 1 and a 4-byte write, shift is 4 and
            // readIndex becomes -3. Bytes 0–3, three of them unread, are then dropped by the copy
            // below.
            readIndex -= shift;
            //重新设置可读开始位置, 复位readIndex为0
            if (readIndex <= 0) {
                System.arraycopy(buffer, shift, buffer, 0, writeIndex);
                readIndex = 0;
            } else {
                int sz = writeIndex - readIndex;
                System.arraycopy(buffer, readIndex + shift, buffer, 0, sz);
                readIndex = 0;
                writeIndex = sz;
            }

        }
        //将新数据放入缓冲区
        System.arraycopy(input, 0, buffer, writeIndex, size);
        writeIndex += size;
        return true;
    }

    /**
     * Reads by absolute position up to writeIndex, ignoring readIndex and leaving it unchanged.
     */
    public synchronized byte[] peek(int start, int size) {
        byte[] b = null;
        if (start < 0) start = 0;
        int sz = Math.min(size, writeIndex - start);
        b = new byte[sz];
        System.arraycopy(buffer, start, b, 0, sz);
        return b;
    }

    public synchronized int read(byte[] output, int size) {
        if (isEmpty()) {
            return 0;
        }
        int available = Math.min(size, writeIndex - readIndex);
        System.arraycopy(buffer, readIndex, output, 0, available);
        readIndex += available;
        return available;
    }

    /**
     * Includes bytes already read, since this is the end offset of stored data.
     */
    public int getCount() {
        return writeIndex;
    }

    public synchronized boolean isEmpty() {
        return (writeIndex - readIndex) <= 0;
    }

    public synchronized int available() {
        return writeIndex - readIndex;
    }

    public synchronized byte[] readAll() {
        int size = available();
        byte[] out = new byte[size];
        read(out, size);
        return out;
    }
}
