/*
 * Provides shared executors: a bounded thread pool for concurrent work, a serial executor that
 * runs tasks one at a time on that pool in submission order, and a Handler for posting to the main
 * thread.
 */
package audio.util;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadPools {

    public final static Handler mainHandler = new Handler(Looper.getMainLooper());

    // cpu 数量
    private static final int cpuCount = Runtime.getRuntime().availableProcessors();
    // 核心线程数 (>=2, <=4)
    private static final int corePoolSize = Math.max(2, Math.min(cpuCount - 1, 4));
    // 最大线程数
    private static final int maxPoolSize = 2 * cpuCount + 1;
    /**
     * ThreadPoolExecutor starts threads beyond the core count only once this queue is full. When
     * the queue is full and all maxPoolSize threads are busy, it throws
     * RejectedExecutionException.
     */
    private static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>(128);
    private static final ThreadFactory threadFactory = new ThreadFactory() {
        private final AtomicInteger counter = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, "ThreadPool #" + counter.getAndIncrement());
        }
    };

    /**
     * With 8 CPUs the pool has 4 core threads and at most 17. With 2 CPUs it has 2 core threads,
     * raised from 1, and at most 5.
     */
    public static final Executor parallelExecutor;

    static {
        // 空闲超时时间设置(keepAliveTime) = 60s; unit = TimeUnit.SECONDS
        ThreadPoolExecutor executor = new ThreadPoolExecutor(corePoolSize, maxPoolSize, 60, TimeUnit.SECONDS, workQueue, threadFactory);
        // Core threads also end after 60 s idle, so an unused pool holds no threads.
        executor.allowCoreThreadTimeOut(true);
        parallelExecutor = executor;
    }

    /**
     * 获取并发执行器(同时执行)
     */
    public static synchronized Executor getParallelExecutor() {
        return parallelExecutor;
    }

    public static final Executor serialExecutor = new SerialExecutor();

    /**
     * 获取串行执行器(顺序执行)
     */
    public static synchronized Executor getSerialExecutor() {
        return serialExecutor;
    }

    /**
     * Each command is wrapped so that when it ends, normally or by exception, the next queued task
     * goes to parallelExecutor. active is non-null while a task is handed off or running, so only
     * one runs at a time.
     */
    private static class SerialExecutor implements Executor {
        final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
        Runnable active;

        protected synchronized void scheduleNext() {
            if ((active = tasks.poll()) != null) {
                try {
                    parallelExecutor.execute(active);
                } catch (RejectedExecutionException e) {
                    // Clearing active lets a later execute start scheduling again. The exception
                    // reaches the caller of execute, or the thread of the task that just finished.
                    active = null;
                    throw e;
                }
            }
        }

        @Override
        public synchronized void execute(final Runnable command) {
            tasks.offer(new Runnable() {
                @Override
                public void run() {
                    try {
                        command.run();
                    } finally {
                        scheduleNext();
                    }
                }
            });
            if (active == null) {
                scheduleNext();
            }
        }
    }
}
