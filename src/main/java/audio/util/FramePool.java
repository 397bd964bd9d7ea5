/*
 * Keeps up to 20 spare 3840-byte arrays in one process-wide pool, so frame buffers can be reused
 * instead of reallocated.
 */
package audio.util;

/**
 * 帧数据对象池, 所有帧必须是同一大小
 */
public class FramePool {

    private static FramePool instance;
    private final static RingQueue<byte[]> frames = new RingQueue<byte[]>(20);

    private final int frameSize;

    private FramePool() {
        frameSize = 3840;
    }

    public static FramePool getInstance() {
        synchronized (FramePool.class) {
            if (instance == null) {
                instance = new FramePool();
            }
            return instance;
        }
    }

    /**
     * 回收对象
     */
    public synchronized void recycle(byte[] frame) {
        if (frame == null || frame.length != frameSize)
            return;
        // Checking the size first keeps RingQueue.offer from evicting an older frame once the
        // queue is full.
        if (frames.size() < 20) frames.offer(frame);
    }

    /**
     * 获取数据包对象
     */
    public synchronized byte[] obtain() {
        byte[] frame;
        if (!frames.isEmpty()) {
            // Pooled arrays come back still holding the contents from their previous use.
            frame = frames.poll();
        } else {
            frame = new byte[frameSize];
        }
        return frame;
    }

    public int getFrameSize() {
        return frameSize;
    }
}
