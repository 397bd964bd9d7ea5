package com.dravavio.comm.util;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 线程池
 */
public class ThreadFactory {

    private static ThreadPoolExecutor sNormalPool;

    /**
     * 普通任务线程池（懒加载，单例）
     */
    public static synchronized ThreadPoolExecutor getNormaPool() {
        if (sNormalPool == null) {
            int cpu = Runtime.getRuntime().availableProcessors();
            final AtomicInteger count = new AtomicInteger();
            sNormalPool = new ThreadPoolExecutor(Math.max(2, cpu), Math.max(4, cpu * 2), 30, TimeUnit.SECONDS,
                    new LinkedBlockingQueue<Runnable>(), new java.util.concurrent.ThreadFactory() {
                @Override
                public Thread newThread(Runnable r) {
                    Thread thread = new Thread(r, "normal-pool-" + count.incrementAndGet());
                    thread.setDaemon(true);
                    return thread;
                }
            });
        }
        return sNormalPool;
    }
}
