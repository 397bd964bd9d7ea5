/*
 * Runs Runnables on an ExecutorService that is created on first use and reused for every later
 * call. execute and submit both call getExecutor first, so the field is set before they use it.
 * submit also returns a Future for the task.
 */
package com.renberia.life.component;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class ThreadPoolManager {

    private int corePoolSize; //核心池
    private int maximumPoolSize;
    private long keepAliveTime; //临时线程的最大休息时间

    public ThreadPoolManager(int corePoolSize, int maximumPoolSize, long keepAliveTime) {
        this.corePoolSize = corePoolSize;
        this.maximumPoolSize = maximumPoolSize;
        this.keepAliveTime = keepAliveTime;
    }

    /**
     * volatile so that a thread that sees this field as non-null under the double-checked lock
     * also sees the fully built pool.
     */
    volatile ExecutorService executor;
    private ExecutorService getExecutor(){
        if (executor == null) {
            synchronized (ThreadPoolManager.class) {
                if (executor == null) {
                    // A fixed pool of ten threads. Tasks beyond ten wait in the pool's queue until
                    // a thread is free.
                    executor = Executors.newFixedThreadPool(10);
                }
            }
        }
        return executor;
    }

    public void execute(Runnable runnable) {
        getExecutor();
        executor.execute(runnable);
    }

    public Future<?> submit(Runnable runnable) {
        getExecutor();
        return executor.submit(runnable);
    }

}
