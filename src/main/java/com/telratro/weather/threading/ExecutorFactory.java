/*
 * Builds an ExecutorService: a fixed pool raised to at least three threads when the count is
 * positive, otherwise an unbounded cached pool.
 */
package com.telratro.weather.threading;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * module : 线程池
 */
public class ExecutorFactory {

    public static ExecutorService createThreadPool(int threadCount) {
        if (threadCount > 0) {
            return Executors.newFixedThreadPool(threadCount < 3 ? 3 : threadCount);
        } else {
            return Executors.newCachedThreadPool();
        }
    }
}
