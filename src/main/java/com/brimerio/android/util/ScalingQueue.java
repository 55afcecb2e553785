package com.brimerio.android.util;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Refuses a task while every pool thread is busy, so the executor starts another thread (up to its
 * maximum) instead of queueing. Once the pool is full, ForceQueuePolicy queues the task anyway.
 */
public class ScalingQueue<E> extends LinkedBlockingQueue<E> {

    private ThreadPoolExecutor executor;

    public void setExecutor(ThreadPoolExecutor executor) {
        this.executor = executor;
    }

    @Override
    public boolean offer(E e) {
        int busy = executor.getActiveCount() + size();
        return busy < executor.getPoolSize() && super.offer(e);
    }
}
