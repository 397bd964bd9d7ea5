package app.audio.util;

import com.altemex.jni.Uni4micHalJNI;

/**
 * Pulls PCM from the RK 4-mic HAL on its own thread into a ring buffer, so that read() never
 * waits on the driver. When the buffer is full the oldest bytes are dropped.
 */
public class AudioReaderThread extends Thread {

    private final Uni4micHalJNI micJni;

    private final long handle;

    private final int chunkSize;

    private final boolean highPriority;

    private final byte[] ring;

    private int readPos = 0;

    private int size = 0;

    /**
     * @param bufferSize bytes read from the HAL per call; the ring holds eight such chunks
     * @param highPriority run at audio priority
     */
    public AudioReaderThread(Uni4micHalJNI micJni, long handle, int bufferSize, boolean highPriority) {
        super("AudioReaderThread");
        this.micJni = micJni;
        this.handle = handle;
        this.chunkSize = bufferSize > 0 ? bufferSize : 6400;
        this.highPriority = highPriority;
        this.ring = new byte[this.chunkSize * 8];
    }

    @Override
    public void run() {
        if (highPriority) {
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_AUDIO);
        }
        byte[] chunk = new byte[chunkSize];
        while (!isInterrupted()) {
            int n = micJni.readAudio(handle, chunk, chunkSize);
            if (n > 0) {
                write(chunk, n);
            } else {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    break;
                }
            }
        }
        synchronized (this) {
            notifyAll();
        }
    }

    synchronized void write(byte[] data, int count) {
        int capacity = ring.length;
        if (count > capacity) {
            // Only the newest bytes fit.
            int skip = count - capacity;
            System.arraycopy(data, skip, ring, 0, capacity);
            readPos = 0;
            size = capacity;
        } else {
            int overflow = size + count - capacity;
            if (overflow > 0) {
                readPos = (readPos + overflow) % capacity;
                size -= overflow;
            }
            int writePos = (readPos + size) % capacity;
            int first = Math.min(count, capacity - writePos);
            System.arraycopy(data, 0, ring, writePos, first);
            if (count > first) {
                System.arraycopy(data, first, ring, 0, count - first);
            }
            size += count;
        }
        notifyAll();
    }

    /**
     * Copies up to count buffered bytes into data, waiting while the buffer is empty and the thread
     * runs. Returns the number of bytes copied, 0 once the thread has stopped with nothing left.
     */
    public synchronized int read(byte[] data, int count) {
        while (size == 0 && isAlive() && !isInterrupted()) {
            try {
                wait(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        int n = Math.min(count, Math.min(size, data.length));
        int capacity = ring.length;
        int first = Math.min(n, capacity - readPos);
        System.arraycopy(ring, readPos, data, 0, first);
        if (n > first) {
            System.arraycopy(ring, 0, data, first, n - first);
        }
        readPos = (readPos + n) % capacity;
        size -= n;
        return n;
    }
}
