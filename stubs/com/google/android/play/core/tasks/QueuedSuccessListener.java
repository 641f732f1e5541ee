package com.google.android.play.core.tasks;

import java.util.concurrent.Executor;

/**
 * Stand-in for the Play Core task's queued success listener: hands a task's result to its listener
 * on its executor.
 */
public final class QueuedSuccessListener<T> {
    private final Executor executor;
    private final OnSuccessListener<T> listener;

    public QueuedSuccessListener(Executor executor, OnSuccessListener<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    void run(Task<T> task) {
        T result;
        synchronized (task.lock) {
            result = task.result;
        }
        executor.execute(() -> listener.onSuccess(result));
    }
}
