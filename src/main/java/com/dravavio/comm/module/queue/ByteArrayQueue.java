package com.dravavio.comm.module.queue;

/**
 * 线程安全的字节环形缓冲：write 追加，read 取出（不阻塞）。
 * 设置了 maxCacheSize 时，写入超过上限会丢弃最早的数据，只保留最新的 maxCacheSize 字节。
 */
public class ByteArrayQueue {

    private byte[] mBuffer = new byte[4096];
    private int mHead;
    private int mSize;
    private int mMaxCacheSize;

    /**
     * @param maxCacheSize 最多缓存的字节数，0 或负数表示不限
     */
    public synchronized void setMaxCacheSize(int maxCacheSize) {
        mMaxCacheSize = maxCacheSize;
        if (mMaxCacheSize > 0 && mSize > mMaxCacheSize) {
            skip(mSize - mMaxCacheSize);
        }
    }

    /**
     * 写入 data 的前 size 个字节
     */
    public synchronized void write(byte[] data, int size) {
        if (data == null || size <= 0) {
            return;
        }
        size = Math.min(size, data.length);
        int offset = 0;
        if (mMaxCacheSize > 0 && size > mMaxCacheSize) {
            offset = size - mMaxCacheSize;
            size = mMaxCacheSize;
        }
        if (mMaxCacheSize > 0 && mSize + size > mMaxCacheSize) {
            skip(mSize + size - mMaxCacheSize);
        }
        ensureCapacity(mSize + size);
        int tail = (mHead + mSize) % mBuffer.length;
        int first = Math.min(size, mBuffer.length - tail);
        System.arraycopy(data, offset, mBuffer, tail, first);
        if (size > first) {
            System.arraycopy(data, offset + first, mBuffer, 0, size - first);
        }
        mSize += size;
    }

    /**
     * 读出最多 size 个字节到 output
     *
     * @return 实际读出的字节数，没有数据时为 0
     */
    public synchronized int read(byte[] output, int size) {
        if (output == null || size <= 0) {
            return 0;
        }
        int count = Math.min(Math.min(size, output.length), mSize);
        int first = Math.min(count, mBuffer.length - mHead);
        System.arraycopy(mBuffer, mHead, output, 0, first);
        if (count > first) {
            System.arraycopy(mBuffer, 0, output, first, count - first);
        }
        skip(count);
        return count;
    }

    private void skip(int count) {
        count = Math.min(count, mSize);
        mHead = (mHead + count) % mBuffer.length;
        mSize -= count;
        if (mSize == 0) {
            mHead = 0;
        }
    }

    private void ensureCapacity(int capacity) {
        if (capacity <= mBuffer.length) {
            return;
        }
        int newLength = mBuffer.length;
        while (newLength < capacity) {
            newLength *= 2;
        }
        byte[] newBuffer = new byte[newLength];
        int first = Math.min(mSize, mBuffer.length - mHead);
        System.arraycopy(mBuffer, mHead, newBuffer, 0, first);
        if (mSize > first) {
            System.arraycopy(mBuffer, 0, newBuffer, first, mSize - first);
        }
        mBuffer = newBuffer;
        mHead = 0;
    }
}
