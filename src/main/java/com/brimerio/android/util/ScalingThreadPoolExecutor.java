/*
 * Keeps its own count of running tasks, raising it in beforeExecute and lowering it in
 * afterExecute on the worker thread, and returns that count from getActiveCount in place of
 * ThreadPoolExecutor's own.
 */
package com.brimerio.android.util;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counts running tasks exactly, which ScalingQueue reads to decide between queueing and a new
 * thread.
 */
public class ScalingThreadPoolExecutor extends ThreadPoolExecutor {

    /**
     * The count is an AtomicInteger because worker threads update it concurrently while submitting
     * threads read it.
     */
    private final AtomicInteger activeCount = new AtomicInteger();

    public ScalingThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime,
            TimeUnit unit, BlockingQueue<Runnable> workQueue) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue);
    }

    @Override
    public int getActiveCount() {
        return activeCount.get();
    }

    @Override
    protected void beforeExecute(Thread t, Runnable r) {
        activeCount.incrementAndGet();
    }

    @Override
    protected void afterExecute(Runnable r, Throwable t) {
        // ThreadPoolExecutor calls afterExecute even when the task throws, so a failing task still
        // lowers the count.
        activeCount.decrementAndGet();
    }
}
