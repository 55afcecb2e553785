/*
 * Builds a thread pool from ScalingQueue, ScalingThreadPoolExecutor and ForceQueuePolicy.
 */
package com.brimerio.android.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public class Executors {

    private Executors() {
        // no instance
    }

    public static ExecutorService newScalingThreadPool(int min, int max, long keepAliveTimes, TimeUnit unit) {
        ScalingQueue<Runnable> queue = new ScalingQueue<>();
        ScalingThreadPoolExecutor executor = new ScalingThreadPoolExecutor(min, max, keepAliveTimes, unit, queue);
        executor.setRejectedExecutionHandler(new ForceQueuePolicy());
        // The queue must exist before the executor that uses it, so it is given its executor only
        // afterwards.
        queue.setExecutor(executor);
        return executor;
    }

}
