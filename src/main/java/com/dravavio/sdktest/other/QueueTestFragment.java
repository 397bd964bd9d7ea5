/*
 * Exercises an integer queue and a byte array queue from buttons, logging each result. One shared
 * counter supplies increasing values to both. Single presses push or take one integer. The async
 * buttons start pool tasks that keep pushing every 2 ms or taking every 1 ms, alongside the UI
 * thread. The array buttons write 100 bytes and read back 30.
 */
package com.dravavio.sdktest.other;

import android.os.SystemClock;
import android.view.View;

import com.dravavio.comm.module.queue.ByteArrayQueue;
import com.dravavio.comm.module.queue.Queue;
import com.dravavio.comm.test.ButtonTextFragment;
import com.dravavio.comm.util.LogUtil;
import com.dravavio.comm.util.ThreadFactory;

/**
 * 队列测试类
 */
public class QueueTestFragment extends ButtonTextFragment implements View.OnClickListener {
    public static final String TAG = QueueTestFragment.class.getSimpleName();

    private Queue<Integer> mIntegerQueue;
    private ByteArrayQueue mByteArrayQueue;

    private int index;

    /**
     * Synchronized so the UI thread and pool tasks never get the same value; the first call
     * returns 1.
     */
    private synchronized int nextIndex() {
        return ++index;
    }

    @Override
    protected void initEvent() {
        addTextName("添加元素", this);
        addTextName("取出元素", this);
        addTextName("清除元素", this);
        addTextName("异步添加元素", this);
        addTextName("异步取出元素", this);
        addTextName("写入数组数据", this);
        addTextName("读取数组数据", this);
        mIntegerQueue = new Queue<>();
        mByteArrayQueue = new ByteArrayQueue();
    }

    @Override
    public String getClassName() {
        return "队列测试";
    }

    @Override
    public void onClick(View v) {
        String tag = (String) v.getTag();
        switch (tag) {
            case "添加元素":
                int added = nextIndex();
                mIntegerQueue.push(added);
                LogUtil.i(TAG, "添加元素:" + added);
                break;
            case "取出元素":
                Integer integer = mIntegerQueue.front();
                LogUtil.i(TAG, "取出元素:" + integer);
                break;
            case "清除元素":
                mIntegerQueue.clear();
                LogUtil.i(TAG, "清除元素");
                break;
            case "异步添加元素":
                ThreadFactory.getNormaPool().execute(new Runnable() {
                    @Override
                    public void run() {
                        // There is no exit condition, so the task keeps running; each press starts
                        // another producer alongside any earlier ones.
                        while (true) {
                            int value = nextIndex();
                            mIntegerQueue.push(value);
                            LogUtil.i(TAG, "添加元素:" + value);
                            SystemClock.sleep(2);
                            LogUtil.i(TAG, "元素大小:" + mIntegerQueue.size());
                        }
                    }
                });
                break;
            case "异步取出元素":
                ThreadFactory.getNormaPool().execute(new Runnable() {
                    @Override
                    public void run() {
                        // Polls the front about once per ms, twice the rate of one producer, again
                        // with no exit condition.
                        while (true) {
                            SystemClock.sleep(1);
                            Integer i_front = mIntegerQueue.front();
                            LogUtil.i(TAG, "取出元素:" + i_front);
                        }
                    }
                });
                break;

            case "写入数组数据":
                int write_bytes_size = 100;
                byte[] data = new byte[write_bytes_size];
                for (int i = 0; i < write_bytes_size; i++) {
                    // Subtracting 1 makes a fresh counter write 0..99. The cast keeps only the low
                    // 8 bits, so counter values past 127 wrap; for example, 128 becomes -128.
                    data[i] = (byte) (nextIndex() - 1);
                }
                mByteArrayQueue.write(data, write_bytes_size);
                LogUtil.i(TAG, "写入数组数据:" + data[0]);
                break;
            case "读取数组数据":
                int read_bytes_size = 30;
                byte[] output = new byte[read_bytes_size];

                int read = mByteArrayQueue.read(output, read_bytes_size);
                // Logs all 30 slots whatever read returns; slots the queue did not fill keep
                // Java's default of 0.
                for (int i = 0; i < read_bytes_size; i++) {
                    LogUtil.i(TAG, "读取数组数据" + i + ":" + output[i]);
                }
                LogUtil.i(TAG, "读取数组数据大小  read:" + read);
                break;

        }
    }
}
